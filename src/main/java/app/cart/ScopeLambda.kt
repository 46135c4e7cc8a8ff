package app.cart

import androidx.compose.ui.platform.d1_2
import coroutines.ContextLookup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLambda(private val scope: CoroutineScope, private val kind: Int) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			// d1_2 holds the suspend block that is launched in the scope
			@Suppress("UNCHECKED_CAST")
			scope.launch(block = d1_2(2, 3, null) as suspend CoroutineScope.() -> Unit); Unit
		}
		else -> ContextLookup.read(scope.coroutineContext)
	}
}
