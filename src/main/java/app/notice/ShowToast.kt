package app.notice

/** Shows this text in the app's notice overlay, e.g. `"解绑成功".showToast()`. */
fun String.showToast() = NoticeState.showNotice(this)
