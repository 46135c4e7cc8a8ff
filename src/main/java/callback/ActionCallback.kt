package callback

/**
 * The full-screen button's listener of the full-screen player view (FullscreenToggleEffect, kind
 * 1), written from its call: when the view leaves full screen, the action runs (it closes the
 * dialog).
 */
class ActionCallback(
    private val kind: Int,
    private val action: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(fullScreen: Boolean) {
        if (!fullScreen) {
            action()
        }
    }
}
