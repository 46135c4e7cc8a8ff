/*
 * Immutable Skip.SkipEvent carrying one accepted flag with value equality, so only two distinct
 * values exist, a true event and a false one.
 */
package com.valdevel.util;

public final class ToSelectedProtocolEvent implements Skip.SkipEvent {

    public final boolean accepted;

    public ToSelectedProtocolEvent(boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSelectedProtocolEvent)) {
            return false;
        }
        return this.accepted == ((ToSelectedProtocolEvent) obj).accepted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always hash
        // alike.
        return Boolean.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        return "ToSelectedProtocol(accepted=" + this.accepted + ")";
    }
}
