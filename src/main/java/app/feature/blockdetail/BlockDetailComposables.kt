/*
 * Shows the series held by the view model as one rounded card. The card has the activity name, two
 * chips, an optional description block and then one tappable entry for each avatar. Every field is
 * read through `vm.seriesModel` with null-safe calls, so a missing model or field falls back to an
 * empty string or leaves a part out. No layout code crashes on a null model. Tapping an entry
 * passes that avatar to `vm.onAvatarClick`. The private `RoundedBox` helper draws the small
 * rounded chips used in the header and in each entry.
 */
package app.feature.blockdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.util.ImageShareHelper

/**
 * Gets its view model from Hilt when the caller passes none. The screen keeps no state of its own
 * and rebuilds from `vm.seriesModel` on each composition.
 */
@Composable
fun BlockDetailScreen(vm: BlockDetailVM = hiltViewModel()) {
    // The outer column holds the card and a trailing spacer, so the spacer stays outside the
    // card's background.
    Column {
        // The background is applied before the padding, so the rounded 10dp fill reaches the
        // card's full width and the padding insets only the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(app.theme.HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(10.dp))
                .padding(horizontal = 12.dp, vertical = 20.dp)
        ) {
            Text(
                text = vm.seriesModel?.activityName ?: "",
                color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )
            // Two chips side by side. Both are fixed at 20dp high, and `RoundedBox` adds its own
            // 5dp side padding.
            Row {
                RoundedBox(
                    modifier = Modifier.height(20.dp),
                    backgroundColor = app.theme.HexColors.hexColorWithAlpha("", 0.1f),
                    cornerRadius = 5.dp
                ) {
                    Text(text = "", fontSize = 12.sp)
                }
                // `Spacer.size` sets the gap between the chips, 5dp in a row.
                Spacer(modifier = Modifier.size(5.dp))
                RoundedBox(
                    modifier = Modifier.height(20.dp),
                    backgroundColor = app.theme.HexColors.hexColorWithAlpha("", 0.1f),
                    cornerRadius = 5.dp
                ) {
                    // Joins start and end with a dash and replaces each null side with an empty
                    // string. For example, start "10:00" and end null give "10:00-", and both null
                    // give "-".
                    Text(text = (vm.seriesModel?.startTime ?: "") + "-" + (vm.seriesModel?.endTime ?: ""), fontSize = 12.sp)
                }
            }
            // Keeps 10dp between the chips and whatever follows, even when the description block
            // is hidden.
            Spacer(modifier = Modifier.size(10.dp))
            // A null description is turned into an empty string first, so null and empty both hide
            // the block.
            if ((vm.seriesModel?.activityDesc ?: "").length > 0) {
                // Like the card, the background comes before the padding, so the 8dp/10dp padding
                // sits inside the rounded 5dp fill.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(app.theme.HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(5.dp))
                        .padding(horizontal = 8.dp, vertical = 10.dp)
                ) {
                    Text(
                        text = (vm.seriesModel?.activityDesc ?: ""),
                        color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 12.sp)
                }

            }
            // Lays out no entries when either the model or its avatar list is null. An empty list
            // also produces no entries.
            vm.seriesModel?.avatarList?.let {
                // Each entry is a clickable column, so the divider, the spacers and the content
                // all forward the same avatar to `vm.onAvatarClick`.
                it
                    .forEachIndexed { index, avatarModel ->
                    Column(modifier = Modifier
                        .clickable { vm.onAvatarClick(avatarModel) }) {
                        // Only entries after the first get a divider above them. With three
                        // avatars, indices 1 and 2 draw one, so the first entry starts straight
                        // after the header.
                        if (index != 0) {
                            Divider(thickness = 0.5.dp, color = app.theme.HexColors.hexColorWithAlpha("", 1f))
                        }
                        Spacer(modifier = Modifier.size(20.dp))
                        Row {
                            // The image is a fixed 72dp square. The URL is concatenated onto a
                            // string, so a `String` is passed whatever type `nftUrl` has.
                            ImageShareHelper.SHARED.NetworkImage(
                                "" + avatarModel.nftUrl,
                                Modifier.size(72.dp),
                                cornerRadius = 10f,
                            )
                            Spacer(modifier = Modifier.size(10.dp))
                            // This text column sits to the right of the 72dp image plus the 10dp
                            // spacer.
                            Column (){
                                // A null name shows as an empty string rather than hiding the
                                // line.
                                Text(text = avatarModel.nftName ?: "",
                                    color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                Spacer(modifier = Modifier.size(5.dp))
                                // `SpaceBetween` with full width pushes the badge column to the
                                // start and the 88dp pill to the far end of the remaining width.
                                Row(
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    modifier = Modifier.fillMaxWidth()
                                ) {
                                    Column {
                                        // Vertically centres the 60dp gradient chip against the
                                        // 18dp split badge next to it, so both line up on one
                                        // baseline band.
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The brush is non-null, so `RoundedBox` uses the
                                            // gradient and ignores its default transparent colour.
                                            RoundedBox(
                                                modifier = Modifier
                                                    .width(60.dp)
                                                    .height(18.dp),
                                                brush = Brush.horizontalGradient(
                                                    listOf(
                                                        app.theme.HexColors.hexColorWithAlpha("", 1f),
                                                        app.theme.HexColors.hexColorWithAlpha("", 1f)
                                                    )
                                                ),
                                                cornerRadius = 5.dp
                                            ) {
                                                Text(text = "", fontSize = 12.sp)
                                            }
                                            Spacer(modifier = Modifier.size(5.dp))
                                            // The two inner rows form one 18dp pill split into two
                                            // parts. The left part rounds only its start corners
                                            // and the right part only its end corners.
                                            Row {
                                                // Fixed at 35dp wide. Its text is centred in both
                                                // axes.
                                                Row(
                                                    horizontalArrangement = Arrangement.Center,
                                                    verticalAlignment = Alignment.CenterVertically,
                                                    modifier = Modifier
                                                        .width(35.dp)
                                                        .height(18.dp)
                                                        .background(
                                                            Brush.horizontalGradient(
                                                                listOf(
                                                                    app.theme.HexColors.hexColorWithAlpha("", 1f),
                                                                    app.theme.HexColors.hexColorWithAlpha("", 1f)
                                                                )
                                                            ),
                                                            RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                                                        )
                                                ) {
                                                    // Turning off font padding lets the 12sp text centre
                                                    // inside the 18dp height without extra top and
                                                    // bottom space.
                                                    Text(
                                                        text = "",
                                                        color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                                                        fontSize = 12.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                    )
                                                }
                                                // Unlike the left part, this one has no fixed width.
                                                // It grows with the count text plus 5dp padding on
                                                // each side.
                                                Row(
                                                    horizontalArrangement = Arrangement.Center,
                                                    verticalAlignment = Alignment.CenterVertically,
                                                    modifier = Modifier
                                                        .height(18.dp)
                                                        .background(
                                                            app.theme.HexColors.hexColorWithAlpha("", 1f),
                                                            RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
                                                        )
                                                        .padding(horizontal = 5.dp)
                                                ) {
                                                    // The string template turns the amount into text, so
                                                    // 3 shows as "3".
                                                    Text(
                                                        text = "${avatarModel.mintAmount}",
                                                        color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                                                        fontSize = 12.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                    )
                                                }
                                            }
                                        }
                                        // A line below the badge row, inside the same
                                        // start-aligned column.
                                        Text(
                                            text = "",
                                            color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                                            fontSize = 12.sp
                                        )
                                    }
                                    // The corner radius of 18dp is half the 36dp height, so both
                                    // ends of this 88dp pill are full semicircles.
                                    Row(
                                        horizontalArrangement = Arrangement.Center,
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier
                                            .width(88.dp)
                                            .height(36.dp)
                                            .background(app.theme.HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(18.dp))
                                    ) {
                                        Text(
                                            text = "",
                                            color = app.theme.HexColors.hexColorWithAlpha("", 1f),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                }

                            }
                        }
                        // Adds 10dp of space below each entry. Together with the 20dp spacer at
                        // the top, this gives 30dp between the contents of neighbouring entries,
                        // with the divider in between.
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                }
            }
        }
        // Leaves 10dp below the card, outside its rounded background.
        Spacer(modifier = Modifier.size(10.dp))
    }
}

/** A rounded box, filled with the colour or the brush, around its content. */
@Composable
private fun RoundedBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    brush: Brush? = null,
    cornerRadius: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // One shape is built from `cornerRadius` and used for whichever fill is chosen. The default of
    // 0dp gives square corners.
    val shape = RoundedCornerShape(cornerRadius)
    // A non-null brush takes precedence over `backgroundColor`. The caller's modifier comes first,
    // so a fixed height such as 20dp also bounds the fill. The 5dp side padding is applied after
    // the background, so it pads the content inside the fill.
    Box(
        (if (brush != null) modifier.background(brush, shape) else modifier.background(backgroundColor, shape)).padding(horizontal = 5.dp),
        contentAlignment = Alignment.Center
    ) { content() }
}
