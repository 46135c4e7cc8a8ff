/*
 * Shows the FAQ for one question type and two dialogs driven by ServiceVM. Whenever `num` or the
 * view model changes, ServiceScreen reloads the Q&A list, then lays out a scaffold with
 * ActionButtons as its bottom bar and a fixed header above a lazy list that ServiceListCallback
 * fills. CallCenterBar and CallCenterFooter are composed after the scaffold, and each draws only
 * while its flag (`showQA` or `showPhone`) is true. Every way of closing them sets that flag back
 * to false. In this file, those two flags are the only link between the page and its dialogs.
 */
@file:JvmName("ServiceScreenKt")

package app.feedback.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.ServiceListCallback
import app.callcenter.ActionButtons
import app.callcenter.CallCenterHeader
import app.dialer2.PhoneDialerImpl
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.ServiceVM

/**
 * The service centre, /recycle/mine/serviceCenter/{questionType}: the FAQ of the question type
 * (ScreenLambda 9) over the buttons for online service, feedback and the phone (ActionButtons),
 * with the answer card and the phone dialog above.
 */
@Composable
fun ServiceScreen(num: Int?, serviceVM: ServiceVM = hiltViewModel()) {
    // LoadEffectLambda 17: reloads when the question type or the view model changes
    LaunchedEffect(num, serviceVM) { serviceVM.loadQAList(num) }
    // The scaffold's padding values go to the inner Column, so the header and list sit between the
    // top and bottom bars instead of under them.
    Scaffold(
        topBar = { drawLabeled("") },
        bottomBar = { ActionButtons(num, serviceVM) },
    ) { values ->
        Column(Modifier.padding(values)) {
            // The header sits outside the LazyColumn, so it stays in place while the list scrolls.
            CallCenterHeader()
            // Inside the Column, fillMaxHeight takes the height left after the header, so the list
            // fills the rest of the page.
            LazyColumn(Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 10.dp)) {
                // ServiceListCallback is invoked as a LazyListScope extension with this list as
                // receiver, and it adds the list's items.
                ServiceListCallback(serviceVM, 1).invoke(this)
            }
        }
    }
    // Dialogs open in their own windows, so calling these after the Scaffold does not affect its
    // layout. Each one re-reads its flag on every recomposition.
    CallCenterBar(serviceVM)
    CallCenterFooter(serviceVM)
}

/** The chosen question and its answer (CallCenterContent kind 0), closed by its icon. */
@Composable
private fun CallCenterBar(viewModel: ServiceVM) {
    // While `showQA` is false, the early return keeps the whole Dialog out of composition.
    if (!viewModel.showQA) return
    // A back press or an outside tap clears the same flag that the close icon clears.
    Dialog(onDismissRequest = { viewModel.showQA = false }) {
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // The background comes before the padding, so the white rounded card also covers the
            // 10dp inset around the text.
            Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp)) {
                // If questionModel or its fields are null, the dialog still opens and shows empty
                // text.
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
            // A 30dp gap separates the card from the close icon below it.
            Spacer(modifier = Modifier.height(30.dp))
            // The 30dp icon is the dialog's only visible close control, and it just sets `showQA`
            // to false.
            Image(
                painter = painterResource(id = R.drawable.call_center_close),
                contentDescription = null,
                modifier = Modifier.size(30.dp).clickable { viewModel.showQA = false }
            )
        }
    }
}

/** The phone dialog (DialerContent's card): cancel, or dial the service line and close. */
@Composable
private fun CallCenterFooter(viewModel: ServiceVM) {
    // The same early-return pattern applies here, with `showPhone` as the flag.
    if (!viewModel.showPhone) return
    val context = LocalContext.current
    // The dialer is keyed on the context, so one instance survives recompositions. Because it sits
    // below the early return, it exists only while the dialog is shown.
    val dialer = remember(context) { PhoneDialerImpl(context) }
    Dialog(onDismissRequest = { viewModel.showPhone = false }) {
        Card(shape = RoundedCornerShape(5.dp)) {
            // The column is 80% of the screen width; on a 360dp screen that is 288dp. There is no
            // bottom padding, so the buttons reach the card's lower edge.
            Column(
                Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp).width((LocalConfiguration.current.screenWidthDp * 0.8f).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("", fontSize = 18.sp)
                Spacer(Modifier.height(15.dp))
                HorizontalDivider(thickness = 0.5.dp)
                // Each button has weight 1, so the two split the row equally on either side of the
                // 0.5dp divider. The right button calls dial first and then clears the flag.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // Cancel only hides the dialog.
                    TextButton(onClick = { viewModel.showPhone = false }, modifier = Modifier.weight(1.0f)) { Text("") }
                    VerticalDivider(Modifier.height(40.dp), thickness = 0.5.dp)
                    // UiActionLambda's last kind: dial, then hide the dialog
                    TextButton(
                        onClick = { dialer.dial("4000000000"); viewModel.showPhone = false },
                        modifier = Modifier.weight(1.0f)
                    ) { Text("") }
                }
            }
        }
    }
}
