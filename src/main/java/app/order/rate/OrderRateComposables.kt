/*
 * Renders the order-rating comment area and the anonymity toggle from state held on OrderRateVM,
 * switching between an editable form and a read-only summary on vm.rated. Before rating, the text
 * field and the toggle row write straight back into vm.inputText and vm.anonymousStatus, and
 * recomposition picks up each change from there. After rating, the same two fields are only read.
 * By default the view model comes from hiltViewModel, which scopes it to the nearest
 * ViewModelStoreOwner unless the caller passes one in.
 */
package app.order.rate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as HexColor
import app.ui.TextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import androidx.compose.ui.graphics.Color

@Composable
fun OrderRateContent(vm: OrderRateVM = hiltViewModel()) {
    Column {

        // Once rated, the comment shows as plain text in a white rounded box, and an empty comment
        // draws nothing at all rather than an empty box.
        if (vm.rated) {
            if (vm.inputText.isNotEmpty()) {
                Text(
                    vm.inputText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(5.dp))
                        .padding(10.dp),
                    color = "".HexColor(1f),
                    fontSize = 15.sp
                )
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(5.dp)),
                contentAlignment = Alignment.TopStart
            ) {

                // The Box stacks the field and the counter. The field's height follows from its
                // width through aspectRatio, so a field 351dp wide is 351 / 2.19375 = 160dp tall.
                TextField(
                    text = vm.inputText,
                    onTextChange = {
                        if (it.length <= 75) vm.inputText = it
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(2.19375f),
                    placeholderText = "",
                    textStyle = TextStyle(
                        color = "".HexColor(1f),
                        fontSize = 16.sp
                    ),
                    placeholderStyle = TextStyle(color = "".HexColor(1f)),
                    keyboardOptions = KeyboardOptions.Default,
                    cursorColor = Color.Transparent,
                    borderColor = Color.Transparent,
                    contentPadding = PaddingValues(5.dp),
                    borderShape = RoundedCornerShape(5.dp)
                )
                // 右下角固定显示输入字数（不随输入移动）
                Text(
                    "${vm.inputText.length}",
                    modifier = Modifier
                        .padding(end = 10.dp, bottom = 10.dp)
                        .align(Alignment.BottomEnd),
                    style = TextStyle(
                        color = "".HexColor(1f),
                        fontSize = 15.sp
                    )
                )

            }
        }
        Spacer(Modifier.width(10.dp))
        if (vm.rated) {
            // After rating, the extra line appears only when anonymousStatus is exactly 1, the
            // same test that picks the checked icon in the editable form.
            if (vm.anonymousStatus == 1) {
                Text(
                    "",
                    color = "".HexColor(1f),
                    fontSize = 12.sp
                )
            }
        } else {
            // A click anywhere on the row flips the status. 1 becomes 0, and any other value,
            // including 0 or an unexpected 2, becomes 1.
            Row(
                modifier = Modifier.clickable(onClick = {
                    vm.anonymousStatus = if (vm.anonymousStatus == 1) 0 else 1
                }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The selected drawable shows only for status 1, so the icon always matches the
                // value the toggle just wrote.
                Image(
                    painter = painterResource(if (vm.anonymousStatus == 1) R.drawable.mall_cart_selected_item else R.drawable.mall_cart_unselected_item),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    "",
                    color = "".HexColor(1f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

    }
}
