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
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import com.valdevel.util.AppUtils
import app.theme.hexColorWithAlpha
import app.ui.button.ClickableCard

@Composable
fun AddSiteContent(
    modifier: Modifier,
    vm: AddSiteVM = hiltViewModel()
) {
    val isLoggedIn by AppUtils.loggedInState
    LaunchedEffect(isLoggedIn) {
        vm.loadSiteConfigList()
    }

    val spaceWidth = LocalConfiguration.current.screenWidthDp - 30 - 0
    val space = spaceWidth.toFloat()
    Box(
        modifier = modifier.width(space.dp)
            .offset(y = (-3f).dp),
    ) {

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
                Spacer(modifier = Modifier.width(10f.dp))
                // 关闭按钮
                Icon(
                    painter = painterResource(R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier.size(10f.dp)
                        .clickable { vm.dismiss() },
                    tint = "".hexColorWithAlpha(1f),
                )
            }
        }

        Icon(
            painter = painterResource(R.drawable.mall_arrow_up),
            contentDescription = null,
            modifier = Modifier.padding(start = 25f.dp)
                .size(15f.dp),
            tint = "".hexColorWithAlpha(0.8f),
        )
    }
}
