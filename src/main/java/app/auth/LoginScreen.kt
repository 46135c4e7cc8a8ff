/*
 * Shows a login-method chooser as an overlay: a dimmed full-screen mask, a white card with a
 * title, a close icon, two method tiles, and an agreement checkbox row with annotated text,
 * followed by a dialog call. Taps on the mask, close icon, tiles and checkbox each go to a
 * remembered AliDialogAction or ProtocolToggleAction, built with the view model and a numeric
 * code. The view model is the shared state: protocolSelectedStatus is seeded from loadStart and
 * picks the checkbox icon, and showProtocolDialog and loginType feed showLoginTypeDialog.
 * AliLoginEntry hosts LoginContent as the single destination of its own NavHost, with every
 * transition switched off.
 */
@file:JvmName("LoginScreen")

package app.auth

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.valdevel.R
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import app.login.showLoginTypeDialog
import app.theme.HexColors

@Composable
fun LoginContent(
    loadStart: Boolean,
    switchCount: NavController,
    vm: AliDialogVM = viewModel()
) {
    // Captured during composition because the effect lambdas below are not composable and cannot
    // read a CompositionLocal themselves.
    val context = LocalContext.current

    // Keyed on loadStart, so it runs on first composition and again only when the flag changes.
    // With loadStart true, the box starts ticked, and a later untick by the user holds until
    // loadStart flips.
    LaunchedEffect(loadStart)  {
        // VmLoadAction kind 4: the protocol tick follows the flag the dialog was opened with.
        vm.protocolSelectedStatus = loadStart
    }

    // Runs in the effect's coroutine, which starts once when LoginContent enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(Unit)  {
        vm.collectEvents(context)
    }


    // Together with indication = null on the mask, this gives mask taps no ripple.
    val protocolBlockSource = remember { MutableInteractionSource() }
    // Keyed on vm and context, so the same action instance is reused across recompositions and the
    // clickable keeps a stable onClick. Code 0 marks mask taps, apart from codes 1 to 4 used
    // below.
    val maskClick = remember(vm, context) { AliDialogAction(vm, context, 0) }
    // Background comes before navigationBarsPadding, so the dim covers the whole screen while the
    // card is laid out above the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = HexColors.hexColorWithAlpha("", 0.3f),
                shape = RectangleShape
            )
            .navigationBarsPadding()
            .clickable(
                interactionSource = protocolBlockSource, indication = null,
                onClick = maskClick
            )
    ) {
        // 底部登录卡片，吸收点击以免穿透到遮罩
        val interactionSource = remember { MutableInteractionSource() }
        // The 20 dp bottom padding sits before the background and acts as an outer margin, while
        // the 25 dp padding after it is spacing inside the white rounded area.
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(0.95f)
                .align(Alignment.BottomCenter)
                .background(Color.White, RoundedCornerShape(26.dp))
                .padding(25.dp)
                .clickable(interactionSource = interactionSource, indication = null) {}
        ) {

            // A Box lets the title center itself while the close icon pins to the top end on its
            // own.
            Box(Modifier.fillMaxWidth()) {
                Text(
                    text = "其他方式登录",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 8.dp),
                    fontSize = 17.sp,
                    color = HexColors.hexColorWithAlpha(
                        "",
                        1.0f
                    )
                )

                // Code 1 for the close icon, which, unlike the mask, keeps the default click
                // indication.
                val dismissClick = remember(vm, context) { AliDialogAction(vm, context, 1) }
                Image(
                    painter = painterResource(R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .align(Alignment.TopEnd)
                        .clickable(onClick = dismissClick)
                )
            }

            Spacer(Modifier.height(20.dp))

            // SpaceEvenly puts equal gaps before, between and after the two tiles.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Code 2, placed on the whole tile Column, so a tap on either the icon or the
                // label counts.
                val wechatClick = remember(vm, context) { AliDialogAction(vm, context, 2) }
                Column(
                    modifier = Modifier.clickable(onClick = wechatClick),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.loginway_wechat),
                        contentDescription = null,
                        modifier = Modifier.size(45.dp)
                    )
                    Spacer(Modifier.height(9.dp))
                    Text(
                        text = "",
                        fontSize = 14.sp,
                        color = HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                    )
                }

                // Code 3 for the second tile, built the same way as the first.
                val phoneClick = remember(vm, context) { AliDialogAction(vm, context, 3) }
                Column(
                    modifier = Modifier.clickable(onClick = phoneClick),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.drawable.loginway_phone),
                        contentDescription = null,
                        modifier = Modifier.size(45.dp)
                    )
                    Spacer(Modifier.height(9.dp))
                    Text(
                        text = "",
                        fontSize = 14.sp,
                        color = HexColors.hexColorWithAlpha(
                            "",
                            1.0f
                        ),
                    )
                }
            }

            Spacer(Modifier.height(20.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {

                // Keyed only on vm because ProtocolToggleAction takes no context. Code 0 here is
                // for the checkbox, while code 1 of the same type is the dialog dismiss below.
                val toggleClick = remember(vm) { ProtocolToggleAction(vm, 0) }
                // The drawable is chosen from protocolSelectedStatus as read during the latest
                // composition.
                Image(
                    painter = painterResource(
                        if (vm.protocolSelectedStatus)
                            R.drawable.icon_shop_selected
                        else
                            R.drawable.icon_shop_unselected
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(15.dp)
                        .clickable(onClick = toggleClick)
                )
                Spacer(Modifier.height(2.dp))

                // The tag covers only what is appended between pushStringAnnotation and pop. A tag
                // lookup at any offset in the lead-in text finds no "clickable" range.
                val protocolText = buildAnnotatedString {
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f))) {
                        append("我已认真阅读并同意")
                    }
                    // 可点击部分，由 SelectionPointerHandler 按此标记识别
                    pushStringAnnotation(tag = "clickable", annotation = "clickable")
                    withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f))) {
                        append("")
                    }
                    pop()
                }
                // Remembered so the latest layout survives recomposition; onTextLayout overwrites
                // it each time the protocol text is laid out.
                val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
                // The tap on the protocol words waits on SelectionPointerHandler (app.support e0_2 case 26):
                // val pointerHandler = remember(protocolText, switchCount) {
                //     SelectionPointerHandler(layoutResult, protocolText, switchCount)
                // }
                Text(
                    text = protocolText,
                    // modifier = Modifier.pointerInput(Unit, pointerHandler),
                    fontSize = 14.sp,
                    onTextLayout = { layoutResult.value = it },
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }

        }
    }

    // Code 4, built and keyed like the card actions, is handed to the dialog as its confirm
    // action.
    val protocolConfirm = remember(vm, context) { AliDialogAction(vm, context, 4) }
    // ProtocolToggleAction with code 1 serves as the dialog's dismiss action.
    val protocolDismiss = remember(vm) { ProtocolToggleAction(vm, 1) }
    // Called on every recomposition with the view model's current showProtocolDialog and loginType
    // values.
    showLoginTypeDialog(vm.showProtocolDialog, vm.loginType, protocolConfirm, protocolDismiss)
}

@Composable
fun AliLoginEntry(
    loadStart: Boolean
) {
    // Remembered across recompositions; this controller is the one passed down as switchCount.
    val navController = rememberNavController()
    // Every enter, exit, pop-enter and pop-exit transition is None, so destination changes show no
    // animation.
    NavHost(
        navController = navController,
        startDestination = "ALI_LOGIN",
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None }
    ) {
        // The route string matches startDestination, making this the screen shown first.
        composable("ALI_LOGIN") {
            // Inside a navigation destination, the default viewModel() resolves against this back
            // stack entry, so the view model lives as long as the entry does.
            LoginContent(loadStart, navController)
        }
    }
}

@Composable
fun LoginScaffold(AliDialogData: NavController) {
    // The protocol pages inside the dialog wait on app/composables/ContentLambda and
    // app/mall/ui2/OrderTabsContent (merged classes):
    // val tabs = listOf("", "")
    // val pagerState = rememberPagerState(pageCount = { tabs.size })
    // val scope = rememberCoroutineScope()
    // Scaffold(topBar = { ContentLambda(AliDialogData) }) {
    //     OrderTabsContent(
    //         pagerState, tabs, scope
    //     )
    // }
}
