/*
 * Draws an order-detail panel in Jetpack Compose from the order held by an injected view model. A
 * header row and an id row are always drawn. The id row adds a badge for replace orders. Up to
 * five timestamp rows follow, in a fixed order: created, cancelled, accepted, arrived, completed.
 * Each appears only when its field on the nested tServiceOrder is non-null. The composable keeps
 * no state of its own and only reads vm.orderEntity.
 */
package orderdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.util.AppUtils
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha as hexColor

/**
 * Callers such as previews or tests may pass a view model directly; otherwise hiltViewModel()
 * supplies one from the current ViewModelStoreOwner.
 */
@Composable
fun OrderDetailContent(vm: OrderDetailVM = hiltViewModel()) {

    // Copying the property into a local val lets the null check at the badge smart-cast it, which
    // Kotlin always allows for local vals whatever the property's own declaration.
    val orderEntity = vm.orderEntity

    // Outer column stacks the detail rows and the trailing spacer.
    Column(modifier = Modifier.fillMaxWidth()) {

        // Rows inside this column touch each other directly, so the dividers alone separate them
        // visually.
        Column {

            // Every row here is a fixed 45dp tall. Background comes before padding in the chain,
            // so the colour spans the full width, including the 15dp side insets.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(hexColor("", 1f))
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Header label uses 17sp semi-bold, larger than the 15sp used on every row below
                // it.
                Text(
                    "",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = hexColor("", 1f)
                )

            }

            // This divider runs edge to edge, while the dividers above timestamp rows are inset
            // 15dp on each side.
            Divider(thickness = 0.5.dp, color = hexColor("", 1f))
            // SpaceBetween keeps the label at the start and pushes the badge-and-id group to the
            // end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(hexColor("", 1f))
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    "",
                    fontSize = 15.sp,
                    color = hexColor("", 1f)
                )

                // Nested row keeps the optional badge and the id together as one end-aligned
                // group.
                Row(verticalAlignment = Alignment.CenterVertically) {

                    // The badge needs a loaded order whose isReplaceOrder flag is true. A null
                    // order or a false flag leaves only the id text.
                    if (orderEntity != null && orderEntity.isReplaceOrder) {

                        // Badge is fixed at 50 by 22 dp with 5dp rounded corners.
                        ClickableCard(
                            modifier = Modifier
                                .width(50.dp)
                                .height(22.dp),
                            backgroundColor = hexColor("", 1f),
                            cornerRadius = 5.dp
                        ) {
                            // Label comes from a string resource, so it follows the device locale.
                            // It is drawn in white over the badge colour.
                            Text(
                                text = stringResource(R.string.refund_paid),
                                color = Color.White
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    // The id goes through a string template, so whatever type it has is converted
                    // with toString.
                    Text(
                        "${orderEntity?.id}",
                        fontSize = 15.sp,
                        color = hexColor("", 1f),
                    )
                }
            }

            // The safe-call chain with let draws this block only when orderEntity, tServiceOrder
            // and createdTs are all non-null, and `it` is then the non-null timestamp. For
            // example, an order with only createdTs and acceptedTs set shows exactly two timestamp
            // rows after the id row.
            orderEntity?.tServiceOrder?.createdTs?.let {

                // Grouping the divider and the row means both appear or vanish together with the
                // timestamp. A missing field therefore leaves no stray divider.
                Column {

                    // Inset of 15dp matches the rows' horizontal padding, so the line aligns with
                    // the text.
                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            "",
                            fontSize = 15.sp,
                            color = hexColor("", 1f)
                        )

                        // All five timestamp rows pass the same first and third arguments to
                        // formatTimestamp. They share one format, and only the timestamp value
                        // differs.
                        Text(
                            AppUtils.formatTimestamp(4, it, ""),
                            fontSize = 15.sp,
                            color = hexColor("", 1f),
                        )
                    }
                }

            }

            // Cancelled sits between created and accepted. The order of these blocks in the code
            // sets the on-screen order, whatever the order in which the events happened.
            orderEntity?.tServiceOrder?.cancelledTs?.let {
                Column {

                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            "",
                            fontSize = 15.sp,
                            color = hexColor("", 1f)
                        )

                        Text(
                            AppUtils.formatTimestamp(4, it, ""),
                            fontSize = 15.sp,
                            color = hexColor("", 1f),
                        )
                    }
                }
            }


            // Same conditional pattern for acceptedTs: the row is emitted only when the whole
            // chain down to this field is non-null.
            orderEntity?.tServiceOrder?.acceptedTs?.let {
                Column {

                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            "",
                            fontSize = 15.sp,
                            color = hexColor("", 1f)
                        )

                        Text(
                            AppUtils.formatTimestamp(4, it, ""),
                            fontSize = 15.sp,
                            color = hexColor("", 1f),
                        )
                    }
                }
            }

            // Same conditional pattern for arrivedTs.
            orderEntity?.tServiceOrder?.arrivedTs?.let {
                Column {

                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            "",
                            fontSize = 15.sp,
                            color = hexColor("", 1f)
                        )

                        Text(
                            AppUtils.formatTimestamp(4, it, ""),
                            fontSize = 15.sp,
                            color = hexColor("", 1f),
                        )
                    }
                }
            }

            // Completed is the last block. When it is null, the list ends on whichever earlier row
            // was drawn last.
            orderEntity?.tServiceOrder?.completedTs?.let {
                Column {

                    Divider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 0.5.dp,
                        color = hexColor("", 1f)
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(hexColor("", 1f))
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            "",
                            fontSize = 15.sp,
                            color = hexColor("", 1f)
                        )

                        Text(
                            AppUtils.formatTimestamp(4, it, ""),
                            fontSize = 15.sp,
                            color = hexColor("", 1f),
                        )
                    }
                }
            }
        }
        // Spacer sits outside the inner column, so the 10dp gap always follows the last visible
        // row, whichever timestamp rows were shown.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
