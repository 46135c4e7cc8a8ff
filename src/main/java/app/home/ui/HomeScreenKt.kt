/*
 * Renders one news record as a white, full-width rounded card; a click reports the title to UMeng
 * analytics and opens the in-app web route with the record's URL.
 */
package app.home.ui

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.navigation.RouteNavigator
import com.umeng.analytics.MobclickAgent
import com.valdevel.model.HomeModel.HomeModel.NewModel
import java.net.URLEncoder

/** One news row as a card; a click opens the news page (as SwitchingLambda case 15 does). */
@Composable
fun ModelContent(model: NewModel) {
    val mContext = LocalContext.current
    // Remembered per model and context, so the Surface keeps the same lambda across
    // recompositions.
    val onClick = remember(model, mContext) { { openNews(mContext, model) } }
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = Color.White,
    ) {
        NewsItemContent(model).invoke()
    }
}

private fun openNews(context: Context, news: NewModel) {
    val title = news.title
    // Each step is skipped on its own when its field is null: a record with a title but no URL is
    // reported yet opens nothing.
    if (title != null) {
        MobclickAgent.onEventObject(context, "news_click", mapOf("newstitle" to title))
    }
    val url = news.url
    if (url != null) {
        // The URL is form-encoded so it fits in one route argument; for example a/b?c=1 becomes
        // a%2Fb%3Fc%3D1.
        RouteNavigator.navigate("/recycle/web/{url}", "url" to URLEncoder.encode(url, "UTF-8"))
    }
}
