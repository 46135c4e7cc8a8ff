/*
 * Draws one selectable row of the cancel-reason list, with the model's name on the left and a
 * selected or unselected icon on the right. Tapping the row writes the model into
 * vm.selectedModel. Every row compares its own id with that value, so selecting one row switches
 * the icons of all rows that share the view model.
 */
package app.action3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.model.GardaLiaModel.OrderCancelModel

@Composable
fun OrderCancelItem(model: OrderCancelModel, vm: HugeCancelVM = hiltViewModel()) {
    // Because clickable comes after padding, the tap target is the inner area without the 10dp
    // horizontal insets; the remembered onClick is rebuilt only when vm or model changes.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(horizontal = 10.dp)
            .clickable(
                onClick = remember(vm, model) { { vm.selectedModel.value = model } }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null name shows as an empty label rather than the text "null".
        Text(
            text = model.name ?: "",
            style = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = FontWeight.Normal)
        )
        // Selection is matched by id, not by instance, so a different OrderCancelModel object with
        // the same id still shows as selected.
        if (vm.selectedModel.value?.id == model.id) {
            Image(
                painter = painterResource(R.drawable.icon_shop_selected),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        } else {
            Image(
                painter = painterResource(R.drawable.icon_shop_unselected),
                contentDescription = null,
                modifier = Modifier.size(22.dp)
            )
        }
    }
}
