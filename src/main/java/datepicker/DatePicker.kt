/*
 * A Compose date picker made of snapping LazyColumn wheels. DatePicker keeps no selection state of
 * its own. It shows dateTime, or the reference date when dateTime is null, derives the year, month
 * and day lists from it, and passes each change to onPicked. Each Wheel reports a value once its
 * scroll settles on a new row.
 */
package datepicker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.BRPickerStyle
import app.ui.SelectedDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

/** The columns a DatePicker shows. */
enum class DatePickerMode { Year, YearMonth, YearMonthDay }

/**
 * Wheel columns for the year (the ten years up to [date]'s), the month and the day, as [mode]
 * asks; [dateTime] is selected first and each settled wheel reports the picked date to [onPicked].
 */
@Composable
fun DatePicker(
    mode: DatePickerMode,
    modifier: Modifier?,
    date: Date,
    dateTime: SelectedDateTime?,
    style: BRPickerStyle,
    onPicked: (SelectedDateTime) -> Unit,
) {
    val today = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
    // With no dateTime, the reference day is used, at hour and minute 0.
    val picked = dateTime ?: SelectedDateTime(today.year, today.monthValue, today.dayOfMonth, 0, 0)
    // Ten years ending at the reference year: for year Y, the list is Y-9 through Y.
    val years = (today.year - 9..today.year).toList()
    // The day count follows the picked year and month, for example 29 for month 2 of a leap year
    // and 28 otherwise.
    val days = (1..YearMonth.of(picked.year, picked.month).lengthOfMonth()).toList()
    // A non-null modifier replaces the default full-width row and its style background entirely.
    Row(modifier ?: Modifier.fillMaxWidth().background(style.backgroundColor)) {
        // Changing the year keeps the month and clamps the day to the new month's length, so day
        // 29 of month 2 moved to a non-leap year becomes 28.
        Wheel(years, picked.year, style) { onPicked(SelectedDateTime.copy(picked, it, 0, minOf(picked.day, YearMonth.of(it, picked.month).lengthOfMonth()), 0, 0, 26)) }
        if (mode != DatePickerMode.Year) {
            // Changing the month clamps the same way, so day 31 moved to month 4 becomes 30.
            Wheel((1..12).toList(), picked.month, style) { onPicked(SelectedDateTime.copy(picked, 0, it, minOf(picked.day, YearMonth.of(picked.year, it).lengthOfMonth()), 0, 0, 25)) }
        }
        if (mode == DatePickerMode.YearMonthDay) {
            Wheel(days, picked.day, style) { onPicked(SelectedDateTime.copy(picked, 0, 0, it, 0, 0, 27)) }
        }
    }
}

/** One wheel: three rows tall, the middle row selected; settling on another value reports it. */
@Composable
private fun androidx.compose.foundation.layout.RowScope.Wheel(items: List<Int>, selected: Int, style: BRPickerStyle, onSelect: (Int) -> Unit) {
    // The wheel starts at selected's index, or at 0 when selected is not in items; only the first
    // composition applies this start.
    val state = rememberLazyListState(maxOf(0, items.indexOf(selected)))
    // The effect restarts when items or selected change. Each time scrolling stops, the item at
    // firstVisibleItemIndex is read, and the one-row top padding puts that item in the middle row.
    // It is reported only if it differs from selected, so a wheel that settles on the current
    // selection sends nothing.
    LaunchedEffect(items, selected) {
        snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
            val value = items.getOrNull(state.firstVisibleItemIndex)
            if (!scrolling && value != null && value != selected) onSelect(value)
        }
    }
    Box(Modifier.weight(1f).height(style.itemHeight * 3), contentAlignment = Alignment.Center) {
        // This box is drawn first and centered, so the highlight sits behind the middle row of the
        // list.
        Box(Modifier.fillMaxWidth().height(style.itemHeight).background(style.selectedRowColor))
        LazyColumn(
            state = state,
            flingBehavior = rememberSnapFlingBehavior(state),
            contentPadding = PaddingValues(vertical = style.itemHeight),
        ) {
            items(items.size) { index ->
                val isSelected = items[index] == selected
                Box(Modifier.fillMaxWidth().height(style.itemHeight), contentAlignment = Alignment.Center) {
                    // The concatenation turns the Int item into its decimal text.
                    Text(
                        "" + items[index],
                        color = if (isSelected) style.selectedTextColor else style.textColor,
                        style = if (isSelected) style.selectedTextFont else style.textFont,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
