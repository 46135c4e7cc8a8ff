/*
 * Shows the app's launch screen as one composable that layers either a two-step agreement dialog
 * or a full-screen advertisement over a cropped background image. A SplashLaunchTask, started
 * once, receives four MutableStates and writes them to decide what is shown: the splash flag, the
 * policy flag, the advertisement model and a time value. The composable only reads those states
 * and branches on them, while it owns the flag that switches between the first dialog and the
 * follow-up dialog. Taps on tagged spans in the dialog text are resolved to a tag and passed to
 * PolicyNavigator, and the buttons hand off to ClickAction values or flip the local dialog flag.
 */
package app.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.valdevel.R
import com.valdevel.model.HomeModel.HomeModel.ADModel
import com.valdevel.util.ImageShareHelper
import app.action.ClickAction
import app.home.SplashLaunchTask
import app.ui.button.ClickableCard
import app.policy.PolicyNavigator
import app.theme.HexColors
import app.tasks.ActionBar
import app.ui.VerticalSpacer

/**
 * Branch order is splash first, then policy, then full-policy: while showSplash is true, only the
 * background image is drawn; otherwise showPolicy false selects a dialog and showPolicy true
 * selects the advertisement.
 */
@Composable
fun SplashContent() {
    val context = LocalContext.current

    // The launch task writes these states, so they are kept as MutableStates and read through delegates.
    val splashState = remember { mutableStateOf(false) }
    // Starts true, so once showSplash is false the advertisement branch is shown until the launch
    // task sets this to false.
    val policyState = remember { mutableStateOf(true) }
    // Read only by the image advertisement's skip label, so updates from the launch task change
    // that label on the next recomposition.
    val timeState = remember { mutableStateOf(0) }
    val adState = remember { mutableStateOf<ADModel?>(null) }
    var showSplash by splashState
    var showPolicy by policyState
    // Local to this composable and not passed to the launch task; only the two dialog buttons
    // toggle it.
    var showFullPolicy by remember { mutableStateOf(false) }
    var currentTime by timeState
    var adModel by adState

    val scrollState = ScrollState(0)

    // Keyed on Unit, so the task is built and executed once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {

        //配置启动项
        with(SplashLaunchTask(context, splashState, policyState, adState, timeState)) { execute() }
    }

    // The Box lets the background, the centred dialog and the top-end skip button overlap;
    // navigationBarsPadding keeps all of them above the navigation bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(0.dp)
            .navigationBarsPadding()
    ) {
        // Drawn first in every branch, so it stays visible behind the dialogs and is all that
        // shows while showSplash is true.
        Image(
            painter = painterResource(R.drawable.splash_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        if (!showSplash) {
            if (!showPolicy) {
                if (!showFullPolicy) {
                    // First dialog: a title, a scrolling body and two buttons, capped at 400dp
                    // tall so long text scrolls instead of growing the card.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .heightIn(max = 400.dp)
                            .background(Color.White, RoundedCornerShape(5.dp))
                            .padding(10.dp)
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.W500
                        )

                        // weight(1f) lets the body take whatever height is left between the title
                        // and the button row, and only this part scrolls.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .verticalScroll(scrollState)
                        ) {
                            VerticalSpacer(10.dp)

                            // Each link is wrapped in pushStringAnnotation and pop so its tag
                            // covers only its own span; without the pop, the following text would
                            // still carry that tag and taps on it would open a link.
                            val annotatedText = buildAnnotatedString {
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                    append("亲爱的绿叶用户：\n        感谢您一直以来的支持！为了更好的保护您的权益，同时遵守相关监管要求，请您在使用绿叶前仔细阅读并理解所有内容。当您点击“同意并使用”即表示您已理解并同意相关条款，您可以通过阅读")
                                }
                                pushStringAnnotation(tag = "protocol", annotation = "")
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                    append("")
                                }
                                pop()
                                pushStringAnnotation(tag = "privacy", annotation = "")
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                    append("")
                                }
                                pop()
                                pushStringAnnotation(tag = "third", annotation = "")
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                    append("《第三方信息共享清单》")
                                }
                                pop()
                                withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                    append("了解完整版内容。 \n    绿叶将一如既往地坚守使命，砥砺前行，与您一起助力环保事业，保护我们美好的家园！")
                                }
                            }
                            // Kept in state because the tap handler needs the latest layout to map
                            // a touch position to a character offset.
                            var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

                            // Until onTextLayout has run, layoutResult is null and taps are
                            // ignored.
                            Text(
                                text = annotatedText,
                                modifier = Modifier
                                    .padding(horizontal = 15.dp)
                                    .pointerInput(Unit) {
                                        // 点击协议链接时按标签打开对应页面
                                        detectTapGestures { position ->
                                            layoutResult?.let { result ->
                                                val offset = result.getOffsetForPosition(position)
                                                // Querying the range from offset to offset returns
                                                // the annotations that cover that one character. A
                                                // tap on any character of the third-party list span
                                                // yields the tag "third", while a tap on untagged
                                                // text finds nothing and does nothing.
                                                annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                                                    PolicyNavigator.open(annotation.tag)
                                                }
                                            }
                                        }
                                    },
                                fontSize = 14.sp,
                                onTextLayout = { layoutResult = it }
                            )

                            VerticalSpacer(20.dp)
                        }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Declining does not exit here; it only switches to the follow-up
                            // dialog, which still offers a way back.
                            ClickableCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(38.dp),
                                borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                                borderWidth = 1.dp,
                                cornerRadius = 19.dp,
                                onClick = {
                                    showFullPolicy = true
                                }
                            ) {
                                Text(text = "不同意")
                            }
                            // What agreeing does is left to ClickAction.ACTION_AGREE; this
                            // composable changes no state on agree.
                            ClickableCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(38.dp),
                                backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                                cornerRadius = 19.dp,
                                onClick = ClickAction.ACTION_AGREE
                            ) {
                                Text(text = "同意并继续")
                            }
                        }
                    }
                } else {
                    // Follow-up dialog shown after declining, with the same three tagged links and
                    // no height cap or scrolling.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .background(Color.White, RoundedCornerShape(5.dp))
                            .padding(10.dp)
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Built the same way as the first dialog's text, with the same tags, so
                        // taps reach PolicyNavigator with the same three values.
                        val annotatedText = buildAnnotatedString {
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                append("您需要同意绿叶")
                            }
                            pushStringAnnotation(tag = "protocol", annotation = "")
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                append("")
                            }
                            pop()
                            pushStringAnnotation(tag = "privacy", annotation = "")
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                append("")
                            }
                            pop()
                            pushStringAnnotation(tag = "third", annotation = "")
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                append("《第三方信息共享清单》")
                            }
                            pop()
                            withStyle(SpanStyle(color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                                append(" ,才可以继续使用服务")
                            }
                        }
                        // Declared inside this branch, so it is separate from the first dialog's
                        // layout state and each Text maps taps against its own layout.
                        var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

                        Text(
                            text = annotatedText,
                            modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .pointerInput(Unit) {
                                    // 点击协议链接时按标签打开对应页面
                                    detectTapGestures { position ->
                                        layoutResult?.let { result ->
                                            val offset = result.getOffsetForPosition(position)
                                            // Same lookup as in the first dialog: the first
                                            // annotation covering the tapped character decides
                                            // which tag is opened.
                                            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                                                PolicyNavigator.open(annotation.tag)
                                            }
                                        }
                                    }
                                },
                            fontSize = 14.sp,
                            onTextLayout = { layoutResult = it }
                        )

                        VerticalSpacer(20.dp)

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // The only exit from the agreement flow in this composable; the actual
                            // exit is handled by ClickAction.ACTION_EXIT_APP.
                            ClickableCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(38.dp),
                                borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                                borderWidth = 1.dp,
                                cornerRadius = 19.dp,
                                onClick = ClickAction.ACTION_EXIT_APP
                            ) {
                                Text(text = "不使用并退出")
                            }
                            // Clears showFullPolicy, which returns to the first dialog so the user
                            // can agree there.
                            ClickableCard(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(38.dp),
                                backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                                cornerRadius = 19.dp,
                                onClick = {
                                    showFullPolicy = false
                                }
                            ) {
                                Text(text = "查看协议")
                            }
                        }
                    }
                }
            } else {
                // Only mediaType 1 takes the video path; any other value, including a null
                // adModel, falls through to the image path.
                if (adModel?.mediaType == 1) {

                    // A missing videoSrc is replaced with an empty string so ActionBar always
                    // receives a non-null source, and ACTION_VIDEO_FINISH is passed as the action
                    // for when playback ends.
                    ActionBar(adModel?.videoSrc ?: "", ClickAction.ACTION_VIDEO_FINISH)

                    // Aligned to the top end of the Box, with statusBarsPadding so it sits below
                    // the status bar over the full-screen video.
                    ClickableCard(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(10.dp)
                            .defaultMinSize(minWidth = 60.dp)
                            .height(26.dp)
                            .align(Alignment.TopEnd),
                        backgroundColor = HexColors.hexColorWithAlpha("", 0.3f),
                        cornerRadius = 13.dp,
                        onClick = ClickAction.ACTION_EXIT
                    ) {
                        Text(text = "跳过")
                    }
                }
                else {

                    // imageSrc is passed through as is and may be null when adModel is null.
                    ImageShareHelper.SHARED.NetworkImage(
                        url = adModel?.imageSrc,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )

                    // Same placement as the video skip button, but it uses
                    // ACTION_EXIT_AND_SKIP_ENABLE instead of ACTION_EXIT.
                    ClickableCard(
                        modifier = Modifier
                            .statusBarsPadding()
                            .padding(10.dp)
                            .defaultMinSize(minWidth = 60.dp)
                            .height(26.dp)
                            .align(Alignment.TopEnd),
                        backgroundColor = HexColors.hexColorWithAlpha("", 0.3f),
                        cornerRadius = 13.dp,
                        onClick = ClickAction.ACTION_EXIT_AND_SKIP_ENABLE
                    ) {
                        // Appends currentTime to the label, so the text changes whenever the
                        // launch task writes a new value to timeState.
                        Text(text = "跳过$currentTime")
                    }
                }
            }
        }
    }
}
