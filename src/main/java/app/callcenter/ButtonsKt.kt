/*
 * Draws the bottom row of call-centre buttons. The callCenterVisible code picks the leading
 * button, and a phone-service button always follows it. With value 2, the first card logs an
 * analytics event and opens a WeChat mini-program page. With any other value, including null, a
 * card that opens the feedback activity appears only when AppUtils.isLoggedIn() is true. The phone
 * card logs its own event and sets showPhone on the ServiceVM that Hilt supplies; it does not dial
 * anything itself.
 */
@file:JvmName("ButtonsKt")

package app.callcenter

import android.content.Intent
import com.umeng.analytics.MobclickAgent
import com.valdevel.util.WeChatManager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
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

import app.theme.HexColors

@Composable
fun ActionButtons(callCenterVisible: Int?, vm: ServiceVM = hiltViewModel()) {
    // The context is both captured by the click lambdas and used as their remember key, so a new
    // context rebuilds the handlers.
    val context = LocalContext.current

    // The padding order matters: the horizontal inset comes first, then the navigation-bar inset,
    // then 10dp at the bottom, so the cards sit above the system bar. Each card has weight 1f, so
    // two cards each take half of the width left after the 10dp gap.
    Row(
        modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .navigationBarsPadding()
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The parameter is nullable, so null and every value other than 2 fall through to the else
        // branch.
        when (callCenterVisible) {
            2 -> {
                ClickableCard(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                    content = ButtonContents.secondTypeButton,
                    // ClickAction 24 (app/feature/scene/ClickAction.java, a merged class that stays out)
                    onClick = remember(context) {
                        {
                            // Passes the map through onEventObject. The phone card below logs the
                            // same event id through onEvent, and only the serviceName value tells
                            // the two apart.
                            MobclickAgent.onEventObject(context, "mall_contact_customer_service", mapOf("serviceName" to "微信在线客服"))
                            WeChatManager.launchMiniProgram(context, "MINI_PROGRAM_ORIGINAL_ID", "pages/mall/appCustomerService")
                        }
                    }
                )
            }

            else -> {
                // A logged-out user gets no leading card, so the phone card's weight is the only
                // one and it fills the whole row.
                if (AppUtils.isLoggedIn()) {
                    ClickableCard(
                            modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                        content = ButtonContents.loggedInButton,
                        // ClickAction's default: the feedback activity (named by class name: its Hilt
                        // base is made by kapt, outside the fast check)
                        onClick = remember(context) {
                            { context.startActivity(Intent().setClassName(context, "com.valdevel.FeedbackActivity")) }
                        }
                    )

                }
            }
        }
        // This card is added whatever the branch above chose, so the row always has one or two
        // cards.
        ClickableCard(
            modifier = Modifier
                .weight(1f)
                .height(40.dp),
            backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
            content = ButtonContents.serviceButton,
            // UiActionLambda 8 (app/profile/UiActionLambda.kt, a merged class that stays out)
            onClick = remember(context, vm) {
                {
                    MobclickAgent.onEvent(context, "mall_contact_customer_service", mapOf("serviceName" to "电话客服"))
                    // Only sets the flag on the view model; whatever reads showPhone must react to
                    // it for anything to appear.
                    vm.showPhone = true
                }
            }
        )
    }
}

/** The blank-labelled contents of the service centre's buttons. */
object ButtonContents {
    /**
     * Each label is held once in this object, so ClickableCard receives the same lambda instance
     * on every recomposition.
     */
    val secondTypeButton: @Composable RowScope.() -> Unit = { Text("") }
    val loggedInButton: @Composable RowScope.() -> Unit = { Text("") }
    val serviceButton: @Composable RowScope.() -> Unit = { Text("") }
}
