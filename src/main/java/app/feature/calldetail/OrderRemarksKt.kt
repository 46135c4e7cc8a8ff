/*
 * Shows a white card with the order's remarks, but only when orderModel has a non-empty
 * orderRemarks; otherwise it emits nothing, not even spacing. It reads from the same kind of view
 * model as the order card, obtained through hiltViewModel when none is passed.
 */
package app.feature.calldetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as screening
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM

/**
 * 訂單備註
 * */
@Composable
fun OrderRemarksContent(vm: LargeDetailVM = hiltViewModel()) {
  // Null orderRemarks is treated like an empty string, so both skip the whole block.
  if ((vm.orderModel?.orderRemarks ?: "").isNotEmpty()) {
    Column(
      modifier = Modifier.padding(horizontal = 12.dp)
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth(1f)
          .background(
            color = Color.White,
            shape = RoundedCornerShape(5.dp)
          )
          .padding(horizontal = 10.dp),
      ) {
        // Keeps a 45dp header band above the remarks, matching the order card's header height.
        Text(
          text = "",
          modifier = Modifier
            .height(45.dp)
            .wrapContentHeight(),
          fontSize = 14.sp,
          color = "".screening(1f),
        )

        // The fallback only satisfies the nullable type, since the check above already required
        // non-empty remarks.
        Text(
          text = vm.orderModel?.orderRemarks ?: "",
          fontSize = 15.sp,
          color = "".screening(1f),
          style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )

        // Leaves 20dp of white inside the card below the remarks.
        Spacer(modifier = Modifier.padding(10.dp))
      }
      // Adds 20dp outside the card before whatever follows.
      Spacer(
        modifier = Modifier.padding(10.dp)
      )
    }
  }
}
