// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl), because Matisse is not served
// by the package registry (see com.zhihu.matisse.Matisse): the Glide thumbnail engine, with no
// gallery to draw for.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
