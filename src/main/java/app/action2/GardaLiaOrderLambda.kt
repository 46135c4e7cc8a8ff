/*
 * Acts as a function whose kind picks the job: kind 0 fills a lazy list with one cancel row per
 * vm.list entry, then the reason input; other kinds store typed reason text.
 */
package app.action2

import androidx.compose.foundation.lazy.LazyListScope

import app.action3.CancelReasonInput
import app.action3.OrderCancelItem

import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM

class GardaLiaOrderLambda(private val vm: HugeCancelVM, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            (p1 as LazyListScope).apply {
/*PENDING
                item { RemarkItem() }
PENDING*/
                vm.list.forEach { model -> item { OrderCancelItem(model, vm) } }
                item { CancelReasonInput(vm) }
/*PENDING
                item { SecretPhone() }
PENDING*/
            }
            Unit
        }

        else -> {
            // Keeps only the first 50 characters; a 60-character paste stores 50.
            vm.inputText.value = (p1 as String).take(50)
            Unit
        }
    }
}
