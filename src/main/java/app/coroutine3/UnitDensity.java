/*
 * Density with both pixel density and font scale fixed at 1, so dp and sp values convert to pixels
 * one to one.
 */
package app.coroutine3;

import androidx.compose.ui.unit.Density;

public final class UnitDensity implements Density {

    public UnitDensity() {
    }

    @Override
    public final float getDensity() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }

}
