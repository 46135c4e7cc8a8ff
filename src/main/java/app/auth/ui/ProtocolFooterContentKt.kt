/*
 * Lists the five personal-information types as menu rows inside a titled Scaffold. Each row opens
 * the sub page for its SettingType.
 */
@file:JvmName("ProtocolFooterContentKt")

package app.auth.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.composables.MenuRow
import app.navigation.RouteNavigator
import app.ui.drawLabeled
import com.valdevel.model.Me.MineModel.SettingType

/**
 * The personal-information list, /recycle/setting/userInformation (ProtocolComposables.
 * ProtocolFooterContent, whose top bar and content slots the tree lacks): a row a type, opening
 * /recycle/setting/userInformation/sub/{type} (NavigateAction 7 to 11).
 */
@Composable
fun ProtocolFooterContent(modifier: Modifier = Modifier) {
    Scaffold(topBar = { drawLabeled("") }) { padding ->
        Column(modifier.padding(padding)) {
            // The list order is the on-screen order. Each pair's SettingType fills the {type}
            // argument of the route; for example, the fourth row passes SettingType.locationInfo.
            // Adding a type means adding one pair here.
            listOf(
                "用户基本信息" to SettingType.baseInfo,
                "用户身份信息" to SettingType.identityInfo,
                "用户使用记录" to SettingType.useInfo,
                "位置信息" to SettingType.locationInfo,
                "设备信息" to SettingType.deviceInfo,
            ).forEach { (title, type) ->
                MenuRow(title) { RouteNavigator.navigate("/recycle/setting/userInformation/sub/{type}", "type" to type) }
            }
        }
    }
}
