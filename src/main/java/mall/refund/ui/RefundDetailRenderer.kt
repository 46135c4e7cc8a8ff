/*
 * Chooses which refund-detail view to compose from one integer, kind, and passes the same view
 * model to every branch. Kind 0 is the action bar, 1 the summary, 2 a full-screen image pager with
 * a close icon, and 3 the progress view. Any other value falls through to RefundDetail. The
 * instance is called like a composable function through operator invoke.
 */
package mall.refund.ui

import app.composables.ScreenContentLambda
import app.ui.pager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.ImageIcon
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.R
import androidx.compose.ui.unit.dp

class RefundDetailRenderer(
    val viewModel: MallRefundDetailVM,
    val kind: Int,
) {
    /**
     * A renderer built from only a view model gets kind 2, so it shows the image viewer.
     */
    constructor(viewModel: MallRefundDetailVM) : this(viewModel, 2)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> showActions(viewModel)
            1 -> showSummary(viewModel)
            2 -> run {
                // Image pager with a close button overlaid in the top start corner
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    // The page count is the current size of viewModel.imgs. Each page is drawn by
                    // a ScreenContentLambda with kind 29 and the same view model.
                    pager(
                        viewModel.imgs.size,
                        0.88235295f,
                        0.0f,
                        false,
                        false,
                        false,
                        Modifier.align(alignment = Alignment.Center),
                        null,
                        null,
                        pageContent = ScreenContentLambda(kind = 29, viewModel = viewModel),
                    )
                    // Because it is declared after the pager inside the Box, the icon is drawn on
                    // top of it. clickable comes after padding and size, so only the 32dp icon
                    // area responds and calls viewModel.onClose().
                    ImageIcon(
                        painter = painterResource(R.drawable.icon_close_white),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 15.dp, top = 30.dp)
                            .size(size = 32.dp)
                            .clickable(onClick = { viewModel.onClose() }),
                    )
                }
            }
            3 -> showProgress(viewModel)
            else -> RefundDetail(vm = viewModel)
        }
    }
}
