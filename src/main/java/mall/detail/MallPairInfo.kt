/*
 * Renders one tappable parameter row with a label, text built from the first pair in the list, and
 * a trailing right arrow. Any tap inside the outer Column is sent to vm.onParamsClick(). Pairs
 * after the first are ignored. An empty list leaves out only the value text, so the label, spacers
 * and arrow still show.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import app.theme.HexColors.hexColorWithAlpha

/**
 * Both pair members are typed Any, so the string template uses their toString(). For example,
 * Pair("Size", 42) becomes "Size42", with no separator added.
 */
@Composable
fun FaIdeaOverPair(list:List<Pair<Any, Any>>,vm:MallDetailVM= hiltViewModel(),) {
    // The click handler is on the outer Column, so the whole row is the tap target, including its
    // padding and the arrow.
    Column(modifier = Modifier.clickable { vm.onParamsClick() }) {
        // Because the white background comes before the padding, it also covers the 15.dp and
        // 10.dp padded margins. Alignment.Top keeps the label level with the first line of the
        // value when the value wraps.
        Row(modifier = Modifier.fillMaxWidth().background(Color.White).
                padding(horizontal = 15.dp,vertical=10.dp) ,
                horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.Top
        ){

            Text(
                text = "",
                style = TextStyle(
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier=Modifier.width(5.dp))
            // Only the first pair of the list is shown
            list.firstOrNull()?.let { (first, second) ->
                Text(
                    text = "${first}${second}",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
            Spacer(modifier=Modifier.width(5.dp))
            // The 15.dp arrow has no click handler of its own and relies on the Column's click.
            Image(
                painter = painterResource(id=R.drawable.mine_right_arrow),
                contentDescription = null,
                modifier = Modifier.size(15.dp)
            )
        }
        Spacer(modifier=Modifier.width(8.dp))
    }
}
