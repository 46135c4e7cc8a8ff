package app.mall.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.umeng.analytics.MobclickAgent
import com.valdevel.model.MallHome.MallCategoryModel
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.MmkvStore

/**
 * One cell of the mall home's category grid (the decompiled cell is MallContentLambda case 1, a
 * merged class not in the build): the category's round icon over its one-line name, itemWidth wide.
 */
@Composable
fun MallCategoryModel.MallPageItemView(itemWidth: Float, context: Context) {
    Column(
        modifier = Modifier.width(itemWidth.dp).fillMaxHeight().clickable { openCategory(context) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImageShareHelper.INSTANCE.NetworkImage("https://oss.shop.example" + (imgAddress ?: ""), Modifier.size(44.dp), cornerRadius = 22f, width = 44.dp, height = 44.dp)
        Spacer(Modifier.height(3.dp))
        Text(name ?: "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
}

/**
 * The cell's tap (SwitchingLambda case 16, merged, not in the build): the view is reported, the id
 * is kept for the category page (VmLoadAction 3 applies it) and the mall shows its category page.
 * The decompiled tap calls AppNavigator.switchTab(1), a class the tree lacks; here the mall pager's
 * category page is page 3 (MallTabPage).
 */
fun MallCategoryModel.openCategory(context: Context) {
    MobclickAgent.onEventObject(context, "category_view", mapOf("categoryName" to (name ?: ""), "pageName" to "\u9996\u9875"))
    MmkvStore.putString("mallCategorySelectedId", id.toString())
    BannerActionHandler.emitMallTab(3)
}
