/*
 * Shows the sharer's income rows, either predicted or confirmed, according to the view model's
 * type. On first composition it reads hand-offs left in MMKV by the settlement page: a type
 * string, one selected settlement record and a list of records. Each key is removed once its value
 * has been used, so a later visit does not reuse it. The type is settled first because it picks
 * both the loader (getPredictList or getEnterList) and the list the rows show.
 */
@file:JvmName("MallTalreVioScreenKt")

package app.mall.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.talrevio.ui.ShareHeaderRow
import app.talrevio.ui.ShareIncomeItem
import app.ui.drawLabeled
import com.google.gson.Gson
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.MallMine.TalreVioType
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/**
 * The sharer's income records: predicted income, or the confirmed income of the settlement period
 * chosen on the settlement page (stored in MMKV before opening this page).
 */
@Composable
fun MallTalreVioScreen(vm: MallTalreVioVM = hiltViewModel()) {
    // androidx/compose/foundation/text/selection/PendingWork.kt case 11 (a merged class).
    LaunchedEffect(Unit) {
        val typeValue = MmkvStore.getString("share_predict_type")
        // An empty value means no type was handed over, so vm.type keeps whatever it already
        // holds.
        if (typeValue.length > 0) {
            val type = TalreVioType.entries.firstOrNull { it.value == typeValue }
            // A string that matches no entry falls back to Normal, which loads the confirmed list.
            vm.type = type ?: TalreVioType.Normal
            MmkvStore.kv.removeValueForKey("share_predict_type")
        }
        if (vm.type == TalreVioType.Predict) {
            vm.getPredictList()
        } else {
            val itemJson = MmkvStore.getString("selected_item")
            val model = if (itemJson.length > 0) AppUtils.gson.fromJson(itemJson, ShareSettleMentModel::class.java) else null
            if (model != null) {
                vm.selectedItem = model
                MmkvStore.kv.removeValueForKey("selected_item")
            }
            // A null default separates a missing key from a stored value.
            val listJson = MmkvStore.kv.decodeString("selected_item_list", null)
            val collection: List<ShareSettleMentModel> = if (listJson == null) {
                emptyList()
            } else {
                try {
                    // ShareBackType().type gives Gson the list's element type. A parse failure is
                    // logged and treated as an empty list.
                    Gson().fromJson<List<ShareSettleMentModel>>(listJson, ShareBackType().type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
            }
            // An empty result leaves vm.selectedList and the stored key as they were.
            if (!collection.isEmpty()) {
                vm.selectedList.clear()
                vm.selectedList.addAll(collection)
                MmkvStore.kv.removeValueForKey("selected_item_list")
            }
            vm.getEnterList()
        }
    }
    Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            ShareHeaderRow()
            LazyColumn {
                // Reads the same type check that chose the loader, so the rows match the list that
                // was fetched.
                items(if (vm.type == TalreVioType.Predict) vm.predictList else vm.enterList) { ShareIncomeItem(it, vm) }
            }
        }
    }
}
