package app.widget;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.valdevel.R;

/**
 * View based on AppCompatTextView that also applies a text appearance's line height whenever that appearance is
 * set.
 */
public final class LineHeightTextView extends AppCompatTextView {
   public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   @Override
   public final void setTextAppearance(Context context, int resId) {
      super.setTextAppearance(context, resId);
      // The check on textAppearanceLineHeightEnabled gets true as its fallback, so line height is
      // applied unless that check returns false.
      if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
         TypedArray attributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
         // android:lineHeight is tried first and the app's lineHeight only if that yields nothing.
         int lineHeight = resolveDimensionPixelSize(this.getContext(), attributes, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
         attributes.recycle();
         // -1 means neither attribute resolved, so the view keeps its current line height.
         if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
         }
      }

   }

   // Returns the first non-negative dimension found among the given indices, following theme attribute references.
   public static int resolveDimensionPixelSize(Context context, TypedArray attributes, int... indices) {
      // -1 is returned for an empty index list or when nothing resolves; 0 counts as found and
      // stops the loop.
      int size = -1;

      for (int position = 0; position < indices.length && size < 0; position++) {
         int attributeIndex = indices[position];
         TypedValue value = new TypedValue();
         // type 2 is a reference to a theme attribute
         if (attributes.getValue(attributeIndex, value) && value.type == 2) {
            // The reference is resolved against the view context's theme, not against the
            // appearance's own attributes.
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
            size = themeAttributes.getDimensionPixelSize(0, -1);
            themeAttributes.recycle();
         } else {
            size = attributes.getDimensionPixelSize(attributeIndex, -1);
         }
      }

      return size;
   }
}
