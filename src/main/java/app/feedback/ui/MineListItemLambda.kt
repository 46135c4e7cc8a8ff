package app.feedback.ui

import app.action2.ActionDispatcher
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.button.ClickableCard
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.model.Me.MineModel.MineModel
/*PENDING
import mine.MineItemRow
import shapes.listItemShape
PENDING*/
import app.theme.HexColors.hexColorWithAlpha as hexColor

/**
 * Lazy list item content.
 * Variant 0 draws an entry of the view model's first list, variant 1 one of its second list,
 * variant 2 a rounded recommend category tag.
 */
class MineListItemLambda private constructor(
        val variant: Int,
        val primary: Any,
        val secondary: Any,
        val index: Int,
        val tertiary: Any
) {
    constructor(
            context: Context,
            model: MineModel,
            index: Int,
            viewModel: MineVM,
            variant: Int
    ) : this(variant, context, model, index, viewModel)

    constructor(
            index: Int,
            viewModel: RecommendVM,
            onProductClick: Function1<*, *>,
            product: String
    ) : this(2, viewModel, onProductClick, index, product)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (variant) {
            0 -> Unit
/*PENDING
            0 -> {
                val context = primary as Context
                val model = secondary as MineModel
                val viewModel = tertiary as MineVM

                val onClick = remember(context, model) { MineItemClickAction(context, model, 1) }
                Column(
                        modifier = Modifier.clickable(onClick = onClick),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MineItemRow(
                            model,
                            Modifier.padding(horizontal = 12.dp)
                                    .fillMaxWidth()
                                    .height(48.dp)
                                    .background(Color.White, listItemShape(index, viewModel.first.size))
                    )
                    // Divider between entries, not after the last one
                    if (index < viewModel.first.lastIndex) {
                        HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 24.dp),
                                thickness = 0.5.dp,
                                color = hexColor("", 1.0f)
                        )
                    }
                }
            }
PENDING*/
            1 -> Unit
/*PENDING
            1 -> {
                val context = primary as Context
                val model = secondary as MineModel
                val viewModel = tertiary as MineVM

                val onClick = remember(context, model) { MineItemClickAction(context, model, 0) }
                Column(
                        modifier = Modifier.clickable(onClick = onClick),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    MineItemRow(
                            model,
                            Modifier.padding(horizontal = 12.dp)
                                    .fillMaxWidth()
                                    .height(48.dp)
                                    .background(Color.White, listItemShape(index, viewModel.second.size))
                    )
                    // Divider between entries, not after the last one
                    if (index < viewModel.second.lastIndex) {
                        HorizontalDivider(
                                modifier = Modifier.padding(horizontal = 24.dp),
                                thickness = 0.5.dp,
                                color = hexColor("", 1.0f)
                        )
                    }
                }
            }
PENDING*/
            else -> {
                val viewModel = primary as RecommendVM
                val onProductClick = secondary as Function1<*, *>
                val product = tertiary as String

                val cornerRadius = 12.5.dp
                // The first tag is highlighted
                val backgroundColor = if (index == 0) hexColor("", 1.0f) else Color.Transparent
                val onClick = remember(viewModel, index, onProductClick) {
                    ActionDispatcher(index, 9, viewModel, onProductClick)
                }
                ClickableCard(
                        modifier = Modifier.height(25.dp),
                        backgroundColor = backgroundColor,
                        cornerRadius = cornerRadius,
                        onClick = onClick
                ) {
                    Text(text = product, color = if (index == 0) Color.White else Color.Black)
                }
            }
        }
    }
}
