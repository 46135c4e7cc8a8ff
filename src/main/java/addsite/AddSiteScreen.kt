/*
 * Lays out an add-address form and a small header bar with a close icon, both driven by an
 * AddSiteVM that Hilt supplies by default. AddSiteScreen reads view-model properties during
 * composition and writes user edits straight back to them in each onTextChange or click handler.
 * The screen keeps no form state of its own beyond the screen width. Which house-number fields
 * appear depends on vm.siteModel and vm.selectedSiteConfig, while AppUtils.loggedInState decides
 * whether the code field is shown. AddSiteContent reloads site configuration whenever that login
 * state changes.
 */
package addsite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import androidx.compose.ui.graphics.Color
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.util.AppUtils
import app.theme.hexColorWithAlpha
import app.ui.button.ClickableCard
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.theme.HexColors
import app.ui.TextFieldWithSlot
import app.ui.TextField
import com.valdevel.model.GardaLiaModel.SiteType
import androidx.compose.ui.text.font.FontWeight

/**
 * Draws a rounded bar with a label on the left and a button plus a close icon on the right, with
 * an arrow icon layered over the bar's top start corner.
 */
@Composable
fun AddSiteContent(
    modifier: Modifier,
    vm: AddSiteVM = hiltViewModel()
) {
    // Delegating with by reads the State during composition, so a login change recomposes this
    // function and hands LaunchedEffect a new key.
    val isLoggedIn by AppUtils.loggedInState
    // The effect runs on first composition. Each time isLoggedIn changes, it cancels the previous
    // run and starts again, so vm.loadSiteConfig() runs once per login value seen.
    LaunchedEffect(isLoggedIn) {
        vm.loadSiteConfig()
    }

    // The width is the screen width less 30 dp, so a 390 dp screen gives a 360 dp Box. The
    // trailing minus zero leaves the value unchanged.
    val spaceWidth = LocalConfiguration.current.screenWidthDp - 30 - 0
    val space = spaceWidth.toFloat()
    // The Box is shifted 3 dp upward. Because a Box stacks its children, the arrow Icon declared
    // after the Row is drawn on top of it.
    Box(
        modifier = modifier.width(space.dp)
            .offset(y = (-3f).dp),
    ) {

        // Modifier order matters here. The first padding adds a 10 dp top gap outside the
        // background, while the last one insets the content 10 dp horizontally inside it.
        Row(
            modifier = Modifier
                .padding(0f.dp, 10f.dp, 0f.dp, 0f.dp)
                .fillMaxWidth()
                .height(40f.dp)
                .background(color = "".hexColorWithAlpha(0.8f), shape = RoundedCornerShape(10f.dp))
                .padding(10f.dp, 0f.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            Text(
                text = "",
                color = "".hexColorWithAlpha(1f),
                fontSize = 13.sp,
            )

            // Grouping the button and the close icon makes SpaceBetween treat them as one
            // right-hand item opposite the label.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ClickableCard(
                    modifier = Modifier.width(72f.dp)
                        .height(25f.dp),
                    backgroundColor = "".hexColorWithAlpha(1f),
                    cornerRadius = 5f.dp,
                    onClick = {},) {
                    Text(text = "")
                }
                // Keeps 10 dp between the button and the 10 dp close icon, whose click calls
                // vm.dismiss().
                Spacer(modifier = Modifier.width(10f.dp))
                // 关闭按钮
                Icon(
                    painter = painterResource(R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier.size(10f.dp)
                        .clickable { vm.dismiss() }
                    ,
                    tint = "".hexColorWithAlpha(1f),
                )
            }
        }

        // This icon is declared after the Row inside the same Box, so it overlaps the bar's top
        // start corner, 25 dp in from the start.
        Icon(
            painter = painterResource(R.drawable.mall_arrow_up),
            contentDescription = null,
            modifier = Modifier.padding(start = 25f.dp)
                .size(15f.dp),
            tint = "".hexColorWithAlpha(0.8f),
        )
    }
}



/**
 * 添加地址页面。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddSiteScreen(
    vm: AddSiteVM = hiltViewModel()
) {
    // Screen width comes from the current configuration, so the widths below are recomputed when
    // the configuration changes, for example on rotation.
    val configuration = LocalConfiguration.current

    // 门牌号每个输入框所占的宽度
    val fullWidth = configuration.screenWidthDp.toFloat()
    // On a 375 dp screen this gives (375 - 109) / 3 ≈ 88.7 dp per group. The 24 and 20 equal the
    // two 12 dp and the two 10 dp horizontal paddings of the outer and inner Columns.
    val inputWidth = (fullWidth - 20f - 60f - 24f - 5f) / 3

    // Padding comes before background, so the 120 dp top gap and the 12 dp side margins stay
    // unpainted and only the inner area turns white. The form Box below takes the remaining height
    // with weight(1f).
    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 120.dp)
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ── 顶部:已选地址(仅在有已选地址时显示) ──
        val siteModel = vm.siteModel
        // vm.siteModel is copied into a local val so the null check smart-casts it and every field
        // below reads the same object.
        if (siteModel != null) {
            Column {
                // Center arrangement changes little here, because the weighted text column fills
                // all the space beside the button.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(5.dp))
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text column all the width left after the fixed 95 dp
                    // button, so a long address wraps instead of pushing the button out.
                    Column(modifier = Modifier.weight(1f)) {
                        // 回收类型的地址显示小区名
                        if (siteModel.myAddressTyp == SiteType.Recycle) {
                            Text(
                                text = "${siteModel.communityName}",
                                color = HexColors.hexColor("#333333"),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // 详细地址
                        Text(
                            text = "${siteModel.provinceName}${siteModel.city}${siteModel.region}${siteModel.street}",
                            color = HexColors.hexColor("#999999"),
                            fontSize = 15.sp
                        )
                    }
                    // This card uses the same handler as the 选择地址 card further down. Both call
                    // vm.selectSite(), one to change an address and one to pick the first.
                    ClickableCard(
                        modifier = Modifier.width(95.dp).height(33.dp),
                        borderColor = HexColors.hexColor("#FF9031"),
                        borderWidth = 0.5.dp,
                        cornerRadius = 5.dp,
                        onClick = { vm.selectSite() }
                    ) {
                        Text(text = "修改")
                    }
                }
                // The 10 dp spacer belongs to this Column, so the gap disappears along with the
                // summary when siteModel is null.
                Spacer(Modifier.size(10.dp))
            }
        }

        // weight(1f) lets the form fill the Column height left after the summary. The Box lets the
        // tip image at the end float over the form.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)
            ) {
                // ── 门牌号 ──
                if (vm.siteModel == null) {
                    // With no address yet, a single button replaces the house-number area, and the
                    // Recycle and plain branches below are skipped.
                    ClickableCard(
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        borderColor = HexColors.hexColor("#FF9031"),
                        borderWidth = 1.dp,
                        cornerRadius = 10.dp,
                        onClick = { vm.selectSite() }
                    ) {
                        Text(text = "选择地址")
                    }
                } else if (vm.siteModel?.myAddressTyp == SiteType.Recycle) {
                    // Recycle addresses get location-type cards and a field layout chosen by the
                    // selected type. Every other address type uses the single poiInput field in
                    // the last branch.
                    Column {
                        // This Row sets no vertical alignment, so the 门牌号 label stays at the top
                        // while the cards and fields stack beside it.
                        Row {
                            Text(
                                text = "门牌号",
                                color = HexColors.hexColor("#000000"),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(Modifier.size(10.dp))
                            // The cards and the inputs share one Column, so the fields start below
                            // however many lines the cards wrap onto.
                            Column {
                                FlowRow {
                                    // 位置列表Lambda returns a FlowRowScope extension lambda. Passing
                                    // this supplies the FlowRow's scope, so the cards wrap inside
                                    // it.
                                    位置列表Lambda(vm)(this)
                                }
                                // This is the id of the chosen configuration, and it is null when
                                // vm.selectedSiteConfig is null.
                                val locationType = vm.selectedSiteConfig?.locationTypeId
                                // Type 5 uses one free-text field stored in vm.otherInput. Every
                                // other value, including null, falls to the split fields.
                                if (locationType == 5) {
                                    // 单输入框
                                    TextFieldWithSlot(
                                        text = vm.otherInput,
                                        onTextChange = { vm.otherInput = it },
                                        modifier = Modifier.height(30.dp),
                                        placeholderText = "详细地址，例1楼101室",
                                        cursorColor = HexColors.hexColor("#FCDB29"),
                                        backgroundColor = Color.White,
                                        contentPadding = PaddingValues(horizontal = 0.dp)
                                    )
                                } else {
                                    // 楼号/单元/室号 分开输入
                                    Row {
                                        // The checks below decide which split fields appear. Type
                                        // 1 shows 幢, 单元 and 室. Type 2 shows 幢 and 号, type 3 shows
                                        // 号 and 室, and type 4 shows only 室/号. Null or any other
                                        // value shows 幢 and 室.
                                        if (locationType != 4) {
                                            // Each group has the fixed inputWidth, so up to three
                                            // fit on one line. The field's weight(1f) takes
                                            // whatever the spacers and the suffix leave.
                                            Row(modifier = Modifier.width(inputWidth.dp)) {
                                                // The building number goes to vm.buildingInput. The
                                                // Number keyboard and Done action match the other
                                                // split fields.
                                                TextField(
                                                    text = vm.buildingInput,
                                                    onTextChange = { vm.buildingInput = it },
                                                    modifier = Modifier.height(27.dp).weight(1f),
                                                    keyboardOptions = KeyboardOptions(
                                                        keyboardType = KeyboardType.Number,
                                                        imeAction = ImeAction.Done
                                                    ),
                                                    cursorColor = HexColors.hexColor("#FCDB29"),
                                                    backgroundColor = HexColors.hexColor("#EEEEEE"),
                                                    borderColor = Color.Transparent,
                                                    borderShape = RoundedCornerShape(5.dp),
                                                    contentPadding = PaddingValues(horizontal = 0.dp)
                                                )
                                                // Spacers on both sides of the suffix keep 5 dp from
                                                // the field and 5 dp before the next group, all
                                                // inside inputWidth.
                                                Spacer(Modifier.size(5.dp))
                                                // Type 3 labels this field 号. Every other type that
                                                // reaches this point uses 幢.
                                                Text(
                                                    text = when (locationType) { 3 -> "号"; else -> "幢" },
                                                    color = HexColors.hexColor("#333333"),
                                                    fontSize = 15.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Spacer(Modifier.size(5.dp))
                                            }
                                        }
                                        // The unit field appears only for type 1, the one case
                                        // where all three groups show and the division by three is
                                        // fully used.
                                        if (locationType == 1) {
                                            Row(modifier = Modifier.width(inputWidth.dp)) {
                                                // The unit number goes to vm.unitInput.
                                                TextField(
                                                    text = vm.unitInput,
                                                    onTextChange = { vm.unitInput = it },
                                                    modifier = Modifier.height(27.dp).weight(1f),
                                                    keyboardOptions = KeyboardOptions(
                                                        keyboardType = KeyboardType.Number,
                                                        imeAction = ImeAction.Done
                                                    ),
                                                    cursorColor = HexColors.hexColor("#FCDB29"),
                                                    backgroundColor = HexColors.hexColor("#EEEEEE"),
                                                    borderColor = Color.Transparent,
                                                    borderShape = RoundedCornerShape(5.dp),
                                                    contentPadding = PaddingValues(horizontal = 0.dp)
                                                )
                                                Spacer(Modifier.size(5.dp))
                                                Text(
                                                    text = "单元",
                                                    color = HexColors.hexColor("#333333"),
                                                    fontSize = 15.sp,
                                                    fontWeight = FontWeight.Medium
                                                )
                                                Spacer(Modifier.size(5.dp))
                                            }
                                        }
                                        // The room group has no condition, so this branch always
                                        // shows at least one number field.
                                        Row(modifier = Modifier.width(inputWidth.dp)) {
                                            // The room number goes to vm.roomInput. For type 4 it
                                            // is the only field shown.
                                            TextField(
                                                text = vm.roomInput,
                                                onTextChange = { vm.roomInput = it },
                                                modifier = Modifier.height(27.dp).weight(1f),
                                                keyboardOptions = KeyboardOptions(
                                                    keyboardType = KeyboardType.Number,
                                                    imeAction = ImeAction.Done
                                                ),
                                                cursorColor = HexColors.hexColor("#FCDB29"),
                                                backgroundColor = HexColors.hexColor("#EEEEEE"),
                                                borderColor = Color.Transparent,
                                                    borderShape = RoundedCornerShape(5.dp),
                                                contentPadding = PaddingValues(horizontal = 0.dp)
                                            )
                                            Spacer(Modifier.size(5.dp))
                                            Text(
                                                text = when (locationType) { 2 -> "号"; 4 -> "室/号"; else -> "室" },
                                                color = HexColors.hexColor("#333333"),
                                                fontSize = 15.sp,
                                                fontWeight = FontWeight.Medium
                                            )
                                            Spacer(Modifier.size(5.dp))
                                        }
                                    }
                                    // This adds 5 dp below the split fields. The single-field
                                    // branch for type 5 adds no such gap.
                                    Spacer(Modifier.size(5.dp))
                                }
                            }
                        }
                        // The 60 dp start inset leaves the area under the label uncovered. Every
                        // divider below repeats the same inset.
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 60.dp),
                            thickness = 0.5.dp,
                            color = HexColors.hexColor("#E6E6E6")
                        )
                    }
                } else {
                    // Address types other than Recycle keep the house number as one free-text
                    // value in vm.poiInput.
                    Column {
                        // Unlike the Recycle row above, this row centres the label vertically
                        // against the field.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = "门牌号",
                                color = HexColors.hexColor("#000000"),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(Modifier.size(10.dp))
                            // weight(1f) lets the field take the rest of the row after the label
                            // and the 10 dp spacer.
                            TextFieldWithSlot(
                                text = vm.poiInput,
                                onTextChange = { vm.poiInput = it },
                                modifier = Modifier.weight(1f),
                                placeholderText = "详细地址，例1楼101室",
                                cursorColor = HexColors.hexColor("#FCDB29"),
                                backgroundColor = Color.White,
                                contentPadding = PaddingValues(horizontal = 0.dp)
                            )
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 60.dp),
                            thickness = 0.5.dp,
                            color = HexColors.hexColor("#E6E6E6")
                        )
                    }
                }

                // ── 联系方式 ──
                Column {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "联系人",
                            color = HexColors.hexColor("#000000"),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(Modifier.size(10.dp))
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The name field goes to vm.nameInput and takes, through weight(1f),
                            // the width left beside the two gender options.
                            TextFieldWithSlot(
                                text = vm.nameInput,
                                onTextChange = { vm.nameInput = it },
                                modifier = Modifier.weight(1f),
                                placeholderText = "姓名",
                                cursorColor = HexColors.hexColor("#FCDB29"),
                                backgroundColor = Color.White,
                                contentPadding = PaddingValues(horizontal = 0.dp)
                            )
                            // 性别单选
                            Row {
                                // Tapping anywhere on an option Row, circle or label, sets
                                // vm.gender to 0 or 1. Any other gender value leaves both options
                                // unselected.
                                Row(
                                    modifier = Modifier.clickable { vm.gender = 0 },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box {
                                        // A 14 dp box with 7 dp corners draws a circle whose
                                        // border colour follows the selection. The centred 10 dp
                                        // dot with 5 dp corners appears only on the chosen option.
                                        Row(
                                            modifier = Modifier
                                                .size(14.dp)
                                                .background(Color.White, RoundedCornerShape(7.dp))
                                                .border(
                                                    0.5.dp,
                                                    if (vm.gender == 0) HexColors.hexColor("#FCDB29") else HexColors.hexColor("#979797"),
                                                    RoundedCornerShape(7.dp)
                                                )
                                        ) {}
                                        if (vm.gender == 0) {
                                            Row(
                                                modifier = Modifier
                                                    .size(10.dp)
                                                    .background(HexColors.hexColor("#FCDB29"), RoundedCornerShape(5.dp))
                                                    .align(Alignment.Center)
                                            ) {}
                                        }
                                    }
                                    Spacer(Modifier.size(5.dp))
                                    Text(
                                        text = "先生",
                                        color = HexColors.hexColor("#333333"),
                                        fontSize = 15.sp
                                    )
                                }
                                // Leaves 20 dp between the two gender options.
                                Spacer(Modifier.size(20.dp))
                                // This option is built the same way as the one above but is bound
                                // to gender 1.
                                Row(
                                    modifier = Modifier.clickable { vm.gender = 1 },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Box {
                                        Row(
                                            modifier = Modifier
                                                .size(14.dp)
                                                .background(Color.White, RoundedCornerShape(7.dp))
                                                .border(
                                                    0.5.dp,
                                                    if (vm.gender == 1) HexColors.hexColor("#FCDB29") else HexColors.hexColor("#979797"),
                                                    RoundedCornerShape(7.dp)
                                                )
                                        ) {}
                                        if (vm.gender == 1) {
                                            Row(
                                                modifier = Modifier
                                                    .size(10.dp)
                                                    .background(HexColors.hexColor("#FCDB29"), RoundedCornerShape(5.dp))
                                                    .align(Alignment.Center)
                                            ) {}
                                        }
                                    }
                                    Spacer(Modifier.size(5.dp))
                                    Text(
                                        text = "女士",
                                        color = HexColors.hexColor("#333333"),
                                        fontSize = 15.sp
                                    )
                                }
                            }
                        }
                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 60.dp),
                        thickness = 0.5.dp,
                        color = HexColors.hexColor("#E6E6E6")
                    )
                }

                // ── 手机号 ──
                Column {
                    // fillMaxWidth gives the weighted phone field, or the read-only row, a fixed
                    // width to share with the label.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "手机号",
                            color = HexColors.hexColor("#000000"),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(Modifier.size(10.dp))
                        // canEditPhone() chooses between an editable field and read-only text
                        // showing the current phoneInput with a note beside it.
                        if (vm.canEditPhone()) {
                            // take(11) caps only the length, so pasting 13 characters keeps the
                            // first 11. Non-digit characters are not filtered here.
                            TextFieldWithSlot(
                                text = vm.phoneInput,
                                onTextChange = { vm.phoneInput = it.take(11) },
                                modifier = Modifier.weight(1f),
                                placeholderText = "产生的环保金将打入本手机号",
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                cursorColor = HexColors.hexColor("#FCDB29"),
                                backgroundColor = Color.White,
                                contentPadding = PaddingValues(horizontal = 0.dp)
                            )
                        } else {
                            // The read-only row is 48 dp tall and centres its two texts, with no
                            // space between the number and the note.
                            Row(
                                modifier = Modifier.weight(1f).height(48.dp),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = vm.phoneInput,
                                    color = HexColors.hexColor("#999999"),
                                    fontSize = 15.sp
                                )
                                Text(
                                    text = "限登录手机号下单",
                                    color = HexColors.hexColor("#999999"),
                                    fontSize = 15.sp
                                )
                            }
                        }
                    }
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 60.dp),
                        thickness = 0.5.dp,
                        color = HexColors.hexColor("#E6E6E6")
                    )
                }

                // ── 验证码 ──
                if (!AppUtils.loggedInState.value) {
                    // This section shows only while AppUtils.loggedInState is false. Reading
                    // .value during composition subscribes the screen, so the section appears or
                    // disappears as login state changes.
                    Column {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "验证码",
                                color = HexColors.hexColor("#000000"),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(Modifier.size(10.dp))
                            // take(6) keeps at most six characters of the code, so a seventh typed
                            // digit is dropped.
                            TextFieldWithSlot(
                                text = vm.codeInput,
                                onTextChange = { vm.codeInput = it.take(6) },
                                modifier = Modifier.weight(1f),
                                placeholderText = "请填写验证码",
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Done
                                ),
                                cursorColor = HexColors.hexColor("#FCDB29"),
                                backgroundColor = Color.White,
                                contentPadding = PaddingValues(horizontal = 0.dp)
                            )
                            // Tapping calls vm.sendCode(). The label inside is drawn by
                            // 倒计时Lambda(vm) (AddSiteLambda.kt).
                            ClickableCard(
                                modifier = Modifier.width(90.dp).height(25.dp),
                                backgroundColor = HexColors.hexColor("#FCDB29"),
                                cornerRadius = 5.dp,
                                onClick = { vm.sendCode() }
                            ) {
                                // 倒计时Lambda returns a RowScope extension lambda. Passing this
                                // hands it the card content's RowScope as receiver.
                                倒计时Lambda(vm)(this)
                            }
                        }
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 60.dp),
                            thickness = 0.5.dp,
                            color = HexColors.hexColor("#E6E6E6")
                        )
                    }
                }

                Spacer(Modifier.size(20.dp))

                // ── 保存按钮 ──
                val saveColors = if (vm.canSave()) {
                    // Two different stops give a gradient when canSave() is true. Otherwise the
                    // two equal stops make linearGradient paint one flat colour.
                    listOf(HexColors.hexColor("#FCE24F"), HexColors.hexColor("#F9CB40"))
                } else {
                    listOf(HexColors.hexColor("#EEEEEE"), HexColors.hexColor("#EEEEEE"))
                }
                // onClick calls vm.save() whatever canSave() returns; only the colours above
                // depend on it.
                ClickableCard(
                    modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(50.dp),
                    brush = Brush.linearGradient(saveColors),
                    cornerRadius = 10.dp,
                    onClick = { vm.save() }
                ) {
                    Text(text = "保存", fontSize = 15.sp)
                }
            }

            // ── 提示语 ──
            if (vm.showTipNumberView) {
                // Declared after the form Column inside the same Box, the tip floats over the
                // form, 10 dp from the start and 45 dp from the top. Tapping it sets
                // showTipNumberView to false, which removes it.
                Box(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 45.dp)
                        .clickable { vm.showTipNumberView = false }
                ) {
                    // The width is fixed at 103 dp, and the height follows the drawable's
                    // proportions.
                    Image(
                        painter = painterResource(R.drawable.addsite_icon_number_tip),
                        contentDescription = null,
                        modifier = Modifier.width(103.dp)
                    )
                    // align(Center) places the text over the middle of the image, since the Box
                    // takes its size from the image.
                    Text(
                        text = "记得完善门牌号",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}
