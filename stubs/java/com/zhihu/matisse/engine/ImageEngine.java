// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), because Matisse is not served by
// the package registry (see com.zhihu.matisse.Matisse): what draws the gallery's thumbnails. The
// stand-in shows no gallery, so nothing is drawn.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
