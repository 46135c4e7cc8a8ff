/*
 * Wraps composable calls in small objects that implement Function2<Composer, Int, Unit>, so they
 * can be passed wherever a (Composer, Int) -> Unit is expected while carrying their own arguments.
 * Each class takes its arguments in the constructor and, when invoked with a composer, forwards
 * them to one composable. Five of the six ignore the incoming changed value and pass a fixed value
 * through updateChangedFlags instead. ToggleButtonsLambda builds its own two-row choice and
 * forwards the caller's changed value as is.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import banner.BannerContent
import app.mall.order.CartSection
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import app.support.AliDialogData
import optional.OptionalContent
import app.auth.LoginScreen

class ScreenContentLambda(
    private val flag: Boolean,
    private val data: AliDialogData,
    private val viewModel: AliDialogVM
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed parameter is not used here, so the caller's flags never reach LoginScreen;
        // only updateChangedFlags(1) is passed.
        LoginScreen(flag, data, viewModel, composer, updateChangedFlags(1))
    }
}

/**
 * Two stacked 45dp rows at 80% of the parent width act as a two-way choice: the top row selects
 * true and the bottom row selects false. The constructor parameters are not stored as fields and
 * are used only inside the content lambda.
 */
class ToggleButtonsLambda(
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * Built once at construction with selected fixed, so showing a changed selection takes a new
     * instance.
     */
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.8f)
        ) {
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(
                        color = if (selected) HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ) else HexColors.hexColorWithAlpha("", 1.0f),
                        shape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp)
                    )
                    .wrapContentHeight()
                    .clickable {
                        // onSelect fires only on a change. With selected = false, a tap calls
                        // onSelect(true) and then onDismiss. With selected = true, only onDismiss
                        // runs.
                        if (!selected) onSelect(true)
                        // Dismissal runs after every tap, even when the selection is unchanged.
                        onDismiss()
                    },
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(
                        color = HexColors.hexColorWithAlpha(if (!selected) "" else "", 1.0f),
                        shape = RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp)
                    )
                    .wrapContentHeight()
                    .clickable {
                        // Mirror of the top row. With selected = true, a tap calls onSelect(false)
                        // and then onDismiss. With selected = false, only onDismiss runs.
                        if (selected) onSelect(false)
                        onDismiss()
                    },
                color = HexColors.hexColorWithAlpha("", 1.0f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    // Runs the composable content with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

class BannerContentLambda(
    private val flag: Boolean,
    private val config: BannerConfig,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        BannerContent(flag, config, onClick, composer, updateChangedFlags(385))
    }
}

class ContentLambda(
    private val flag: Boolean,
    private val items: List<Any>,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // items is typed List<Any> and is handed to ListContent unfiltered, so any element checks
        // happen there.
        ListContent(flag, items, onClick, composer, updateChangedFlags(1))
    }
}

class CartSectionLambda(
    private val flag: Boolean,
    private val cartViewModel: CartVM,
    private val mallViewModel: MallVM
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        CartSection(flag, cartViewModel, mallViewModel, composer, updateChangedFlags(1))
    }
}

class OptionalContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val flag: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The argument order differs from the other wrappers: the changed flags and composer come
        // first, then modifier, onClick and flag.
        OptionalContent(updateChangedFlags(1), composer, modifier, onClick, flag)
    }
}
