/*
 * Shows a panel for confirming or entering the outgoing phone number, switched by isEditing. When
 * it is false, the number is plain text with a link that sets isEditing to true. When it is true,
 * the number is a numeric field whose edits go to onImsiLine1PhoneChange, while the number itself
 * stays with the caller. Cancel and confirm both end by calling onEditPhoneNumberClick, and
 * confirm calls onUseAsCallerNumberClick first. Nothing here sets isEditing back to false.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import app.theme.HexColors.hexColorWithAlpha as colorOf
import app.ui.Gap

/**
 * 显示选择拨出号码页面
 */
@Composable
fun PhoneInputScreen(
    isEditing: MutableState<Boolean>,
    imsiLine1Phone: String,
    onImsiLine1PhoneChange: (String) -> Unit,
    phoneVisualTransformation: VisualTransformation,
    onEditPhoneNumberClick: () -> Unit,
    onUseAsCallerNumberClick: () -> Unit,
) {
    // Fills the width and adds padding for the on-screen keyboard inset, so the field and buttons
    // are pushed up above the keyboard when it opens.
    Column(
        Modifier
            .fillMaxWidth()
            .imePadding()
            // consumes taps so they do not fall through to what lies below
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner column insets all content by 32 dp on every side.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading asks the user to enter the number while editing and to confirm it
            // otherwise.
            Text(
                if (isEditing.value) {
                    "请输入本机拨出号码"
                } else {
                    "请确认本机拨出号码"
                },
                style = TextStyle(
                    color = colorOf("", 1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                )
            )
            Gap(12.dp)

            if (isEditing.value) {
                // Edits go straight to onImsiLine1PhoneChange and this composable keeps no copy,
                // so the caller must pass the new value back as imsiLine1Phone.
                // phoneVisualTransformation changes only how the digits are displayed, not the
                // value reported.
                TextField(
                    imsiLine1Phone,
                    onTextChange = { onImsiLine1PhoneChange(it) },
                    placeholderText = "请输入手机号码",
                    textStyle = TextStyle(
                        color = colorOf("", 1f),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    placeholderStyle = TextStyle(color = colorOf("", 1f)),
                    cursorColor = Color.Green,
                    borderColor = Color.Transparent,
                    visualTransformation = phoneVisualTransformation
                )
                // The divider stands in for the field's border, which is set transparent.
                HorizontalDivider(thickness = 0.5.dp, color = colorOf("", 1f))
            } else {
                // A read-only view of the same number, shown without phoneVisualTransformation
                // applied.
                Text(
                    imsiLine1Phone,
                    style = TextStyle(
                        color = colorOf("", 1f),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            Gap(6.dp)

            // A hint that calls only go through when the outgoing number matches this one.
            Text(
                "拨出号码与该号一致才能拨通蓝鲸",
                style = TextStyle(
                    color = colorOf("", 1f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light
                )
            )
            Gap(22.dp)
            // Both buttons take weight 1f, so they split the width left after the 10 dp gap
            // equally.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Cancel only calls onEditPhoneNumberClick. It neither reverts the entered number
                // nor changes isEditing, so any such reset is up to the caller.
                Button(
                    onClick = { onEditPhoneNumberClick() },
                    modifier = Modifier.weight(1f).height(42.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors().copy(containerColor = colorOf("", 1f))
                ) {
                    Text("取消")
                }
                Gap(10.dp)
                // Confirm fires onUseAsCallerNumberClick before onEditPhoneNumberClick, so
                // whatever that second callback does runs after the number is accepted. Zero
                // content padding gives the label the full button width.
                Button(
                    onClick = {
                        onUseAsCallerNumberClick()
                        onEditPhoneNumberClick()
                    },
                    modifier = Modifier.weight(1f).height(42.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors().copy(containerColor = Color.Green),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text("确定")
                }
            }
            Gap(12.dp)

            // The link appears only in the read-only state, and tapping anywhere on the row
            // switches to editing.
            if (!isEditing.value) {
                Row(
                    Modifier.clickable { isEditing.value = true }
                ) {
                    Text(
                        "不是本机拨出号码，去修改",
                        style = TextStyle(color = colorOf("", 1f), fontSize = 12.sp)
                    )
                    // A decorative arrow; a null contentDescription keeps screen readers from
                    // announcing it.
                    Image(
                        painterResource(R.drawable.mine_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(17.dp)
                    )
                }
            }
        }
    }
}
