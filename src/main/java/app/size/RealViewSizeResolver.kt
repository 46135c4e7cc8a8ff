/*
 * Resolves image size from a view's measured dimensions and always subtracts the view's padding.
 */
package app.size

import android.view.View
import coil3.size.ViewSizeResolver

public data class RealViewSizeResolver(override val view: View) : ViewSizeResolver<View> {
    override val subtractPadding: Boolean get() = true

    /**
     * Combines the view's hash with the constant padding flag, which stays consistent with
     * equality based only on the view.
     */
    override fun hashCode(): Int = view.hashCode() * 31 + true.hashCode()

    override fun toString(): String = "RealViewSizeResolver(view=$view, subtractPadding=true)"
}
