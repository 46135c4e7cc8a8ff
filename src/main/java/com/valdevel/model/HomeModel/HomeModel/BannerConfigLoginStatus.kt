/*
 * Whether a banner needs login, with its numeric flag value.
 */
package com.valdevel.model.HomeModel.HomeModel

enum class BannerConfigLoginStatus(val value: Int) {
    toLogin( 1),
    none(0)
}
