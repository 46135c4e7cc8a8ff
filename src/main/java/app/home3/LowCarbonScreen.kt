/*
 * Shows the low-carbon screen from a LowCarbonVM. One load starts on first composition. A list
 * filled by LowCarbonUpdateHandler takes the height left above a fixed share bar, a back button
 * floats over the top-left, and the share view toggle is emitted after the Box. ViewTask runs the
 * load inside coroutineScope, so the load lives and is cancelled with the LaunchedEffect that
 * calls it.
 */
package app.home3

import app.navigation.RouteNavigator
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.LowCarbonUpdateHandler
import app.carbon.ShareViewAction
import app.carbon.LowCarbonShareViewComposables
import kotlinx.coroutines.coroutineScope
import app.theme.HexColors
import com.valdevel.feature.Home.ViewModel.LowCarbonVM

/**
 * hiltViewModel supplies the LowCarbonVM from the nearest ViewModelStoreOwner unless a caller
 * passes one in.
 */
@Composable
fun Content(viewModel: LowCarbonVM = hiltViewModel()) {
    // Read here because the LaunchedEffect block is not composable and cannot read
    // CompositionLocals.
    val context = LocalContext.current

    // 加载数据
    LaunchedEffect(Unit) {
        // The Unit key runs this once each time the screen enters composition; leaving cancels the
        // load, and coming back starts it again.
        ViewTask(viewModel, context)
    }

    // Box stacks its children, so the back button, drawn last, sits over the list.
    Box(
        modifier = Modifier
            .background(Color.White, RectangleShape)
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // 主要内容
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .background(
                        HexColors.hexColorWithAlpha("", 1f),
                        RectangleShape
                    )
            ) {
                // The handler adds the list's items to this LazyListScope; 2 is passed as it
                // stands.
                LowCarbonUpdateHandler(viewModel, 2).invoke(this)
            }

            // 底部按钮栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(3.409091f)
                    .background(Color.White, RectangleShape),
                horizontalArrangement = Arrangement.Center
            ) {
                // The outer bar's height follows its width: at 375dp wide, 375 / 3.409091 gives
                // 110dp, and the 16dp top padding plus this 50dp button use 66dp of that. clip
                // comes before background and clickable, so the gradient and the press ripple keep
                // the rounded corners. A tap runs ShareViewAction with 5.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .height(50.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    HexColors.hexColorWithAlpha("", 1f),
                                    HexColors.hexColorWithAlpha("", 1f)
                                )
                            )
                        )
                        .clickable(onClick = { ShareViewAction(viewModel, 5).invoke() }),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                }
            }
        }

        // 返回按钮
        IconButton(
            onClick = { RouteNavigator.popBackStack() },
            modifier = Modifier
                .size(56.dp)
                .statusBarsPadding()
                .padding(start = 10.dp, top = 10.dp)
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
    }

    // 分享视图
    LowCarbonShareViewComposables.ShareViewToggle(viewModel)
}

/**
 * 加载数据
 */
suspend fun ViewTask(viewModel: LowCarbonVM, context: Context) {
    // The qualified name selects the ViewTask in app.gardalia.coroutines rather than this
    // same-named function. coroutineScope suspends until everything the task starts in this scope
    // finishes, and 11 is passed as it stands.
    coroutineScope { app.gardalia.coroutines.ViewTask(viewModel, context, 11).run(this) }
}
