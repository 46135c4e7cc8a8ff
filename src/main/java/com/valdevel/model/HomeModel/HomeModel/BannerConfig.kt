/*
 * Describes what happens when a banner is tapped, and turns its raw action string and login flag
 * into enum values that callers can switch on.
 */
package com.valdevel.model.HomeModel.HomeModel

data class BannerConfig(
    val url: String?,
    val loginStatus: Int?,
    val action: String?,
    val iosRoute: String?,
    val androidRoute: String?,
    val miniAppRoute: String?,
    val activityRecordId: Int?,
    val content: String?
) {
    /**
     * Matches action exactly against each enum value. A null, differently cased or unknown string
     * falls back to toast, so "WebView" yields toast.
     */
    val getBannerConfigAction: BannerConfigAction
        get() {
            return if (action == BannerConfigAction.webView.value) {
                BannerConfigAction.webView;
            } else if (action == BannerConfigAction.appPage.value) {
                BannerConfigAction.appPage;
            } else if (action == BannerConfigAction.request.value) {
                BannerConfigAction.request;
            } else if (action == BannerConfigAction.toast.value) {
                BannerConfigAction.toast;
            } else if (action == BannerConfigAction.alert.value) {
                BannerConfigAction.alert;
            } else if (action == BannerConfigAction.openWxMiniApp.value) {
                BannerConfigAction.openWxMiniApp;
            } else if (action == BannerConfigAction.upgrade.value) {
                BannerConfigAction.upgrade;
            } else {
                BannerConfigAction.toast;
            }
        }

    val getLoginStatus: BannerConfigLoginStatus
        get() {
            // Only a value of 1 requires login; null, 0 or any other number yields none.
            return if (loginStatus == null || loginStatus  != 1) {
                BannerConfigLoginStatus.none;
            } else { BannerConfigLoginStatus.toLogin;
            }
        }
}
