/*
 * Draws one row of a reason list: the reason's name on the left and a selected or unselected icon
 * on the right, picked by comparing the id held in selectedReason with this model's id. Tapping
 * the row runs SetReturnReasonAction with the model, the shared selection state and a flag that is
 * 0 when kind is 0 and 1 for any other kind.
 */
package app.mall.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.model.MallMine.ReturnReasonModel

class ReasonItemContent(
    private val model: ReturnReasonModel,
    private val selectedReason: MutableState<ReturnReasonModel?>,
    private val kind: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(
                    onClick = remember(model) {
                        // The remember key is only model, so a changed kind or selectedReason for
                        // the same model keeps the earlier action.
                        SetReturnReasonAction(model, selectedReason, if (kind == 0) 0 else 1)
                    }::invoke
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null name shows as empty text.
            Text(
                model.name ?: "",
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(
                    if (selectedReason.value?.id == model.id) R.drawable.icon_shop_selected else R.drawable.icon_shop_unselected
                ),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = null
            )
        }
    }
}
