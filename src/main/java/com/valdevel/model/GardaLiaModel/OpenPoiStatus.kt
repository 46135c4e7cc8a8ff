/*
 * Maps Open to code 1 and Close to code 2 through value.
 */
package com.valdevel.model.GardaLiaModel

enum class OpenPoiStatus(val value: Int) {
    Open(1),
    Close(2)
}
