package com.valdevel

import androidx.compose.runtime.Composable
import app.notice.centeredColumn
import app.theme.AppTheme

/**
 * The activity's root: the app theme around the root box, which holds the login root (with the
 * NavHost) and the notice overlay above it.
 */
@Composable
fun ComDialogSceen() {
    AppTheme.ApplyTheme(false, false) { centeredColumn() }
}
