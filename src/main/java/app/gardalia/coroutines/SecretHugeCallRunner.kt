/*
 * Runs SecretHugeCallLambda through CoroutineRunner and hands its response to RequestExecutor with
 * a HugeVMCallback and a ResultHandler.
 */
package app.gardalia.coroutines

import app.action2.HugeVMCallback
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import kotlin.jvm.internal.Ref
import app.recycle.ui.ResultHandler
import kotlinx.coroutines.CoroutineScope

class SecretHugeCallRunner(
    private val valueRef: Ref.ObjectRef<*>,
    private val latitude: String,
    private val longitude: String,
    private val viewModel: HugeVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The Ref is passed along rather than read here, so its element is taken only when the
        // inner lambda runs.
        val apiResponse = CoroutineRunner.execute(SecretHugeCallLambda(valueRef, latitude, longitude))
        RequestExecutor.handleResponse(apiResponse, HugeVMCallback(viewModel, 14), ResultHandler(19))
    }
}
