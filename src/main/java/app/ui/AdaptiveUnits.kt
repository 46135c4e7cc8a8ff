package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Sizes for the screen at hand (app/sitelist/AddSiteListActions.kt): dp scaled from the 375 dp wide
// design to the screen's width, as the app's other width-relative offsets are, and sp that the
// user's font scale leaves as they are.

@Composable
fun adaptiveDp(value: Float): Dp = (value * LocalConfiguration.current.screenWidthDp / 375f).dp

@Composable
fun unscaledSp(size: TextUnit): TextUnit = (size.value / LocalDensity.current.fontScale).sp
