package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.valdevel.R;

import androidx.appcompat.view.ContextThemeWrapper;

/** 按 materialThemeOverlay 属性为 Context 叠加主题。 */
public abstract class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * Returns the given context unchanged when no overlay attribute is set. It does the same when
     * the context is already a ContextThemeWrapper carrying this overlay, so overlays do not stack.
     */
    public static Context resolveThemeOverlay(
            Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(attributeSet, themeOverlayAttrs, i, i2);
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        boolean z =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId == 0 || z) {
            return context;
        }
        Context themedContext = new ContextThemeWrapper(context, resourceId);
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
        int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
        obtainStyledAttributes2.recycle();
        // android:theme wins. The app theme attribute is used only when android:theme is absent.
        if (resourceId2 == 0) {
            resourceId2 = resourceId3;
        }
        // Applied with force true, so its values replace any already in the new context's theme.
        if (resourceId2 != 0) {
            themedContext.getTheme().applyStyle(resourceId2, true);
        }
        return themedContext;
    }
}
