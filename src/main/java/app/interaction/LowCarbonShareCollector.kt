/*
 * Handles share choices for the low-carbon poster: each emitted number selects WeChat mini-program
 * sharing (0), Alipay sharing (1) or saving the image (anything else). Every branch builds the
 * image address from the poster's posterImg through ServiceLocator.apiUrl. target must be a
 * LowCarbonVM and owner a Context, or the casts throw.
 */
package app.interaction

import android.content.Context
import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.WeChatManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * InteractionCollector's case 9, split out of that merged collector (which doesn't compile): the
 * low-carbon page's share events (ViewTask kind 11). target is the LowCarbonVM, owner the Context.
 */
class LowCarbonShareCollector(
    val target: Any?,
    val owner: Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // value must be a non-null Number, or the cast throws; toInt truncates fractions, so 1.7
        // selects option 1.
        val option = (value as Number).toInt()
        val lowCarbonVM = target as LowCarbonVM
        val lowCModel = lowCarbonVM.posterModel
        // A missing model or rank counts as 0, which the share text shows as a dash instead of the
        // rank.
        val exceedNum = lowCModel?.exceedNum ?: 0
        val shareText = listOf(
            "我的环保贡献排名",
            if (exceedNum > 0) "${exceedNum}" else "-",
            "位！参与青禾环保为地球加分，等你加入！"
        ).joinToString("")
        // In every branch nothing happens when the poster model or its posterImg is null.
        if (option == 0) {
            lowCarbonVM.posterModel?.posterImg?.let { posterImg ->
                WeChatManager.shareMiniProgram(
                    owner as Context,
                    "YOUR_MINI_PROGRAM_ID",
                    "/pages/user/login?needLogin=1&pageTo=carbonReduction",
                    "我的低碳之旅",
                    shareText,
                    ServiceLocator.apiUrl("https://oss.app.example" + posterImg),
                    "http://www.app.example/"
                )
            }
        } else if (option == 1) {
            lowCarbonVM.posterModel?.posterImg?.let { posterImg ->
                ImageShareHelper.INSTANCE.shareToAlipay(
                    owner as Context,
                    ServiceLocator.apiUrl("https://oss.app.example" + posterImg),
                    "我的低碳之旅",
                    shareText
                )
            }
        } else {
            lowCarbonVM.posterModel?.posterImg?.let { posterImg ->
                lowCarbonVM.saveImageWithOptions(
                    owner as Context,
                    ServiceLocator.apiUrl("https://oss.app.example" + posterImg)
                )
            }
        }
    }
}
