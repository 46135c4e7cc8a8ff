/*
 * Draws one order card as a white surface with 10 dp rounded corners holding a small text,
 * followed by a 10 dp gap so that stacked cards stay apart.
 */
package app.order

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.GardaLiaModel.OrderEntity
import androidx.compose.material3.Text

@Composable
public fun OrderCard(entity: OrderEntity, vm: OrderVM = hiltViewModel(), modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White
        ) {
            Text(
                text = "",
                fontSize = 10.sp
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}
