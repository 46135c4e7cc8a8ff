package app.action2

import androidx.compose.foundation.lazy.LazyListScope

import app.composables.ScreenContentLambda

import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM

/**
 * Kind 0 fills a lazy list and any other kind stores text input; both return Unit.
 */
class GardaLiaOrderLambda(private val vm: HugeCancelVM, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            (p1 as LazyListScope).apply {
                item { RemarkItem() }
                vm.list.forEach { model -> item { ScreenContentLambda(3, model).invoke(this) } }
                item { GardaLiaAction() }
                item { SecretPhone() }
            }
            Unit
        }

        else -> {
            // Input is cut to its first 50 characters.
            vm.inputText.value = (p1 as String).take(50)
            Unit
        }
    }
}
