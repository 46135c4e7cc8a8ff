/*
 * Shows a phone number with cancel and dial buttons, as an object that callers invoke directly
 * with a Composer. Case 0 draws a white rounded surface at 80% width and nests a case-1 instance
 * inside it. That inner layout shows the number, a second text line, a divider and two equal-width
 * buttons. Both buttons clear showPhoneDialog on the shared ExpressVM, and only the right one
 * first dials the stored number.
 */
package express.ui

import app.theme.HexColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.component.Other.PhoneDialer
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import app.ui.button.ClickableCard
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

/**
 * Every input is a constructor property, so each render builds a new instance; any caseId other
 * than 0 selects the inner layout.
 */
class PhoneNumberContent(
    val phoneNumber : String,
    val viewModel: ExpressVM,
    val PhoneCallPerform: PhoneDialer,
    val caseId : Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Runs the composable body below with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(p0, p1)
    }

    private val body: @Composable () -> Unit = {
        if(caseId == 0){
            Surface(
                shape = RoundedCornerShape(10.dp),
                color = Color.White,
                modifier = Modifier.fillMaxWidth(0.8f)
            ) {
                // Recursion stops here because the nested instance gets caseId 1; it runs with the
                // current composer and 0 as the Int argument.
                PhoneNumberContent(phoneNumber ,viewModel , PhoneCallPerform ,1)(currentComposer, 0)
            }

        }else {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Eleven-character numbers are reduced to their digits and split into groups.
                val formattedNumber = if (phoneNumber.length == 11) {
                    // Non-digits are dropped, so an 11-character input that contains separators
                    // can yield fewer digits and fall into a shorter branch below.
                    buildString {
                        phoneNumber.forEach { c ->
                            if (c.isDigit()) append(c)
                        }
                    }.let { number ->
                        if (number.length <= 3) return@let number
                        // Example: 12345678901 gives the groups 123, 4567 and 8901, joined by the
                        // appended separator string; nine digits such as 123456789 give 123, 4567
                        // and 89.
                        buildString {
                            append(number.take(3))
                            // Four to seven digits give two groups: the first three digits and the
                            // remainder.
                            if (number.length <= 7) {
                                append("")
                                append(number.drop(3))
                            } else {
                                append("")
                                append(number.take(7).drop(3))
                                append("")
                                append(number.drop(7))
                            }
                        }
                    }
                } else {
                    // Numbers of any other length are shown exactly as passed.
                    phoneNumber
                }



                Text(
                    text = formattedNumber,
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = HexColors.hexColorWithAlpha("" , 1f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )



                Text(
                    text = "",
                    modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 10.dp),
                    color = HexColors.hexColorWithAlpha("" , 1f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )

                HorizontalDivider(thickness = 0.5.dp , color = HexColors.hexColorWithAlpha("" , 1f) )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {

                    // The cancel action only hides the dialog and does not dial.
                    ClickableCard(
                        modifier  = Modifier.weight(1f),
                        onClick = { viewModel.showPhoneDialog = false },
                        content = PhoneNumberButtonContent.left,)


                    VerticalDivider(thickness = 0.5.dp , color = HexColors.hexColorWithAlpha("" , 1f) )

                    // remember keeps one click lambda across recompositions until the dialer, the
                    // number or the view model changes; dialing happens before the dialog flag is
                    // cleared.
                    ClickableCard(
                        modifier  = Modifier.weight(1f),
                        onClick = remember(PhoneCallPerform ,phoneNumber ,viewModel ) {
                            { PhoneCallPerform.dial(phoneNumber); viewModel.showPhoneDialog = false }
                        },
                        content = PhoneNumberButtonContent.right,)
                }
            }
        }

    }

}
