/*
 * Shows a confirmation dialog before calling phoneNumber: a heading line, the number itself, a
 * divider and two equal-width buttons. When mode is 0, the content is wrapped in a white rounded
 * Surface by calling the function again with mode 1, and any other mode draws it bare. The second
 * button passes phoneNumber to dialer.dial and then closes the dialog through onDismiss. The first
 * button only closes it. All input comes from the parameters, so the function keeps no state of
 * its own.
 */
package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.TextButton as DialogButton
import app.theme.HexColors.hexColorWithAlpha as parseColor
import com.valdevel.component.Other.PhoneDialer
import app.ui.VerticalSpacer

@Composable
 fun PhoneDialogContent(
    phoneNumber: String,
    onDismiss: () -> Unit,
    dialer : PhoneDialer,
    mode : Int,
) {
    // Only 0 adds the Surface. Every other value draws the plain column.
    if (mode == 0){
        Surface(
            shape = RoundedCornerShape(10.dp),
            color = Color.White
        ) {
            // Passing 1 stops the self-call after a single level.
            PhoneDialogContent(phoneNumber,onDismiss,dialer,1)
        }
    }else{
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            VerticalSpacer(30.dp)
            // With includeFontPadding set to false, the extra padding Android adds above and below
            // text is removed, so the 30dp spacers alone set the vertical gaps.
            Text(
                text = "",
                fontSize = 15.sp,
                color = parseColor("", 1f),
                fontWeight = FontWeight.Medium,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // The number is shown exactly as passed in, with no formatting, and the same string is
            // handed to dial below.
            Text(
                fontSize = 18.sp,
                color = parseColor("", 1f),
                text = phoneNumber,
                fontWeight = FontWeight.Medium,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            VerticalSpacer(30.dp)
            /// 分割线
            HorizontalDivider(
                thickness = 0.5.dp,
                color = parseColor("", 1f)
            )
            // Both buttons have weight 1f, so they split the 40dp row evenly on either side of the
            // divider. The dial call runs before onDismiss, so the number is dialled before the
            // dialog is closed.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                ///取消按钮
                DialogButton(
                    onClick = onDismiss,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(text = "")
                }
                /// 分割线
                VerticalDivider(
                    thickness = 0.5.dp,
                    color = parseColor("", 1f)
                )
                ///拨打号码
                DialogButton(
                    onClick = {
                        dialer.dial(phoneNumber)
                        onDismiss()
                    },
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Text(text = "")
                }

            }
        }

    }

}
