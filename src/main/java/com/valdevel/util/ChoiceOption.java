/*
 * Four fixed instances of OptionBase with no state, so they differ only by identity, and equals
 * falls back to identity too.
 */
package com.valdevel.util;

public final class ChoiceOption extends OptionBase {
    public static final ChoiceOption FIRST = new ChoiceOption();
    public static final ChoiceOption SECOND = new ChoiceOption();
    public static final ChoiceOption THIRD = new ChoiceOption();
    public static final ChoiceOption FOURTH = new ChoiceOption();
}
