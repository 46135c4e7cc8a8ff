/*
 * Submits a site change by index: each active case runs a siteApiLambda request through
 * CoroutineRunner.execute, then hands the response to RequestExecutor.handleResponse with that
 * case's handlers.
 */
package cart.tasks

import app.gardalia.coroutines.UiActionHandler
import app.coroutine.RequestExecutor
import app.recycle.ui.ResultHandler
import com.valdevel.model.GardaLiaModel.SiteModel
import app.coroutine.CoroutineRunner

suspend fun siteSubmitTask(index: Int, model: SiteModel) {
    when (index) {
        0 -> Unit
/*PENDING
        0 -> {
            val response = CoroutineRunner.execute { siteApiLambda(0, model) }
            RequestExecutor.handleResponse(
                response,
                CartCallbackFunction(9),
                CartCallbackFunction(10)
            )
        }
PENDING*/
        1 -> {
            // Index 1 maps to siteApiLambda case 2, the recycle-service edit, with two result
            // handlers.
            val response = CoroutineRunner.execute { siteApiLambda(2, model) }
            RequestExecutor.handleResponse(
                response,
                ResultHandler(11),
                ResultHandler(12)
            )
        }
        else -> {
            // Any index other than 0 and 1 maps to case 4, which deletes by customerLocationId and
            // uses a single handler.
            val response = CoroutineRunner.execute { siteApiLambda(4, model) }
            RequestExecutor.handleResponse(
                response,
                UiActionHandler(11)
            )
        }
    }
}
