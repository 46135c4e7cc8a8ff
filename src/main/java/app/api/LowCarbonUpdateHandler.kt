/*
 * Turns low-carbon responses into view-model state and builds the screen's lazy list from that
 * state. The model branch can start viewModel.loadCarbonLog. The list branch reads lcLogList only
 * when the list is built, so log rows show only if logs are already stored by then.
 */
package app.api

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.HomeModel.HomeModel.LowCLogModel
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import app.carbon.LogItemContent
import app.carbon.PlaceholderContent
import app.carbon.RecordTitleImage
import app.carbon.LowCarbonInfo
import app.carbon.LowCarbonShareComposables
import app.ui.VerticalSpacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdevel.util.ImageShareHelper

// kind 0 stores the carbon log list, kind 1 stores the carbon model, any other kind builds the list content.
class LowCarbonUpdateHandler(private val viewModel: LowCarbonVM, private val kind: Int) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any = when (kind) {
        // A null response clears the list to empty instead of keeping earlier logs.
        0 -> { viewModel.lcLogList.value = (obj as List<LowCLogModel>?) ?: emptyList(); Unit }
        // The model is stored first, even when null. The log is loaded only for recycle coverage;
        // any other type leaves lcLogList as it was.
        1 -> { val model = obj as LowCModel?; viewModel.lcModel.value = model; if (model?.getCoverageType == SiteListCoverageType.recycle) viewModel.loadCarbonLog(); Unit }
        else -> {
            // This branch needs a LazyListScope; any other value throws ClassCastException.
            val scope = obj as LazyListScope
            // The record's head items are HomeComposables slots 8-12 (SlotContent's bodies): LowCarbonInfo,
            // a 25 dp gap, the title image, a 10 dp gap and ShareDialogContent.
            scope.item(null, null) { LowCarbonInfo(viewModel) }
            scope.item(null, null) { VerticalSpacer(25) }
            scope.item(null, null) { ImageShareHelper.INSTANCE.NetworkImage("", Modifier.padding(start = 15.dp).width(177.dp)) }
            scope.item(null, null) { VerticalSpacer(10) }
            scope.item(null, null) { LowCarbonShareComposables.ShareDialogContent(viewModel) }
            // An empty log list leaves only the five head items: no title, rows or placeholder.
            if (viewModel.lcLogList.value.isNotEmpty()) {
                scope.item(null, null) { RecordTitleImage() }
                // The item lambdas capture this list object, so they index the list read here.
                val logs = viewModel.lcLogList.value
                // One row per log: with three logs, indices 0, 1 and 2 go to LogItemContent.
                scope.items(logs.size, null, { null }) { LogItemContent(logs[it]) }
                scope.item(null, null) { PlaceholderContent() }
            }
            Unit
        }
    }
}
