/*
 * Builds two screens: LoginContent is the login page and LoginScreen is a settings list.
 * LoginContent shows two tabs in a SegmentedRow over a HorizontalPager that the user cannot swipe,
 * a login card that is enabled by viewModel.canLogin, an agreement checkbox with a tappable
 * annotated line, a bottom button, and three popups whose visibility flags live in the view model.
 * Every tap goes through LoginVMAction(viewModel, n) or LoginClickHandler, so state changes happen
 * in the view model and this file only reads its flags. LoginScreen maps each row index to a route
 * and puts a gradient row below the list.
 */
package app.feedback.ui

import app.theme.HexColors.hexColorWithAlpha as parseHexColor
import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.ui.graphics.Brush
import app.navigation.RouteNavigator
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import java.net.URLEncoder
import app.ui.drawLabeled
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.valdevel.R
import com.valdevel.model.Me.LoginModel.LoginType
import com.valdevel.feature.Me.ViewModel.LoginVM
import app.account.ui.LoginVMAction
import app.dialer.PopupComposables
import app.login.LoginForm
import app.login.showLoginTypeDialog
import app.login.showRateDialog
import app.ui.Gap
import app.ui.button.ClickableCard
import app.ui.button.SegmentedRow
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because rememberPermissionState comes from Accompanist's experimental
 * permissions API.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LoginContent(
    viewModel: LoginVM = hiltViewModel(),
) {
    //当前的安卓上下文
    val context = LocalContext.current
    //标签标题
    val imageUrls = listOf("", "")
    // pagerState
    val pagerState = rememberPagerState(pageCount = { imageUrls.size })
    //协程作用域
    val scope = rememberCoroutineScope()
    //通知权限状态（Accompanist Permissions）
    val notificationPermissionState_PostNo = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)


    // Back on this page already logged in (the bind and password-reset pages log in and step back here): leave it too
    LaunchedEffect (Unit){
        // Keyed on Unit, so the login state is read once when the page enters composition; a later
        // change to loggedInState does not run this again.
        if (AppUtils.loggedInState.value) RouteNavigator.popBackStack()
    }


    /**
     * 功能：通知权限处理
     */
    LaunchedEffect (Unit){
        // collect suspends for as long as the page is composed and is cancelled when it leaves, so
        // login-success events are handled only while this page is shown. Each event goes to
        // LoginStateCollector, which holds the context, the notification-permission state and 0.
        viewModel.loginSuccessEvent.collect(
            LoginStateCollector(
                context,
                notificationPermissionState_PostNo,
                0,
            )
        )
    }


    //页面内容
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //顶部区域
        Column (
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(color = Color.White)
                .statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            //logo图片
            // logo图片: Logo(null); the resources hold no logo image
            Gap(34.dp)

            // The tab count comes from imageUrls, so the tabs and pageCount are both 2. A tap sets
            // loginType before the page animates: index 0 gives CODE and any other index gives PW.
            // The bold tab follows pagerState.currentPage, so it changes when the page changes,
            // not when the tap happens. The spacing lambda draws nothing between tabs.
            SegmentedRow(
                list = imageUrls,
                index = pagerState.currentPage,
                onClick = { page ->
                    viewModel.loginType.value = if (page == 0) LoginType.CODE else LoginType.PW
                    scope.launch { pagerState.animateScrollToPage(page) }
                },
                modifier = Modifier
                    .height(50.dp)
                    .padding(
                        horizontal = 60.dp
                    ),
                spacing = { _, _ -> },
                it = { index ->
                    Text(
                        text = imageUrls[index],
                        fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                    )
                },
            )
            // The pager below has userScrollEnabled = false, so only a tab tap changes the page,
            // which keeps the page and loginType in step. beyondViewportPageCount = 0 composes
            // only the visible page. Page 0 uses app.login.LoginScreen, not the LoginScreen
            // declared in this file.
            Gap(30.dp)

            //登录方式页面
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 60.dp),
                beyondViewportPageCount = 0,
                userScrollEnabled = false,
            ) { page ->
                if (page == 0) app.login.LoginScreen(viewModel) else LoginForm(viewModel)
            }
            // The card below is always clickable. Its colour and its onClick both check
            // viewModel.canLogin, so when the card looks disabled a tap does nothing, and when it
            // looks enabled a tap sends code 7.
            Gap(20.dp)

            /**
             * 更具条件判断变色
             */
            /**
             * 功能：登录或者注册按钮
             */
            ClickableCard(
                modifier = Modifier
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth(1f)
                    .height(40.dp),
                backgroundColor = parseHexColor(if (viewModel.canLogin) "" else "", 1f),
                cornerRadius = 20.dp,
                onClick = { if (viewModel.canLogin) LoginVMAction(viewModel, 7).invoke() }
            ) {
                Text(text = "")
            }

            Gap(10.dp)

            /**
             * 功能：点击登录协议
             * 条件：点击复选框
             */
            Row (
                modifier = Modifier.fillMaxWidth(0.85f),
                horizontalArrangement = Arrangement.Center
            ){
                // 是否同意协议显示icon
                var isChecked =
                    //协议选中状态
                    if(viewModel.protocolSelectedStatus.value){
                        // isChecked holds a drawable id, not a Boolean. The id is chosen again on
                        // each recomposition from the protocolSelectedStatus state.
                        R.drawable.icon_shop_selected
                    }
                    else{
                        R.drawable.icon_shop_unselected
                    }


                // A tap only sends code 1 to LoginVMAction. The icon changes only when the view
                // model updates protocolSelectedStatus. The 2.dp top padding lowers the 15.dp icon
                // next to the 14.sp text.
                Image(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(15.dp)
                        .clickable{
                            //协议选择开关
                            LoginVMAction(viewModel, 1).invoke()
                        },
                    painter = painterResource(id = isChecked),
                    contentDescription = null,
                )

                // The showRateDialog popup below reads the same protocolSelectedStatus, so this
                // checkbox and the popup's checkbox always show the same state.
                Gap(2.dp)

                /**
                 * 功能：服务协议和隐私Text样式
                 */
                val agreementText = buildAnnotatedString {
                    // This first span is outside the "clickable" annotation, so a tap on its
                    // characters does nothing.
                    withStyle(SpanStyle(color = parseHexColor("", 1f))) {
                        append("我已认真阅读并同意")
                    }
                    // 同意服务和隐私查看按钮
                    pushStringAnnotation(tag = "clickable", annotation = "clickable")
                    // Only the text appended between pushStringAnnotation and pop() carries the
                    // "clickable" tag that the tap handler looks for.
                    withStyle(SpanStyle(color = parseHexColor("", 1f))) {
                        append("")
                    }
                    // pop() closes the annotation range, so any text appended later would not be
                    // tappable.
                    pop()
                }
                // 文本布局结果，用于定位点击位置
                val textLayoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

                // pointerInput(Unit) keeps one gesture detector across recompositions. The
                // detector reads textLayoutResult when a tap happens, so it uses the latest layout
                // from onTextLayout. A tap before the first layout finds null and is ignored.
                Text(
                    text = agreementText,
                    modifier = Modifier
                        .pointerInput(Unit) {
                            // getOffsetForPosition turns the tap point into a character offset. A
                            // query with start = end = offset returns only annotations that cover
                            // that character. For example, a tap on character 3, inside the nine
                            // characters of the first span, returns an empty list, so firstOrNull
                            // is null and nothing is navigated.
                            detectTapGestures { offset ->
                                textLayoutResult.value?.let { layout ->
                                    val position = layout.getOffsetForPosition(offset)
                                    // This route is opened without writing PROTOCOL_INDEX, unlike
                                    // settings row 2, so whatever value was stored last stays in
                                    // MMKV.
                                    agreementText
                                        .getStringAnnotations(tag = "clickable", start = position, end = position)
                                        .firstOrNull()?.let { RouteNavigator.navigate("/recycle/setting/protocol") } // as ProtocolClickHandler 2
                                }
                            }
                        },
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    onTextLayout = { textLayoutResult.value = it }
                )
            }
        }

        // The button has no content and zero content padding, so it is a plain blue shape whose
        // tap sends code 2.
        Button(
            onClick = { LoginVMAction(viewModel, 2).invoke() },
            modifier = Modifier.padding(bottom = 68.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.Blue),
            contentPadding = PaddingValues(0.dp),
        ) {
        }
    }

    // The dial popup (server sub-code processing): app/login/ConfirmDialogHost's card, DialerContent 4/5, is the one
    // PopupComposables draws (DialerContent 0/1: cancel, or dial the service line)
    PopupComposables.showWhen(viewModel.showPhonePopup) { LoginVMAction(viewModel, 3).invoke() }

    // Shown while showProtocolDialog is set. function0 runs LoginClickHandler with 0 and
    // function02 sends code 4, so the dialog's two buttons take different paths.
    showLoginTypeDialog(
        z = viewModel.showProtocolDialog,
        loginType = viewModel.loginType.value,
        function0 = { LoginClickHandler(viewModel, context, 0).invoke() },
        function02 = { LoginVMAction(viewModel, 4).invoke() }
    )

    // Shown while showLoginWay is set. onPhoneClick is null and onWechatClick runs
    // LoginClickHandler with 1. loginMode is fixed at 0 here.
    showRateDialog(
        visible = viewModel.showLoginWay,
        loginMode = 0,
        checked = viewModel.protocolSelectedStatus.value,
        onCheckClick = { LoginVMAction(viewModel, 5).invoke() },
        onPhoneClick = null,
        onWechatClick = { LoginClickHandler(viewModel, context, 1).invoke() },
        onDismiss = { LoginVMAction(viewModel, 6).invoke() }
    )
}

/**
 * Settings main page (/recycle/setting/main): the setting rows and, under them, the full-width
 * gradient button that logs out (LoginVMAction 8: the stored login and user info are removed, then
 * LoginVM.loginOut). The rows open the safe centre, the forgotten-password page, the agreement
 * page and the ICP record page (their row lambda is not in the tree: the targets are the settings
 * cases of NavigateAction that no other page builds).
 */
@Composable
fun LoginScreen(viewModel: LoginVM = hiltViewModel()) {
    // There are four titles, so index 3 is the only index that reaches the else branch below.
    val list = listOf("", "", "", "")
    // The Scaffold's inner padding is applied only on top, to clear the top bar. The bottom row
    // adds its own bottom padding.
    Scaffold(topBar = { drawLabeled("") }) { pv ->
        Column(
            modifier = Modifier.fillMaxSize().padding(top = pv.calculateTopPadding()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the list all the height left over, so the gradient row stays at the
            // bottom and does not scroll with the rows.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // The tap handler branches on the row index, not the title, so reordering the list
                // changes which route each title opens.
                itemsIndexed(list) { index, title ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .background(Color.White)
                            .clickable {
                                // NavigateAction's settings cases (out of the build): 1 safe centre, 18 forgotten
                                // password, 19 the agreement at PROTOCOL_INDEX 2, 0 the ICP record page
                                when (index) {
                                    0 -> RouteNavigator.navigate("/recycle/setting/safeCenter")
                                    1 -> RouteNavigator.navigate("/recycle/setting/forgetPassword")
                                    // PROTOCOL_INDEX is written to MMKV before the route is
                                    // pushed, so it is stored by the time the protocol page is
                                    // composed.
                                    2 -> { MmkvStore.kv.encode("PROTOCOL_INDEX", 2); RouteNavigator.navigate("/recycle/setting/protocol") }
                                    else -> RouteNavigator.navigate("/recycle/web/{url}", "url" to URLEncoder.encode("https://beian.miit.gov.cn/#/home", "UTF-8"))
                                }
                            }
                            .padding(horizontal = 15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each row is 50.dp high with 15.dp side padding applied after clickable,
                        // so the whole row, padding included, takes taps.
                        Text(text = title, color = parseHexColor("", 1f), fontSize = 16.sp)
                    }
                }
            }
            // Login button as wide as the screen less 24
            Row(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Brush.horizontalGradient(listOf(parseHexColor("", 1f), parseHexColor("", 1f))), RoundedCornerShape(10.dp))
                    .clickable { LoginVMAction(viewModel, 8).invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing row applies its side padding before fillMaxWidth, so it is inset
                // 12.dp on each side. The gradient background is drawn in the rounded shape after
                // the size is set. A tap sends code 8.
                Text(text = "", color = parseHexColor("", 1f), fontSize = 18.sp, fontWeight = FontWeight.Medium)
            }
        }
    }
}
