/*
 * Casts the receiver's b to h1_2 and passes it to the captured suspend function.
 */
package app.home.region

import androidx.compose.material.AnchoredDragScope
import com.amap.api.mapcore.util.b2_2
import app.pager.h1_2

internal suspend fun AnchoredDragScope.dragWith(receiver: b2_2, capturedArg: suspend (h1_2) -> Unit) {
    val target = receiver.b as h1_2
    capturedArg.invoke(target)
}
