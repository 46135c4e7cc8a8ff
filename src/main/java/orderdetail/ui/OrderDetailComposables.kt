/*
 * Draws an order detail screen from the view model's orderEntity. A gradient layer sits behind a
 * padded column that holds a heading picked by the order's customOrderType, then a white rounded
 * card with the status title and a right-aligned row of action cards. The row shows a review card
 * for the two completed types and a call card when the service order has a work phone; the clicks
 * go to vm.onReview and vm.onCall. The view model comes from Hilt unless a caller passes one. When
 * orderEntity is null, the else heading shows, the title is empty and neither action card appears.
 */
package orderdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.model.GardaLiaModel.CustomOrderType

@Composable
fun OrderDetailScreen(vm: OrderDetailVM = hiltViewModel()) {
    // The Box has no size of its own, so the content Column below sets its size; the backdrop uses
    // matchParentSize, so it takes that size without adding to it.
    Box(
        modifier = Modifier,
    ) {
        // Gradient backdrop behind the content
        Column(
            modifier = Modifier
                .matchParentSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            HexColors.hexColorWithAlpha("", 1.0f),
                            HexColors.hexColorWithAlpha("", 1.0f),
                            HexColors.hexColorWithAlpha("", 1.0f)
                        )
                    )
                ),
        ) {
        }

        // statusBarsPadding moves the content below the system status bar, and the horizontal
        // padding keeps a 10dp margin from both screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .statusBarsPadding(),
        ) {
            // Fixed 50dp gap between the status-bar inset and the heading.
            Spacer(modifier = Modifier.height(50.dp))

            // The subject is nullable, so a missing orderEntity or a null customOrderType falls
            // through to the else branch; for example, an entity whose type is cancel takes the
            // first branch.
            when (vm.orderEntity?.customOrderType) {
                CustomOrderType.cancel -> {
                    Text(
                        text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 27.sp,
                        fontFamily = FontFamily.Default,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }

                // Both completed variants share one heading, matching the review-button condition
                // further down.
                CustomOrderType.doneDiscussed, CustomOrderType.doneUndiscuss -> {
                    Text(
                        text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 27.sp,
                        fontFamily = FontFamily.Default,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }

                else -> {
                    // Covers every other order type as well as the null case, so a heading always
                    // renders.
                    Text(
                        text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 27.sp,
                        fontFamily = FontFamily.Default,
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
            }

            // 15dp separation between the heading and the details card.
            Spacer(modifier = Modifier.height(15.dp))

            // The white rounded background comes before the padding modifier, so the inset content
            // stays inside the white area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(
                        start = 13.dp,
                        top = 18.dp,
                        end = 13.dp,
                        bottom = 9.dp
                    ),
            ) {
                // The elvis fallback renders an empty title when the entity or its
                // orderStatusTitle is null instead of failing.
                Text(
                    text = vm.orderEntity?.orderStatusTitle ?: "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontFamily = FontFamily.Default,
                    modifier = Modifier.padding(bottom = 10.dp)
                )

                // Arrangement.End packs the action cards against the right edge, so when both
                // appear the review card sits to the left of the call card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Review button only for completed orders
                    when (vm.orderEntity?.customOrderType) {
                        CustomOrderType.doneDiscussed, CustomOrderType.doneUndiscuss -> {
                            // Fixed 80 by 34dp card whose inner Row draws its own rounded
                            // background and centres the label.
                            ClickableCard(
                                modifier = Modifier
                                    .width(80.dp)
                                    .height(34.dp),
                                backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                                cornerRadius = 5.dp,
                                onClick = { vm.onReview() },
                                content = {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                HexColors.hexColorWithAlpha("", 1.0f),
                                                RoundedCornerShape(5.dp)
                                            )
                                            .padding(13.dp),
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // Review label, 13sp, centred inside the card.
                                        Text(
                                            text = "",
                                            color = HexColors.hexColorWithAlpha("", 1.0f),
                                            fontSize = 13.sp,
                                            fontFamily = FontFamily.Default,
                                        )
                                    }
                                }
                            )

                            Spacer(modifier = Modifier.height(15.dp))
                        }

                        else -> {}
                    }

                    // Any null link in the safe-call chain (entity, tServiceOrder or
                    // recyclerWorkPhone) yields an empty string, so phone is never null here.
                    val phone = vm.orderEntity?.tServiceOrder?.recyclerWorkPhone ?: ""
                    // Because phone is non-null, this works as an emptiness check: the call card
                    // is hidden when the phone is missing or empty.
                    if (!phone.isNullOrEmpty()) {
                        // The click handler does not pass the phone number; vm.onCall is
                        // responsible for finding it.
                        ClickableCard(
                            modifier = Modifier
                                .width(80.dp)
                                .height(34.dp),
                            backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                            cornerRadius = 5.dp,
                            onClick = { vm.onCall() },
                            content = {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            HexColors.hexColorWithAlpha("", 1.0f),
                                            RoundedCornerShape(5.dp)
                                        )
                                        .padding(13.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {

                                    // Call label, styled like the review label so the two cards
                                    // look alike.
                                    Text(
                                        text = "",
                                        color = HexColors.hexColorWithAlpha("", 1.0f),
                                        fontSize = 13.sp,
                                        fontFamily = FontFamily.Default,
                                    )
                                }
                            }
                        )
                    }
                }
            }

            // 10dp trailing space below the details card at the end of the content column.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
