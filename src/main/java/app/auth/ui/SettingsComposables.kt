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

/**
 * A 40dp bordered row with a fixed-width label on the left and caller content filling the rest.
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
            // weight(1f) gives the content whatever width is left after the fixed 80dp label and
            // the dividers.
            Row(
                modifier=Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp)
            ) {
                content()
            }
            VerticalDivider(thickness = 0.5.dp,color = HexColors.hexColorWithAlpha("#ECECEC",1.0f))
        }
        // Only child cards draw a bottom line. Other cards rely on the next card's top line, so
        // stacked cards never show a doubled divider.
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
    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition. A
    // later change to type does not run it again.
    LaunchedEffect(Unit) {
        handleSettingsTypeAction(type, vm)
    }
    Scaffold(
        topBar = { SettingsContentTopBar(type) },
        content = { paddingValues -> SettingsTypeContent(paddingValues, type, vm) }
    )
    ConditionalListContent(
        shouldShow = vm.showPopup,
        list = vm.list,
        onItemAction = { vm.dismissPopup() }
    )
}
