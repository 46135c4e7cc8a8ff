package app.gardalia.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.Gap
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.util.ImageShareHelper

/**
 * 通用提示弹窗，showCommonNoticeDialog 为 true 时显示。
 * The images come from createOrderData.data.configResource: the top image, the bottom image and,
 * over it, the left and right image buttons. Dismissing and both buttons hide it (their actions,
 * DismissAction 15 and ViewModelAction 16/17, are not in the tree).
 */
@Composable
fun CommonNoticeDialog(hugeVM: HugeVM = hiltViewModel()) {
    if (hugeVM.showCommonNoticeDialog.value) {
        val res = hugeVM.createOrderData.value?.data?.configResource
        val images = ImageShareHelper.INSTANCE
        val close = { hugeVM.showCommonNoticeDialog.value = false }
        Dialog(onDismissRequest = close) {
            Column(Modifier.fillMaxWidth()) {
                images.NetworkImage("https://static.example" + (res?.topImg ?: ""))
                Box {
                    images.NetworkImage("https://static.example" + (res?.bottomImg ?: ""))
                    Row(Modifier.fillMaxWidth()) {
                        Gap(10f)
                        images.NetworkImage("https://static.example" + (res?.bottomLeftBtn ?: ""),
                            Modifier.weight(1.0f).clickable(onClick = close), contentScale = ContentScale.Fit)
                        Gap(10f)
                        images.NetworkImage("https://static.example" + (res?.bottomRightBtn ?: ""),
                            Modifier.weight(1.0f).clickable(onClick = close), contentScale = ContentScale.Fit)
                        Gap(10f)
                    }
                }
            }
        }
    }
}
