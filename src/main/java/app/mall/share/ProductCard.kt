/*
 * Draws one product as a card: a white, rounded row with a square product image on the left and a
 * text column on the right, followed by a fixed gap below. The right column splits into a top
 * block with the name and title, and a bottom block with a small gradient badge and a price row
 * ending in a share icon. The composable keeps no state of its own. Everything shown comes from
 * the passed model, and nullable text fields fall back to empty text so the layout keeps its
 * shape.
 */
package app.mall.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text

import com.valdevel.R
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper

import app.theme.hexColorWithAlpha as hex
import androidx.compose.ui.graphics.Brush
import app.ui.button.ClickableCard
import app.ui.Gap

/**
 * Recomposes whenever the caller passes a new model, since every displayed value is read straight
 * from that model.
 */
@Composable
fun ProductCard(model: MProductModel) {

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(color = Color.White, shape = RoundedCornerShape(5.dp))
                .padding(10.dp)
        ) {
            // The image is a fixed 118dp square with Crop scaling, so a source of any aspect ratio
            // fills the square and is trimmed rather than letterboxed.
            ImageShareHelper.INSTANCE.NetworkImage(
                model.productImgAddress.toString(),
                modifier = Modifier.size(118.dp),
                cornerRadius = 5f,
                contentScale = ContentScale.Crop
            )
            Gap(10.dp)
            // The minimum height equals the image size, and SpaceBetween pushes the name block to
            // the top and the price block to the bottom. Their edges therefore line up with the
            // image. If the text runs taller than 118dp, the column grows past the image instead.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 118.dp)
            ) {
                Column {
                    // A null name or title renders as empty text rather than removing the line, so
                    // the badge and price stay in place.
                    Text(
                        text = model.productName ?: "",
                        fontSize = 13.sp,
                        color = "".hex(1f)
                    )
                    Text(
                        text = model.productTitle ?: "",
                        fontSize = 13.sp,
                        color = "".hex(1f)
                    )
                }
                Column {

                    ClickableCard(
                        modifier = Modifier
                            .height(18.dp)
                            .defaultMinSize(minWidth = 60.dp),
                        brush = Brush.linearGradient(listOf("".hex(1f), "".hex(1f))),
                        cornerRadius = 9.dp
                    ) {
                        Text(text = "", fontSize = 12.sp)
                    }

                    // SpaceBetween puts the price group at the start and the share icon at the far
                    // end, whatever width the prices take.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth(1f)
                    ) {
                        Row {

                            // The annotated string mixes two sizes in one text run: an 11sp
                            // leading span and a 17sp span for the price. Both share a baseline
                            // instead of sitting in separate Text boxes.
                            Text(buildAnnotatedString {
                                withStyle(
                                    style =
                                    SpanStyle(
                                        color = "".hex(1f),
                                        fontSize = 11.sp
                                    )
                                ) {
                                    append("")

                                }
                                withStyle(
                                    style =
                                    SpanStyle(
                                        color = "".hex(1f),
                                        fontSize = 17.sp,
                                    )
                                ) {
                                    // The minimum price goes through AppUtils.formatFloat only
                                    // when it is non-null.
                                    append(model.minPrice?.let { AppUtils.formatFloat(it) })
                                }

                            })
                            // The original price and its 5dp gap appear only when the value exists
                            // and converts to a float above zero. For example, 0 or -3 hides both,
                            // while 99 shows 99 struck through.
                            model.productOriginalPrice?.let { op ->
                                if (op.toFloat() > 0.0f) {
                                    Gap(5.dp)
                                    Text(
                                        text = AppUtils.formatFloat(op.toFloat()),
                                        color = "".hex(1f),
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                }
                            }

                        }
                        Image(
                            painter = painterResource(R.drawable.icon_sharemode_sharelist),
                            contentDescription = null, modifier = Modifier.size(25.dp).clickable {
                            }
                        )
                    }

                }
            }

        }

        // This gap is placed inside the outer column, below the card, so cards stacked one after
        // another are separated by 10dp.
        Gap(10.dp)

    }

}
