/*
 * Immutable typeface result that wraps an Android Typeface and always reports it as cacheable.
 */
package app.font;

import android.graphics.Typeface;

import androidx.compose.ui.text.font.TypefaceResult;

public final class TypefaceResultImpl implements TypefaceResult {
    public final boolean cacheable;
    /**
     * Typed as Object because TypefaceResult.getValue returns Object; it holds the Typeface given
     * to the constructor.
     */
    public final Object typeface;

    public TypefaceResultImpl(Typeface typeface) {
        this.typeface = typeface;
        this.cacheable = true;
    }

    @Override
    public boolean getCacheable() {
        return this.cacheable;
    }

    @Override
    public Object getValue() {
        return this.typeface;
    }
}
