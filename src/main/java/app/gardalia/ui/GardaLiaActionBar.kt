/*
 * Builds a Compose overlay: a white scrolling form, with two rows of image buttons layered over it
 * in one Box. The form's single item draws the site, service-time, repair-tip and remark sections
 * from one view model. It ends in a button that calls createOrder on that view model. The top-left
 * row passes the context and an ActionCode value to GardaLiaProvider, and the right-edge row
 * collapses the form or runs a relocation check. The remembered flags isShowBar and isCollapsed
 * flip only together, so the form shows exactly when the collapse icon's target angle is 0
 * degrees.
 */
package app.gardalia.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/**
 * When no vm is passed, hiltViewModel() resolves it from the nearest ViewModelStoreOwner, so every
 * section below reads and writes that same instance.
 */
@Composable
internal fun GardaLiaActions(modifier: Modifier, vm: HugeVM = hiltViewModel()) {
    // Collapse state for the list; handed with isCollapsed to the collapse icon's click handler.
    val isShowBar = remember { mutableStateOf(true) }
    // Coroutines launched in this scope are cancelled when this composable leaves the composition;
    // only the relocation click uses it.
    val coroutineScope = rememberCoroutineScope()
    // Captured here because click lambdas run outside composition and cannot read
    // CompositionLocals themselves.
    val context = LocalContext.current
    Box(
        modifier = modifier
    ) {
        // The 100 dp top padding keeps the form's content below the top-left button row, which
        // sits 20 dp from the top.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(top = 100.dp)
        ) {
            // When false, no item is emitted, so the sections leave composition and any state they
            // remember internally is dropped.
            if (isShowBar.value) {
                // The call form: address, service time, the switch, remarks and the call button.
                item {
                    SiteInfoCard(vm)
                    showServiceTime(vm)
                    showRepairTip(vm)
                    RemarkSection(vm)
                    Button(onClick = { vm.createOrder() }, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("") }
                }
            }
        }

        // Declared after the list, so the Box draws this row on top of it.
        Row(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 12.dp, top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.call_huge_mall),
                contentDescription = null,
                modifier = Modifier
                    .width(66.dp)
                    .height(30.dp)
                    .clickable { GardaLiaProvider(context, ActionCode.CALL_HUGE_MALL_CODE) },
            )
            Spacer(modifier = Modifier.width(10.dp))
            Image(
                painter = painterResource(id = R.drawable.call_huge_sort),
                contentDescription = null,
                modifier = Modifier
                    .width(66.dp)
                    .height(30.dp)
                    .clickable { GardaLiaProvider(context, ActionCode.CALL_HUGE_SORT_CODE) },
            )
            Spacer(modifier = Modifier.width(10.dp))
        }

        // Starts false while isShowBar starts true; each click flips both, which keeps them
        // opposite.
        val isCollapsed = remember { mutableStateOf(false) }
        // Turns the collapse icon upside down while toggled.
        val rotation by animateFloatAsState(
            targetValue = if (isCollapsed.value) 180f else 0f,
            animationSpec = tween(durationMillis = 300)
        )
        // Pinned to the vertical centre of the right edge, over the form.
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.call_huge_shou),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clickable { isShowBar.value = !isShowBar.value; isCollapsed.value = !isCollapsed.value }
                    .graphicsLayer { rotationZ = rotation },
            )
            Spacer(modifier = Modifier.width(10.dp))
            Image(
                painter = painterResource(id = R.drawable.call_huge_relocation),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clickable { LocationCheckAction(vm, coroutineScope)() },
            )
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}
