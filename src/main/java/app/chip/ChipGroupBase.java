/*
 * Abstract ViewGroup base exposing a single protected no-argument constructor.
 */
package app.chip;

import android.view.ViewGroup;

public abstract class ChipGroupBase extends ViewGroup {

    protected ChipGroupBase() {
        super(null);
    }
}
