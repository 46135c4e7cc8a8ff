/*
 * Draws one list entry by index, with the layout chosen by the kind fixed at construction. The
 * entry is fetched with getOrNull and a nullable cast, so an index outside the list draws nothing.
 * An element of another, non-null type makes the cast throw ClassCastException. Because rendering
 * is an invoke operator, an instance can be called like a function with an index. Kind 0 shows a
 * title, a creation time and a thumbnail side by side. Any other kind shows the item's file path
 * as a network image filling the available space.
 */
package app.compose.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.Gap
import app.theme.HexColors
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.model.HomeModel.HomeModel.NewModel
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.util.ImageShareHelper

// kind 0 renders a news row, any other kind an uploaded refund image
class HomeListItemRenderer(private val items: List<*>, private val kind: Int) {
    @Composable
    operator fun invoke(index: Int) {
        when(kind) {
            0 -> {
                // A null element and an out-of-range index both give null here, and then nothing
                // is drawn.
                val item = items.getOrNull(index) as NewModel?
                if (item != null) {
                    Row(verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(15.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 5.dp)) {
                        // weight(1f) gives the text column all width left after the 110dp
                        // thumbnail and the 15dp spacing.
                        Column(modifier = Modifier.weight(1f)) {
                            // A null title shows as empty text, and the title is capped at three
                            // lines.
                            Text(text = item.title?:"", modifier = Modifier.weight(1f), color = HexColors.hexColorWithAlpha("",1f), fontSize = 13.sp, maxLines = 3)
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(painter = painterResource(R.drawable.home_news_time), contentDescription = null, modifier = Modifier.size(12.dp))
                                Gap(3)
                                Text(text = item.createTime?:"", color = HexColors.hexColorWithAlpha("",1f), fontSize = 11.sp)
                            }
                        }
                        // The width is fixed and the height follows the ratio: 110 / 1.5068493 is
                        // about 73dp.
                        ImageShareHelper.INSTANCE.NetworkImage(item.imageUrl?:"", Modifier
                            .width(110.dp)
                            .aspectRatio(1.5068493F))
                    }
                }
            }
            else -> {
                val item = items.getOrNull(index) as RefundUploadImageData?
                if (item != null) {
                    // A null filePath becomes an empty string, so NetworkImage always receives a
                    // non-null String.
                    ImageShareHelper.INSTANCE.NetworkImage(""+(item.filePath?:""), Modifier.fillMaxSize())
                }
            }
        }

    }
}
