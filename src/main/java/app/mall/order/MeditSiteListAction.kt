/*
 * Runs one of four actions against a MeditSiteVM, chosen by the index fixed at construction:
 * filling a lazy list with four log items, or storing a parsed, edited or old site model on the
 * view model.
 */
package app.mall.order

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.MOrderEditSiteLogModel
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.util.AppUtils

class MeditSiteListAction(
    private val viewModel: MeditSiteVM,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(parameter: Any?) {
        when (caseIndex) {
            0 -> {
                (parameter as LazyListScope).let { computedErrorLog ->
                    computedErrorLog.item { SiteLogItemContent(viewModel, 1) }
                    computedErrorLog.item { SiteLogItemContent(viewModel, 2) }
                    computedErrorLog.item { SiteLogItemContent(viewModel, 3) }
                    computedErrorLog.item { SiteLogItemContent(viewModel, 4) }
                }
            }

            1 -> {
                (parameter as? String)?.let { it ->
                    val modelValue =
                        try {
                            AppUtils.gson.fromJson(it, SiteModel::class.java)
                        } catch (error: Exception) {
                            null
                        }
                    // Unparseable JSON, a null parse result or a non-string argument leaves
                    // newSiteModel as it was.
                    modelValue?.let { validModel ->
                        viewModel.newSiteModel = validModel
                    }
                }
            }

            2 -> {
                // A null argument clears editSiteLogModel, and any other type throws
                // ClassCastException.
                viewModel.editSiteLogModel = parameter as MOrderEditSiteLogModel?
            }

            else -> {
                // A null order clears oldSiteModel to null.
                val orderTarget = parameter as MOrderModel?
                viewModel.oldSiteModel = orderTarget?.orderLocation
            }
        }
    }
}
