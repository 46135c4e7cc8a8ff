/*
 * Shows the theme avatars from BlockVM in a wrapping grid under BlockAvatarSection, loading them
 * once per view model. Tapping a tile stores it as selectedAvatarModel and sets showIcon. That
 * opens a dialog rendering BlockPanel, whose dismissal BlockIconAction(vm, 0) handles.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.feature.blockdetail.AvatarCardComposable
import app.feature.blockdetail.BlockAvatarSection
import app.feature.blockdetail.BlockIconAction
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.util.ImageShareHelper

/**
 * The theme avatars page, /recycle/user/block (its entry and panel are named by the route and by
 * AvatarCardComposable): the banner or the empty state, the avatars owned, and for the one chosen
 * its card with the use button.
 */
object SingletonComposables {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun Content(vm: BlockVM = hiltViewModel()) {
        // Keyed on vm, so the load runs on first composition and again only if a different view
        // model instance is passed.
        LaunchedEffect(vm) { vm.loadBCIcon() }
        Scaffold(topBar = { drawLabeled("") }) { values ->
            Column(Modifier.fillMaxSize().padding(values).padding(horizontal = 12.dp).verticalScroll(rememberScrollState())) {
                BlockAvatarSection(vm)
                // FlowRow wraps the 100dp tiles onto new lines with 10dp between them, so the
                // column count follows the screen width. For example, at 330dp of usable width
                // three tiles fit (3×100 + 2×10 = 320).
                FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    vm.icons.forEach { icon ->
                        Column(
                            Modifier.width(100.dp).padding(bottom = 10.dp).clickable {
                                // Both writes happen in one click handler, so the dialog appears
                                // with this tile already selected.
                                vm.selectedAvatarModel = icon
                                vm.showIcon = true
                            },
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Prefixing an empty string turns the nullable nftUrl into a String
                            // for NetworkImage.
                            ImageShareHelper.SHARED.NetworkImage("" + icon.nftUrl, Modifier.size(100.dp), cornerRadius = 10f)
                            Text(icon.nftName ?: "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp)
                        }
                    }
                }
            }
        }
        if (vm.showIcon) {
            // Dismissal is delegated to BlockIconAction kind 0, which is passed directly as the
            // callback.
            Dialog(onDismissRequest = BlockIconAction(vm, 0)) { BlockPanel(vm) }
        }
    }

    /** The chosen avatar's card and its use button (AvatarCardComposable kind 1). */
    @Composable
    @JvmStatic
    fun BlockPanel(vm: BlockVM) {
        AvatarCardComposable(vm, 1).invoke()
    }
}
