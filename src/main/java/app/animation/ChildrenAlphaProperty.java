/*
 * Exposes the alpha of all direct children of a ViewGroup as one animatable Float property. The
 * last value set is kept in a view tag so that reading it back doesn't depend on the children.
 */
package app.animation;

import android.util.Property;
import android.view.ViewGroup;

import com.valdevel.R;

public final class ChildrenAlphaProperty extends Property {
    public static final ChildrenAlphaProperty CHILDREN_ALPHA;

    static {
        CHILDREN_ALPHA = new ChildrenAlphaProperty(Float.class, "childrenAlpha");
    }

    /**
     * A group that was never set reports 1.0, fully opaque.
     */
    public final Object get(Object object) {
        Float f = (Float) ((ViewGroup) object).getTag(R.id.mtrl_internal_children_alpha_tag);
        return f != null ? f : Float.valueOf(1.0f);
    }

    /**
     * Only children present at the time of the call are updated; children added later keep their
     * own alpha.
     */
    public final void set(Object object, Object obj) {
        ViewGroup viewGroup = (ViewGroup) object;
        float floatValue = ((Float) obj).floatValue();
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }

    public ChildrenAlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
