/*
 * Pairs one certificate alternative-name string with its numeric type, which requireValidType
 * checks, and prints as the bare value.
 */
package melveno;

import helpers.ModifierHelper;

public final class SubjectAlternativeName {
    public final String value;
    public final int type;

    public SubjectAlternativeName(String value, int type) {
        this.value = value;
        ModifierHelper.requireValidType(type, "Type");
        this.type = type;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
