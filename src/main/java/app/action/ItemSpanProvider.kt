package app.action

import app.notice.NoticeState
import com.valdevel.model.AbstractModel

/**
 * A failed request's handler (kinds 13 to 19 as the mall loaders number them): shows the
 * envelope's message as a notice, like ModelResultHandler's kinds of the same numbers.
 */
class ItemSpanProvider(private val kind: Int) : (AbstractModel?) -> Any? {
    override fun invoke(error: AbstractModel?): Any? {
        NoticeState.showNotice(error?.toastString() ?: "")
        return Unit
    }
}
