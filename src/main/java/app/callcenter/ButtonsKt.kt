package app.callcenter

import app.profile.UiActionLambda

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.button.ClickableCard

import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.util.AppUtils

import lambdas.ComposableLambdas

import app.theme.HexColors

@Composable
fun ActionButtons(callCenterVisible: Int?, vm: ServiceVM = hiltViewModel()) {
    val context = LocalContext.current

    Row(
        modifier = j_2.l(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
        )
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        when (callCenterVisible) {
            2 -> {
                ClickableCard(
                    elevation = 20.dp,
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                    content = ButtonContents.secondTypeButton,
                    onClick = remember(context) {
                        ComposableLambdas(
                            context, 24
                        )
                    }
                )
            }

            else -> {
                if (AppUtils.isLoggedIn()) {
                    ClickableCard(
                        elevation = 20.dp,
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                        content = ButtonContents.loggedInButton,
                        onClick = remember(context) {
                            ComposableLambdas(
                                context, 25
                            )
                        }
                    )

                }
            }
        }
        ClickableCard(
            elevation = 20.dp,
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
            content = ButtonContents.serviceButton,
            onClick = remember(context, vm) { UiActionLambda(type = 8, context = context, vm = vm) }
        )
    }
}
