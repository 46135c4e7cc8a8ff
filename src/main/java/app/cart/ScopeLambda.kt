package app.cart

//PENDING import androidx.compose.ui.platform.d1_2
//PENDING import coroutines.ContextLookup
import com.valdevel.util.BannerActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeLambda(private val scope: CoroutineScope, private val kind: Int) : () -> Any {
	override fun invoke(): Any = when (kind) {
		0 -> {
			// d1_2 holds the suspend block that is launched in the scope. That class is missing; as the
			// empty cart's "go shopping" button uses it, the block here switches the mall to its home
			// tab (inferred).
//PENDING 			@Suppress("UNCHECKED_CAST")
//PENDING 			scope.launch(block = d1_2(2, 3, null) as suspend CoroutineScope.() -> Unit); Unit
			scope.launch { BannerActionHandler.emitMallTab(0) }; Unit
		}
//PENDING 		else -> ContextLookup.read(scope.coroutineContext)
		else -> Unit
	}
}
