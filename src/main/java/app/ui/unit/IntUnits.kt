package app.ui.unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A whole number of sp (app/sitelist/AddSiteListActions.kt's font sizes). */
fun Int.toSp(): TextUnit = sp
