/*
 * Immutable Skip.SkipEvent carrying a tab index, with value equality: two events with index 2 are
 * equal, hash alike and print as ToMainTab(index=2).
 */
package com.valdevel.util;

public final class ToMainTabEvent implements Skip.SkipEvent {

    public final int index;

    /**
     * The index is stored as given, with no range check.
     */
    public ToMainTabEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToMainTabEvent)) {
            return false;
        }
        return this.index == ((ToMainTabEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "ToMainTab(index=" + this.index + ")";
    }
}
