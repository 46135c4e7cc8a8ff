/*
 * Immutable value of five int fields, year through minute, with field-by-field equality, a
 * matching hash, a readable string and a copy helper whose mask picks which fields come from an
 * existing value. No field is range-checked, so a month of 13 is stored as given.
 */
package app.ui;




public final class SelectedDateTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;

    public SelectedDateTime(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    // Each set bit in the mask keeps the source's value for that field.
    public static SelectedDateTime copy(SelectedDateTime source, int year, int month, int day, int hour, int minute, int mask) {
        // Bits 1, 2, 4, 8 and 16 select year, month, day, hour and minute, and higher bits are
        // ignored. Example: a source of 10, 3, 4, 5, 6 with arguments 0, 7, 8, 9, 0 and mask 17
        // yields 10, 7, 8, 9, 6. Mask 31 copies the source exactly; mask 0 takes every argument.
        if ((mask & 1) != 0) {
            year = source.year;
        }
        int newYear = year;
        if ((mask & 2) != 0) {
            month = source.month;
        }
        int newMonth = month;
        if ((mask & 4) != 0) {
            day = source.day;
        }
        int newDay = day;
        if ((mask & 8) != 0) {
            hour = source.hour;
        }
        int newHour = hour;
        if ((mask & 16) != 0) {
            minute = source.minute;
        }
        return new SelectedDateTime(newYear, newMonth, newDay, newHour, minute);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first mismatch returns false; null or
        // any other type is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedDateTime)) {
            return false;
        }
        SelectedDateTime selectedDateTime = (SelectedDateTime) obj;
        if (this.year != selectedDateTime.year) {
            return false;
        }
        if (this.month != selectedDateTime.month) {
            return false;
        }
        if (this.day != selectedDateTime.day) {
            return false;
        }
        if (this.hour != selectedDateTime.hour) {
            return false;
        }
        return this.minute == selectedDateTime.minute;
    }

    @Override
    public final int hashCode() {
        // Computes ((((year*31+month)*31+day)*31+hour)*31+minute), since Integer.hashCode returns
        // the value itself; with every field 1 the result is 954305. Large values wrap silently in
        // int arithmetic.
        return Integer.hashCode(this.minute) + (Integer.hashCode(this.hour) + (Integer.hashCode(this.day) + (Integer.hashCode(this.month) + Integer.hashCode(this.year) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Gives text such as SelectedDateTime(year=10, month=3, day=4, hour=5, minute=6).
        StringBuilder builder = new StringBuilder("SelectedDateTime(year=").append(this.year).append(", month=").append(this.month).append(", day=");
        builder.append(this.day);
        builder.append(", hour=");
        builder.append(this.hour);
        builder.append(", minute=");
        return builder.append(this.minute).append(")").toString();
    }
}
