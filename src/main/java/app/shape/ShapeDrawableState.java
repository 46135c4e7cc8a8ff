/*
 * Holds the settings that ShapeDrawable instances share, so Android can create more drawables from
 * one state through newDrawable. The copy constructor takes every field from another state: color
 * lists and the appearance model are shared references, while padding gets its own Rect.
 * newDrawable marks each new drawable dirty so it recomputes from this state before use.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import appearance.ShapeAppearanceModel;

public class ShapeDrawableState extends Drawable.ConstantState {

    public ListItemData shapeState;

    public ShapeAppearanceModel shapeAppearance;

    public ColorStateList fillColor = null;

    public ColorStateList strokeColor = null;

    public float elevation;

    public ColorStateList rippleColor = null;

    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;

    public Rect padding = null;

    public int alpha = 255;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public int shadowColor = 0;

    public float offsetX = 0.0f;

    public float offsetY = 0.0f;

    public int shadowRadius = 0;

    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        this.shapeState = shapeDrawableState.shapeState;
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.elevation = shapeDrawableState.elevation;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.rippleColor = shapeDrawableState.rippleColor;
        this.alpha = shapeDrawableState.alpha;
        this.scaleX = shapeDrawableState.scaleX;
        this.shadowColor = shapeDrawableState.shadowColor;
        this.scaleY = shapeDrawableState.scaleY;
        this.offsetX = shapeDrawableState.offsetX;
        this.offsetY = shapeDrawableState.offsetY;
        this.shadowRadius = shapeDrawableState.shadowRadius;
        this.style = shapeDrawableState.style;
        // Padding gets a new Rect, so changing one state's padding leaves the source state as it
        // was; a null padding stays null.
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        ShapeDrawable materialShapeDrawable = new ShapeDrawable(this);
        materialShapeDrawable.dirty = true;
        return materialShapeDrawable;
    }

    /**
     * Starts from the field defaults, such as alpha 255, scale 1 and style FILL_AND_STROKE, with
     * no appearance model.
     */
    public ShapeDrawableState(ListItemData shapeDrawableState) {
        this.shapeState = shapeDrawableState;
        this.shapeAppearance = null;
    }
}
