/*
 * Renders one row of a share-income list: a formatted time, a middle label and the formatted
 * resultPrice, above a thin divider. The view model's type picks the timestamp: effectiveTime for
 * TalreVioType.Normal and createTime for any other type, with 0 used when the chosen field is
 * null. The resultType check picks which pair of middle and amount texts is drawn. Both pairs keep
 * the same 1:2:1 weights as ShareHeaderRow.
 */
package app.talrevio.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.model.MallMine.ShareIncomeModel
import com.valdevel.model.MallMine.TalreVioType
import com.valdevel.util.AppUtils

@Composable
fun ShareIncomeItem(
    model: ShareIncomeModel,
    vm: MallTalreVioVM = hiltViewModel()
) {

    // The 10 dp horizontal inset applies to the cells and the divider alike.
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .then(Modifier)
    ) {
        // The fixed 54 dp height, together with CenterVertically, centres every cell in the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The elvis binds inside each branch of the if. So a null effectiveTime becomes 0 only
            // for Normal, and a null createTime becomes 0 only for other types, before
            // formatTimestamp is called with selector 4.
            Text(
                text = AppUtils.formatTimestamp(4, if (vm.type == TalreVioType.Normal) model.effectiveTime ?: 0 else model.createTime ?: 0, ""),
                color = hexColor("", 1f),
                fontSize = 13.sp,
                modifier = Modifier
                    .then(Modifier)
                    .weight(1f)

            )
            // Both branches draw a weight-2 middle text and a weight-1 amount text, so the row
            // keeps its 1:2:1 split whichever way resultType goes.
            if(model.resultType == ""){
                Text(
                    text = "",
                    textAlign = TextAlign.Center, color = hexColor("", 1f),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .then(Modifier)
                        .weight(2f)

                )
                // let calls AppUtils.formatFloat only when resultPrice is non-null; otherwise it
                // yields null, which toString then turns into text.
                Text(
                    text = model.resultPrice?.let { AppUtils.formatFloat(it) }.toString(),
                    textAlign = TextAlign.Center, color = hexColor("", 1f),
                    fontSize = 13.sp,
                    modifier = Modifier
                        .then(Modifier)
                        .weight(1f)

                )
            }else{
                Text(
                    text = "",
                    textAlign = TextAlign.Center, color = hexColor("", 1f),
                    fontSize = 13.sp,

                    modifier = Modifier
                        .then(Modifier)
                        .weight(2f)

                )
                // This formats the price the same way as the other branch, but through a string
                // template instead of toString.
                Text(
                    text = "${model.resultPrice?.let { AppUtils.formatFloat(it) }}",
                    textAlign = TextAlign.Center, color = hexColor("", 1f),
                    fontSize = 13.sp,

                    modifier = Modifier
                        .then(Modifier)
                        .weight(1f)

                )
            }


        }
        // The divider lies inside the padded Column, so it is inset 10 dp on each side, unlike the
        // full-width divider in ShareHeaderRow.
        Divider(thickness = 0.5.dp, color = hexColor("", 1f))
    }
}
