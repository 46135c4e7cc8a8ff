/*
 * Shows the details of the avatar model currently selected in a BlockVM. The composable picks what
 * to render from `kind`, and kind 1 builds a card sheet: a header with image and identifying text,
 * a row of three stats, a description panel and a full-width action button. Every value is read
 * from `viewModel.selectedAvatarModel` during composition. Each field is reached through safe
 * calls, so a missing model still lays out the full card, mostly with empty text.
 */
package app.feature.blockdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdevel.feature.Me.ViewModel.BlockVM
import app.profile.SingletonComposables
import app.theme.HexColors
import app.ui.Gap
import app.ui.button.ClickableCard
import com.valdevel.util.ImageShareHelper

/**
 * Holds the view model and the branch selector, and is called like a function from composable
 * code; `kind` is fixed for the lifetime of the instance.
 */
class AvatarCardComposable(
    private val viewModel: BlockVM,
    private val kind: Int = 1, // 1 = card content, other kinds delegate to other composables
) {
    @Composable
    operator fun invoke() {
        // Chooses exactly one branch per composition: 0, 1 and 2 have their own targets, and any
        // other value (for example 3 or -1) falls through to `SingletonComposables.BlockPanel`.
        when (kind) {
            0 -> BlockAvatarSection(viewModel)
            1 -> AvatarCardContent()
            2 -> LoginRequest.request(viewModel)
            else -> SingletonComposables.BlockPanel(viewModel)
        }
    }

    @Composable
    private fun AvatarCardContent() {
        // Read once at the top of each composition, so every field below comes from the same
        // snapshot of the selected model; it may be null.
        val selectedModel = viewModel.selectedAvatarModel
        // Background is applied before padding, so the white fill with rounded top corners covers
        // the padded area. `navigationBarsPadding` comes last and adds the inset inside the 12/20
        // dp padding.
        Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .padding(horizontal = 12.dp, vertical = 20.dp)
                    .navigationBarsPadding()
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // NFT首图
                ImageShareHelper.SHARED.NetworkImage(
                    url = "" + selectedModel?.nftUrl,
                    modifier = Modifier.size(102.dp),
                    cornerRadius = 10f
                )
                // Horizontal spacing between the 102 dp image and the info column.
                Gap(15)

                // 信息区域
                Column {
                    // Name and number share one line and are centred vertically against each
                    // other, because their font sizes differ (22 sp vs 16 sp).
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = selectedModel?.nftName ?: "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Gap(15)
                        Text(
                            text = "" + selectedModel?.number + "" + selectedModel?.mintAmount,
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Text(
                        text = selectedModel?.activityName ?: "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 15.sp
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The row fills the width and the asset key has weight 1, so it takes all
                        // remaining width of the info column.
                        Text(
                            text = selectedModel?.assetKey ?: "",
                            modifier = Modifier.weight(1f),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 12.sp
                        )
                    }
                }
            }
            // A fixed 94 dp band holding three columns of equal weight. Each gets one third of the
            // width, with its label and value centred.
            Row(
                modifier = Modifier.fillMaxWidth().height(94.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    )
                    // `take(10)` keeps at most the first ten characters: a 19-character value
                    // shows its first 10, a shorter one is shown whole, and null becomes empty.
                    Text(
                        text = (selectedModel?.mintTime ?: "").take(10),
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    )
                    Text(
                        text = selectedModel?.author ?: "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    )
                    // Trimmed the same way as the mint time, so both time columns show the same
                    // length of text.
                    Text(
                        text = (selectedModel?.receiveTime ?: "").take(10),
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // Description panel with its own rounded 10 dp background, drawn before padding so the
            // fill covers the padded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            ) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp
                )
                Text(
                    text = selectedModel?.description ?: "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 12.sp
                )
            }
            // Vertical space separating the content above from the action button.
            Gap(40)
            // The button colour depends only on `use` being exactly true; a null model or a `use`
            // of false or null takes the second branch.
            val buttonColor = HexColors.hexColorWithAlpha(
                if (selectedModel?.use == true) "" else "",
                1.0f
            )
            // Keyed on `viewModel`, so the `BlockIconAction` handler is built once and kept across
            // recompositions. It is recreated only when a different view model instance is
            // supplied.
            val onClick = remember(viewModel) { BlockIconAction(viewModel, 1) }
            // Full-width, 50 dp high button with 10 dp corners; clicks go to the remembered
            // handler.
            ClickableCard(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                backgroundColor = buttonColor,
                cornerRadius = 10.dp,
                onClick = onClick,
                content = { Text("") }
            )
        }
    }
}

/** The request part of the avatar card (AvatarCardComposable kind 2); its body is not in the tree. */
internal object LoginRequest {
    @Composable
    fun request(vm: BlockVM) {
    }
}
