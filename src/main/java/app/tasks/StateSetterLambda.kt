/*
 * Small callable objects for Compose callbacks, each holding a MutableState and writing an
 * incoming focus, layout, text, toggle or player value into it, or forwarding the call to a
 * function stored in state. Most are plain assignments; a few trim or unpack the value first, one
 * fills a lazy list, and one builds a WebView. Because an instance holds only the state reference,
 * remembering it keeps one callback object across recompositions while its writes stay visible to
 * the caller.
 */
package app.tasks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.media3.exoplayer.ExoPlayer
import app.account.ui.TitleChromeClient
import app.auth.ui.currentPage
import offset.OffsetValue
import tasklist.TaskListItems
import textlayout.LayoutSnapshot
import textlayout.LayoutValue
import toggle.ToggleState

/**
 * Mirrors whether the observed element currently has focus into the shared Boolean.
 */
internal class StateSetterLambda1(
  private val out0: MutableState<Boolean>,
) : Function1<FocusState, Unit> {
  override fun invoke(state: FocusState) {
    out0.value = state.isFocused
  }
}

internal class StateSetterLambda2(
  private val out0: MutableState<Boolean>,
) : Function1<FocusState, Unit> {
  override fun invoke(state: FocusState) {
    out0.value = state.isFocused
  }
}

// The width is kept in the upper 32 bits of the packed size.
internal class StateSetterLambda3(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    // For a packedSize of 0x0000014000000C8 the shift leaves 0x140, so the state becomes 320; the
    // lower 32 bits are dropped.
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

/**
 * StateSetterLambda4 through 8 repeat the same upper-half extraction, each for its own state.
 */
internal class StateSetterLambda4(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

internal class StateSetterLambda5(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

internal class StateSetterLambda6(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

internal class StateSetterLambda7(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

internal class StateSetterLambda8(
  private val out0: MutableState<Int>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = (snapshot.packedSize shr 32).toInt()
  }
}

internal class StateSetterLambda9(
  private val out0: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(title: String) {
    // take(100) keeps at most the first 100 characters, so a 120-character title stores only its
    // first 100, and shorter titles pass through unchanged.
    out0.value = title.take(100)
  }
}

/**
 * Each call replaces the previous snapshot, so the state always holds the latest one.
 */
internal class StateSetterLambda10(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}

internal class StateSetterLambda11(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}

internal class StateSetterLambda12(
  private val out0: MutableState<LayoutValue>,
) : Function1<ToggleState, Unit> {
  override fun invoke(state: ToggleState) {
    // Picks the on or off value using isOn as it is when called, so the state follows the toggle's
    // current position.
    out0.value = if (state.isOn) state.on else state.off
  }
}

internal class StateSetterLambda13(
  private val out0: MutableState<List<String>?>?,
) : Function1<List<String>, Unit> {
  override fun invoke(urls: List<String>) {
    // The holder itself may be null; in that case the safe call skips the assignment and the list
    // is dropped.
    out0?.value = urls
  }
}

internal class StateSetterLambda14(
  private val out0: MutableState<(OffsetValue) -> Unit>,
) : (OffsetValue) -> Unit {
  override fun invoke(offset: OffsetValue) {
    // The callback is read from state on every call, so whichever function was stored most
    // recently receives the offset.
    val cb = out0.value
    cb(offset)
  }
}

internal class StateSetterLambda15(
  private val out0: MutableState<Int>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coords: LayoutCoordinates) {
    // Only the measured height in pixels is kept; the width is ignored.
    out0.value = coords.size.height
  }
}

internal class StateSetterLambda16(
  private val out0: MutableState<String>,
) : Function1<String, Unit> {
  override fun invoke(title: String) {
    // Caps the stored title at 30 characters.
    out0.value = title.take(30)
  }
}

internal class StateSetterLambda17(
  private val out0: MutableState<LayoutCoordinates?>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coords: LayoutCoordinates) {
    out0.value = coords
  }
}

internal class StateSetterLambda18(
  private val out0: MutableState<LayoutCoordinates?>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coords: LayoutCoordinates) {
    out0.value = coords
  }
}

internal class StateSetterLambda19(
  private val out0: MutableState<LayoutCoordinates?>,
) : Function1<LayoutCoordinates, Unit> {
  override fun invoke(coords: LayoutCoordinates) {
    out0.value = coords
  }
}

internal class StateSetterLambda20(
  private val expandTasks: MutableState<Boolean>,
) : Function1<LazyListScope, Unit> {
  /**
   * expandTasks is read on every invocation. When it is true the list has four items with the two
   * expanded entries between top and bottom; otherwise it has only the top and bottom items.
   */
  override fun invoke(scope: LazyListScope) {
    scope.item(content = TaskListItems.topItem)
    if (expandTasks.value) {
      scope.item(content = TaskListItems.expandedFirstItem)
      scope.item(content = TaskListItems.expandedSecondItem)
    }
    scope.item(content = TaskListItems.bottomItem)
  }
}

internal class StateSetterLambda21(
  private val out0: MutableState<ExoPlayer?>,
) : Function1<ExoPlayer, Unit> {
  override fun invoke(player: ExoPlayer) {
    // The player is stored and then paused at once, so it is held ready but does not start playing
    // by itself.
    out0.value = player
    out0.value?.playWhenReady = false
    out0.value?.pause()
  }
}

internal class StateSetterLambda22(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}

internal class StateSetterLambda23(
  private val out0: MutableState<Int>,
) : Function1<android.content.Context, android.webkit.WebView> {
  override fun invoke(ctx: android.content.Context): android.webkit.WebView {
    val webView = android.webkit.WebView(ctx)
    // The view fills its parent in both directions.
    webView.layoutParams = android.view.ViewGroup.LayoutParams(
      android.view.ViewGroup.LayoutParams.MATCH_PARENT,
      android.view.ViewGroup.LayoutParams.MATCH_PARENT
    )
    // The user agent is the device default with a fixed client prefix in front.
    val ua = "examplecustomerclient " + android.webkit.WebSettings.getDefaultUserAgent(ctx)
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.allowContentAccess = true
    webView.settings.allowFileAccess = true
    // HTTP resources are refused inside HTTPS pages, even though JavaScript, DOM storage and file
    // and content access are enabled.
    webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW
    webView.settings.userAgentString = ua
    webView.webChromeClient = TitleChromeClient(1)
    webView.webViewClient = android.webkit.WebViewClient()
    // A currentPage result of 2 loads the first privacy path; any other value loads the second.
    val url = "https://static.example" + if (currentPage(out0) == 2) "/static/app_v4/privacy/soterAuthentication.html" else "/static/app_v4/privacy/appSdk.html"
    webView.loadUrl(url)
    return webView
  }
}

internal class StateSetterLambda24(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}

internal class StateSetterLambda25(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}

internal class StateSetterLambda26(
  private val out0: MutableState<(Float) -> Float>,
) : Function1<Float, Float> {
  /**
   * The result is whatever the Float function stored in state returns at call time.
   */
  override fun invoke(value: Float): Float = out0.value(value)
}

internal class StateSetterLambda27(
  private val out0: MutableState<LayoutSnapshot?>,
) : Function1<LayoutSnapshot, Unit> {
  override fun invoke(snapshot: LayoutSnapshot) {
    out0.value = snapshot
  }
}
