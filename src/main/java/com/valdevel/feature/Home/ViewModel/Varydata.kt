package com.valdevel.feature.Home.ViewModel

import app.notice.NoticeState

/** One recycle product of the home tab's product list (HomeVM.loadProductList), as the grid shows it. */
data class Varydata(
    val recycleName: String?,
    val recycleImage: String?,
    val fmParam: String?,
    val fmName: String?,
    val recyclePrice: String?,
    val recyclePriceUnit: String?,
)

/** Shows message in the app's notice (NoticeState), as the view models of this package call it. */
fun POP(message: String?) {
    NoticeState.showNotice(message.orEmpty())
}
