/*
 * Fans one checked-state change out to the two listeners stored on the chip. owner.j runs first
 * and gets the chip itself as source. owner.i runs second and gets the original CompoundButton.
 * Either one may be null and is then skipped.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip owner = chip;
        MaterialCheckable.OnCheckedChangeListener internalListener = owner.j;
        if (internalListener != null) {
            internalListener.onCheckedChanged(owner, isChecked);
        }
        CompoundButton.OnCheckedChangeListener listener = owner.i;
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
