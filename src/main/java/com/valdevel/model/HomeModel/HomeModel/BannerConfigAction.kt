/*
 * Action names a banner can carry, each tied to its exact string.
 */
package com.valdevel.model.HomeModel.HomeModel

enum class BannerConfigAction(val value: String) {
    webView("webView"),
    appPage("appPage"),
    request("request"),
    toast("toast"),
    alert("alert"),
    openWxMiniApp("openWxMiniApp"),
    upgrade("upgrade")
}
