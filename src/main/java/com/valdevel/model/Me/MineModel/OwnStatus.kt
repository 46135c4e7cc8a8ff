/*
 * Ties each of three states to an integer, 0, 1 or 2, exposed as value.
 */
package com.valdevel.model.Me.MineModel

/**
 * unget 0
 */
enum class OwnStatus(public val value: Int) {
    unget(0),

    /**
     *  get 1
     * */
    get(1),

    /**
     *  geting  2
     * */
    geting(2)


}
