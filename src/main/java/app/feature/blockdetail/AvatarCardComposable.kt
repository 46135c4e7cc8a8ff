package app.feature.blockdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdevel.feature.Me.ViewModel.BlockVM
import app.feature.blockdetail.MineAvatarBlock
import app.feature.blockactions.BlockButtonLabel
import app.profile.SingletonComposables
import app.font.o_2
import app.theme.HexColors
import app.support.SpUnits
import app.resources.ComposeUtils
import app.ui.button.ClickableCard
import com.valdevel.util.ImageShareHelper
import x1.r_2

class AvatarCardComposable(
    private val viewModel: BlockVM,
    private val kind: Int = 1, // 1 = card content, other kinds delegate to other composables
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> MineAvatarBlock.BlockAvatarSection(viewModel)
            1 -> AvatarCardContent()
            2 -> LoginRequest.request(viewModel)
            else -> SingletonComposables.BlockPanel(viewModel)
        }
    }

    @Composable
    private fun AvatarCardContent() {
        val selectedModel = viewModel.getSelectedAvatarModel()
        Column(
            modifier = j_2.l(
                Modifier
                    .fillMaxWidth()
                    .background(r_2.e, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .padding(horizontal = 12.dp, vertical = 20.dp)
            )
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // NFT首图
                ImageShareHelper.NetworkImage(
                    url = "" + selectedModel?.getNftUrl(),
                    modifier = h2.l(Modifier, 102.dp),
                    cornerRadius = 10.dp
                )
                ComposeUtils.Gap(15)

                // 信息区域
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = selectedModel?.getNftName() ?: "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = SpUnits.sp(22),
                            fontWeight = o_2.e
                        )
                        ComposeUtils.Gap(15)
                        Text(
                            text = "" + selectedModel?.getNumber() + "" + selectedModel?.getMintAmount(),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = SpUnits.sp(16),
                            fontWeight = o_2.f
                        )
                    }
                    Text(
                        text = selectedModel?.getActivityName() ?: "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = SpUnits.sp(15)
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = selectedModel?.getAssetKey() ?: "",
                            modifier = Modifier.weight(1f),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = SpUnits.sp(12)
                        )
                    }
                }
            }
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
                        fontSize = SpUnits.sp(12)
                    )
                    Text(
                        text = (selectedModel?.getMintTime() ?: "").take(10),
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = SpUnits.sp(14),
                        fontWeight = o_2.f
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
                        fontSize = SpUnits.sp(12)
                    )
                    Text(
                        text = selectedModel?.getAuthor() ?: "",
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = SpUnits.sp(14),
                        fontWeight = o_2.f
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
                        fontSize = SpUnits.sp(12)
                    )
                    Text(
                        text = (selectedModel?.getReceiveTime() ?: "").take(10),
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = SpUnits.sp(14),
                        fontWeight = o_2.f
                    )
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(10.dp))
                    .padding(horizontal = 12.dp, vertical = 16.dp)
            ) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = SpUnits.sp(15)
                )
                Text(
                    text = selectedModel?.getDescription() ?: "",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = SpUnits.sp(12)
                )
            }
            ComposeUtils.Gap(40)
            val buttonColor = HexColors.hexColorWithAlpha(
                if (selectedModel?.getUse() == true) "" else "",
                1.0f
            )
            val onClick = remember(viewModel) { AvatarActions(viewModel, 1) }
            ClickableCard.Card(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                backgroundColor = buttonColor,
                cornerRadius = 10.dp,
                onClick = onClick,
                content = { BlockButtonLabel(viewModel) }
            )
        }
    }
}
