package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The app's spacers, called with a Dp or with a plain number of dp.

/** A plain Spacer of [size] each way, so it spaces a Row or a Column alike. */
@Composable
fun Gap(size: Dp) {
    Spacer(Modifier.size(size))
}

@Composable
fun Gap(size: Int) = Gap(size.dp)

@Composable
fun Gap(size: Float) = Gap(size.dp)

@Composable
fun VerticalSpacer(spacing: Dp) {
    Spacer(Modifier.height(spacing))
}

@Composable
fun VerticalSpacer(spacing: Int) = VerticalSpacer(spacing.dp)

@Composable
fun HorizontalSpacer(spacing: Dp) {
    Spacer(Modifier.width(spacing))
}

@Composable
fun HorizontalSpacer(spacing: Int) = HorizontalSpacer(spacing.dp)

@Composable
fun HorizontalSpacer(spacing: Float) = HorizontalSpacer(spacing.dp)
