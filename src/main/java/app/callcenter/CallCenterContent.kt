/*
 * Presents ServiceVM-driven call-centre content as a plain Function2<Composer, Int, Unit>, so it
 * can be handed wherever a composer-taking function is expected. The typer value picks one of
 * three layouts. With 0, it shows the view model's current question and answer in a white rounded
 * card, with a close icon below. With 1, it delegates to BindCallback, and with any other value to
 * ScreenCallbackFactory.
 */
package app.callcenter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.FontWeight

import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.ServiceVM

import kotlin.jvm.functions.Function2

import app.theme.HexColors

import androidx.compose.ui.graphics.Color

class CallCenterContent(
    val viewModel: ServiceVM, marker: Int, val typer: Int
) :
    Function2<Composer, Int, Unit> {

    /**
     * Sets typer to 0, so instances built this way always show the question-and-answer layout.
     */
    constructor(viewModel: ServiceVM) : this(viewModel, 0, 0)

    /**
     * Wraps the body in a composable lambda, casts it to the plain two-argument function type and
     * calls it at once with the composer and p1 it was given.
     */
    override fun invoke(composer: Composer, p1: Int) = (@Composable {
        when (typer) {
            0 -> {
                Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                Color.White, RoundedCornerShape(10.dp)
                            )
                            .padding(10.dp)
                    ) {
                        // When questionModel is null, both texts fall back to empty strings rather
                        // than failing.
                        Text(
                            text = viewModel.questionModel?.question ?: "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium

                        )
                        Text(
                            text = viewModel.questionModel?.answer ?: "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(30.dp))

                    Image(
                        painter = painterResource(id = R.drawable.call_center_close),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .clickable(onClick = remember(viewModel) { ServiceVmAction(viewModel, 1) })
                    )
                }
            }

            1 -> {
                BindCallback(viewModel)
            }

            else -> {
                // Catches every typer other than 0 and 1, negative values included.
                ScreenCallbackFactory(viewModel)
            }
        }
    } as (Composer, Int) -> Unit)(composer, p1)


}
