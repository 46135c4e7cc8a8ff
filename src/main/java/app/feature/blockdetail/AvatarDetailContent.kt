/*
 * Draws a block detail as one of three Compose views picked by an integer: a full screen, an
 * avatar card, or a footer. The avatar card reads the view model's avatarModel for its image,
 * names, author, mint time and description. It also reads the view model's type to colour the
 * action button and to decide whether to show an extra styled line. Tapping the button passes
 * control to BlockDetailClickAction, which calls checkBCIcon or useBCIcon on the same view model.
 * Apart from the view model and kind, nothing is held between recompositions.
 */
package app.feature.blockdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.util.ImageShareHelper
import app.theme.hexColorWithAlpha
import app.ui.VerticalSpacer
import app.ui.button.ClickableCard

/**
 * Callers invoke an instance as if it were a composable. Because kind is fixed at construction,
 * showing a different part needs a new instance.
 */
class AvatarDetailContent(
    private val viewModel: BlockDetailVM,
    // Selects which part of the block detail is drawn: 0 the screen, 1 the avatar card, else the footer.
    private val kind: Int = 1,
) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1, negatives included, falls through to the footer.
        when (kind) {
            0 -> BlockDetailScreen(viewModel)
            1 -> {
                // avatarModel may be null, and every field read below then falls back to empty
                // text, so the card still lays out with blank values.
                val model = viewModel.avatarModel
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background("".hexColorWithAlpha(1f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image is a square of 102dp with a corner radius of 10.
                    ImageShareHelper.SHARED.NetworkImage(
                        url = "" + model?.nftUrl,
                        modifier = Modifier.size(102.dp),
                        cornerRadius = 10f,
                    )
                    VerticalSpacer(10.dp)
                    Text(text = model?.nftName ?: "", color = "".hexColorWithAlpha(1f), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text(text = model?.activityName ?: "", color = "".hexColorWithAlpha(1f), fontSize = 15.sp)
                    // The row has a fixed height of 94dp and is split into two equal halves by
                    // weight(1f): author on the left, mint time on the right.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(94.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 12.sp)
                            Text(text = model?.author ?: "", color = "".hexColorWithAlpha(1f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                        }
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 12.sp)
                            // A null model or a null mintTime gives an empty string, which the
                            // length check below then hides.
                            val t = model?.mintTime ?: ""
                            // The mint time is drawn only when it is longer than 10 characters,
                            // and then only its first 10. A 16-character value shows characters 0
                            // to 9, while a value of 10 or fewer characters shows nothing under
                            // the 12sp text.
                            if (t.length > 10) {
                                Text(text = t.substring(0, 10), color = "".hexColorWithAlpha(1f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                    // The description sits in its own rounded panel that spans the card's full
                    // width.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background("".hexColorWithAlpha(1f), RoundedCornerShape(10.dp))
                            .padding(horizontal = 12.dp, vertical = 16.dp),
                    ) {
                        Text(text = "", color = "".hexColorWithAlpha(1f), fontSize = 15.sp)
                        Text(text = model?.description ?: "", color = "".hexColorWithAlpha(1f), fontSize = 12.sp)
                    }
                    VerticalSpacer(10.dp)
                    // The colour comes from the view model's type at composition time. A type
                    // other than the four named ones takes the else branch.
                    val btnColor = when (viewModel.type) {
                        BCSeriesDetailGetViewBtnType.dontGet -> "".hexColorWithAlpha(1f)
                        BCSeriesDetailGetViewBtnType.canGet -> "".hexColorWithAlpha(1f)
                        BCSeriesDetailGetViewBtnType.canSet -> "".hexColorWithAlpha(1f)
                        BCSeriesDetailGetViewBtnType.geting -> "".hexColorWithAlpha(1f)
                        else -> "".hexColorWithAlpha(1f)
                    }
                    // A new BlockDetailClickAction is built on each tap, so the type is read at
                    // the moment of the tap rather than when the button was composed.
                    ClickableCard(
                        onClick = { BlockDetailClickAction(viewModel).invoke() },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        backgroundColor = btnColor,
                        cornerRadius = 10.dp,) { Text("") }
                    VerticalSpacer(10.dp)
                    // This styled line of three 13sp spans, each with its own colour, appears only
                    // while the type is geting.
                    if (viewModel.type == BCSeriesDetailGetViewBtnType.geting) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp)) {
                                    append("")
                                }
                                withStyle(SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp)) {
                                    append("")
                                }
                                withStyle(SpanStyle(color = "".hexColorWithAlpha(1f), fontSize = 13.sp)) {
                                    append("")
                                }
                            },
                            modifier = Modifier.clickable { },
                        )
                    }
                }
            }
            else -> BlockDetailFooter(viewModel)
        }
    }
}

/** The claim/use button's action by its type: claim (checkBCIcon) or use (useBCIcon). */
private class BlockDetailClickAction(private val viewModel: BlockDetailVM) : () -> Unit {
    override fun invoke() {
        // Only canGet and canSet reach the view model. For dontGet, geting or any other type the
        // tap does nothing.
        when (viewModel.type) {
            BCSeriesDetailGetViewBtnType.canGet -> viewModel.checkBCIcon()
            BCSeriesDetailGetViewBtnType.canSet -> viewModel.useBCIcon()
            else -> {}
        }
    }
}

/** The detail's footer (AvatarDetailContent's last kind); its body is not in the tree. */
@Composable
private fun BlockDetailFooter(viewModel: BlockDetailVM) {
}
