/*
 * Renders one section of the mall product detail screen, chosen by an integer variant, as a
 * function object that can stand wherever a composable lambda is expected. Most variants delegate
 * to another composable and pass it the shared MallDetailVM. Variant 4 is drawn inline: a header
 * with a close icon, then label and value rows taken from the view model's detail product.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import a.PainterResources
import mall.home.ui.MallDetailVmAction
import app.theme.HexColors

/**
 * The variant is fixed at construction and read on every recomposition; only the secondary
 * constructors are public.
 */
class MallDetailSectionContent private constructor(
    val variant: Int,
    val viewModel: MallDetailVM
) : (@Composable () -> Unit) {

    /**
     * Without an explicit variant, this renders the inline header and message list of variant 4.
     */
    constructor(viewModel: MallDetailVM) : this(4, viewModel)

    // The second argument is not used
    constructor(viewModel: MallDetailVM, flags: Int, variant: Int) : this(variant, viewModel)

    // Selects which detail section to render
    @Composable
    override fun invoke() {
        // Variants 0 to 9 each map to one section; any other value, such as 10 or -1, falls
        // through to MallDetailDescription.
        when (variant) {
            0 -> MallDetailBottomBar(viewModel)
            1 -> MallRichRegionCard(viewModel)
            2 -> MallDetailScreen(viewModel)
            3 -> PainterResources.MallDetailSection(viewModel)
            4 -> {
                // The title text fills the width and is centred, while the close icon is aligned
                // to the end of the same Box, so the two overlap instead of sitting side by side.
                Box(modifier = Modifier.padding(vertical = 15.dp)) {
                    Text(
                        text = "",
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center
                        )
                    )
                    // Tapping the icon runs MallDetailVmAction built with this view model and the
                    // argument 13; the image has no content description.
                    Image(
                        painter = painterResource(R.drawable.login_dismiss),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 20.dp)
                            .size(20.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = MallDetailVmAction(viewModel, 13))
                    )
                }
                // This Column follows the header Box inside the same composable call, so its rows
                // appear after the header.
                Column(
                    modifier = androidx.compose.foundation.layout.j_2.l(
                        Modifier.fillMaxWidth().padding(horizontal = 10.dp)
                    )
                ) {
                    // The detail product is read during composition. If it or its msgList is null,
                    // the loop is skipped and the Column stays empty. Each entry is a pair whose
                    // first part is the label and whose second part is the value.
                    for (msg in viewModel.detailProductModel.value?.msgList ?: emptyList()) {
                        // A thin divider is drawn above every row, including the first, and none
                        // after the last, so three entries give three dividers.
                        HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                        // SpaceBetween pushes the label to the start and the value to the end of
                        // each fixed 40dp row.
                        Row(
                            modifier = Modifier.fillMaxWidth().height(40.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = msg.first, style = TextStyle(
                                    color = HexColors.hexColorWithAlpha("", 1.0f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Text(
                                text = msg.second, style = TextStyle(
                                    color = HexColors.hexColorWithAlpha("", 1.0f),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }
            }
            5 -> ListState.Content(viewModel)
            6 -> MallDetailTopBar.TopBar(viewModel)
            7 -> MallDetailComposables.MallDetailContent(viewModel)
            8 -> MallDetailSpecs.renderProductSpecs(viewModel)
            9 -> MallDetailService.renderServiceDesc(viewModel)
            else -> MallDetailDescription(viewModel)
        }
    }
}
