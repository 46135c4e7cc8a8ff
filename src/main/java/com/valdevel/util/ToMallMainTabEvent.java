/*
 * Immutable Skip.SkipEvent carrying a tab index, with value equality: two events with index 0 are
 * equal, hash alike and print as ToMallMainTab(index=0).
 */
package com.valdevel.util;

public final class ToMallMainTabEvent implements Skip.SkipEvent {

    public final int index;

    public ToMallMainTabEvent(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test rejects a ToMainTabEvent, so a mall event and a main event with the
        // same index are never equal.
        if (!(obj instanceof ToMallMainTabEvent)) {
            return false;
        }
        return this.index == ((ToMallMainTabEvent) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "ToMallMainTab(index=" + this.index + ")";
    }
}
