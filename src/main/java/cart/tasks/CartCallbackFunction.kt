/*
 * Maps an integer id, fixed at construction, to one of several small callbacks that take one
 * untyped argument. Most ids cast the argument to AbstractModel and show its toastString as a
 * notice. Id 7 shows its message instead, id 9 navigates back with a fixed result, id 18 turns a
 * product into a list key and id 20 returns true. The caller must pass an argument of the type
 * that the chosen id expects.
 */
package cart.tasks

import androidx.compose.foundation.lazy.LazyListScope
//PENDING import app.auth.ui.PasswordComposables
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.model.AbstractModel
import com.valdevel.model.MallHome.MProductModel

class CartCallbackFunction(
    private val id:Int,
):Function1<Any?,Any>{
    /**
     * Every branch returns, and the return type is Any, so one class can serve callbacks that
     * yield Unit, a String or a Boolean.
     */
    override fun invoke(
        p1:Any?,
    ):Any{
        val i = this.id
        if (i == 0) {
            // A null argument is accepted: the safe call and the elvis operator turn it into an
            // empty notice text. An argument of any other non-AbstractModel type makes the cast
            // throw ClassCastException.
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 1) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 2) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 3) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 4) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 5) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 6) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 7) {
            // Unlike the other notice branches, this one reads message rather than toastString,
            // and a null message also falls back to an empty string.
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.message ?: "")
            return Unit
        }

        if (i == 8) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 9) {
            // p1 is not read here, and both arguments to backWithResult are fixed, so every call
            // gives the same result.
            RouteNavigator.backWithResult(true, "editSite")
            return Unit
        }

        if (i == 10) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 11) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 12) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 13) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 14) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 15) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 16) {
            val it = p1 as AbstractModel?
            NoticeState.showNotice(it?.toastString() ?: "")
            return Unit
        }

        if (i == 17) {
            val it = p1 as LazyListScope
//PENDING             it.item(content = PasswordComposables.firstItem)
//PENDING             it.item(content = PasswordComposables.secondItem)
//PENDING             it.item(content = PasswordComposables.thirdItem)
//PENDING             it.item(content = PasswordComposables.fourthItem)
//PENDING             it.item(content = PasswordComposables.fifthItem)
            return Unit
        }

        if (i == 18) {
            // For a product with productId 42 this returns "item_42", so the keys are distinct
            // only where the product ids are. A non-MProductModel argument, null included, throws
            // on the cast.
            val it = p1 as MProductModel
            return "item_${it.productId}"
        }

        if (i == 20) {
            // p1 is not read, so this callback yields true for any argument.
            return true
        }

        if (i == 23) {
            return Unit
        }

        if (i == 24) {
            return Unit
        }

        if (i == 26) {
            return Unit
        }

        if (i == 27) {
            return Unit
        }

        if (i == 28) {
            return Unit
        }

        // Ids 19, 21, 22 and 25 held Compose's own semantics and bring-into-view code that R8 merged
        // in here and that nothing in the app asks for; they are not kept. Ids 23, 24 and 26 to
        // 28, and any id not matched above, do nothing and return Unit.
        return Unit
    }
}
