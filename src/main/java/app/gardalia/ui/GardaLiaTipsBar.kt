/*
 * Renders a full-width tips card: a padded outer strip holds a white rounded card with two short
 * texts at opposite ends on one line, a 5dp gap, then a line whose text comes from the view
 * model's config data. Colours and the two upper texts are fixed at composition; only the bottom
 * line depends on the view model.
 */
package app.gardalia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import app.theme.HexColors

/** 提示栏：一行两段提示文字，下方显示配置中的 txt4 文本 */
@Composable
fun TipsBar(
    vm: HugeVM = hiltViewModel() // 默认通过 hiltViewModel 获取
) {

    // The outer strip pads 12dp on both sides and 5dp on top but nothing at the bottom, so the
    // card meets whatever sits below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = HexColors.hexColorWithAlpha("", 1f), shape = RectangleShape)
            .padding(start = 12.dp, top = 5.dp, end = 12.dp)
    ){
        // Builds the white card with 10dp rounded corners; the 16dp vertical and 10dp horizontal
        // padding set the text inset inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color(Color.White.value), shape = RoundedCornerShape(10.dp))
                .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.Start
        ){

            // SpaceBetween with fillMaxWidth puts the first text at the start edge and the second
            // at the end edge.
            Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                Text(text = "", style = androidx.compose.ui.text.TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp))
                Text(text = "", style = androidx.compose.ui.text.TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp))
            }

            Spacer(modifier = Modifier.height(5.dp))

            // Shows an empty line when configData's value or its txt4 is null. End alignment only
            // takes effect because the Text fills the card's width; if it wrapped its content,
            // there would be no spare space to align within.
            Text(
                text = vm.configData.value?.txt4 ?: "",
                style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp, textAlign = TextAlign.End),
                modifier = Modifier.fillMaxWidth()
            )

        }
    }

}
