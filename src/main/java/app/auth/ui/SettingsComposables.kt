/*
 * Shows the detail screen for one SettingType. SettingTypeContent starts the matching load on the
 * view model, then builds a Scaffold with a title bar and a lazy list that reads vm.baseInfo,
 * vm.identityInfo or vm.useInfo. Each model becomes a block of three stacked SettingsCard rows.
 * Tapping a block that has a non-empty list copies that list into vm.list and sets vm.showPopup,
 * which ConditionalListContent reads to show the popup.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.model.Me.MineModel.SettingType
import app.ui.button.ClickableCard
import app.composables.ConditionalListContent
import app.theme.HexColors
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.clickable
import app.ui.drawLabeled
import com.valdevel.model.Me.MineModel.ProtocolModel

/**
 * Draws a bordered row: a fixed 80 by 40 dp label cell, then a content cell, with vertical
 * dividers between them. The top border is always drawn, but the bottom border only appears when
 * isChild is true, so stacked cards share one line between them.
 */
@Composable
fun SettingsCard(text: String, isChild: Boolean = false, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        HorizontalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VerticalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
            ClickableCard(
                modifier = Modifier.width(80.dp).height(40.dp),
                backgroundColor = HexColors.hexColorWithAlpha("#F6F6F6",1.0f),
                content = {
                    Text(text = text)
                })
            VerticalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
            // weight(1f) gives the content cell all the width left after the 80 dp label and the
            // dividers.
            Row(
                modifier=Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                content()
            }
            VerticalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
        }
        if(isChild){
            HorizontalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
        }
    }
}

@Composable
fun SettingTypeContent(
    type: SettingType,
    vm: UserInformationVM = hiltViewModel()
) {
    // With Unit as the key, the load runs once when this enters composition, and a later type
    // change in the same composition does not run it again.
    LaunchedEffect(Unit) {
        handleSettingsTypeAction(type, vm)
    }
    Scaffold(
        topBar = { SettingsContentTopBar(type) },
        content = { paddingValues -> SettingsTypeContent(paddingValues, type, vm) }
    )
    // Composed after the Scaffold and driven by vm.showPopup and vm.list, which the row clicks
    // set; any item action dismisses it.
    ConditionalListContent(
        shouldShow = vm.showPopup,
        list = vm.list,
        onItemAction = { vm.dismissPopup() }
    )
}

/** The type's information loads (locationInfo and deviceInfo need none). */
private fun handleSettingsTypeAction(type: SettingType, vm: UserInformationVM) {
    when (type) {
        SettingType.baseInfo -> vm.loadProtocolBaseInfo()
        SettingType.identityInfo -> vm.loadProtocolIdentityInfo()
        SettingType.useInfo -> vm.loadProtocolUseInfo()
        else -> {}
    }
}

/** The title bar with the type's title (app/feedback/ui/ComposeLambda kind 7). */
@Composable
private fun SettingsContentTopBar(type: SettingType) {
    // The final branch catches every type not matched above, including deviceInfo.
    val title = if (type == SettingType.baseInfo) {
        "用户基本信息"
    } else if (type == SettingType.identityInfo) {
        "用户身份信息"
    } else if (type == SettingType.useInfo) {
        "用户使用记录"
    } else if (type == SettingType.locationInfo) {
        "位置信息"
    } else {
        "设备信息"
    }
    drawLabeled(title)
}

/**
 * The type's rows (LambdaDispatcher kind 27 with UserInfoRowsContent): each item collected, its
 * purpose, scene and content; an item with a list opens it (ShowProtocolPopupAction).
 */
@Composable
private fun SettingsTypeContent(padding: PaddingValues, type: SettingType, vm: UserInformationVM) {
    // A null info object still gives a list of nulls, such as three for baseInfo, so the same
    // number of blocks render with empty text.
    val models: List<ProtocolModel?> = when (type) {
        SettingType.baseInfo -> vm.baseInfo.let { listOf(it?.customerNickName, it?.customerSex, it?.customerLocation) }
        SettingType.identityInfo -> vm.identityInfo.let { listOf(it?.phone, it?.bankCard, it?.alipay, it?.realName) }
        SettingType.useInfo -> vm.useInfo.let { listOf(it?.recycleOrder, it?.mallOrder, it?.scoreTradeOrder) }
        else -> listOf()
    }
    LazyColumn(Modifier.padding(padding).padding(12.dp)) {
        models.forEach { model ->
            item {
                // Taps are disabled when the model or its list is null or empty, so only entries
                // with details open the popup.
                Column(Modifier.clickable(enabled = !model?.list.isNullOrEmpty()) {
                    // Clearing first makes the popup hold only this model's items, and showPopup
                    // is set only after the list is filled.
                    vm.list.clear(); vm.list.addAll(model?.list.orEmpty()); vm.showPopup = true
                }) {
                    // Empty labels leave the label cell blank on every row.
                    SettingsCard("") { Text(model?.objective ?: "") }
                    SettingsCard("") { Text(model?.scenario ?: "") }
                    // When content is null the count is shown instead, so a count of 3 shows "3";
                    // if both are null, the row shows an empty string.
                    SettingsCard("", isChild = true) { Text(model?.content ?: ("" + (model?.count ?: ""))) }
                }
            }
        }
    }
}
