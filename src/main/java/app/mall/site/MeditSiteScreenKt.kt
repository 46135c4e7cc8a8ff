/*
 * Renders a card with the site data held by MeditSiteVM: a bold heading, then the order site line,
 * then the customer's name and phone on one line. When the caller passes no view model, Hilt
 * supplies one. The card reads oldSiteModel from that instance each time it composes.
 */
package app.mall.site

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

/**
 * The outer Column stacks the card above a 12 dp gap, so the spacing below this block comes with
 * it.
 */
@Composable
fun SiteInfo(vm: MeditSiteVM = hiltViewModel()) {
    Column(modifier = Modifier.then(Modifier)) {
        // The card fills the width and has rounded corners at 5 percent of its shorter side, with
        // 10 dp side and 15 dp top and bottom insets inside the background.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = hexColor("", 1f), shape = RoundedCornerShape(5))
                .padding(
                    horizontal = 10.dp,
                    vertical = 15.dp
                ),
        ) {
            Text(
                text = "",
                color = hexColor("", 0.5f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The elvis fallback keeps the text non-null when oldSiteModel or its orderSiteString
            // is absent.
            Text(
                text = vm.oldSiteModel?.orderSiteString ?: "",
                color = hexColor("", 1f),
                fontSize = 14.sp,
            )
            Text(
                text = "${vm.oldSiteModel?.customerName} ${vm.oldSiteModel?.customerPhone}",
                color = hexColor("", 1f),
                fontSize = 14.sp,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }
}
