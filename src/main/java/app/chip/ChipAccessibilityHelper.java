/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews decides which ids exist, and
 * onPopulateNodeForVirtualView fills each node. Only id 1 gets a real description, bounds from
 * Chip.a and a click action.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.valdevel.R;

import java.util.ArrayList;

import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import touchhelper.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    /**
     * Id 0 is always listed. Id 1 is added only when chip.c() is true, chip.e is non-null with
     * closeIconVisible set, and chip.h is non-null.
     */
    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        boolean hasCloseAction = false;
        list.add(0);
        Rect rect = Chip.x;
        Chip chip = this.chip;
        if (chip.c()) {
            BindCallback drawable = chip.e;
            if (drawable != null && drawable.closeIconVisible && chip.h != null) {
                hasCloseAction = true;
            }
        }
        if (hasCloseAction) {
            list.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        // Every id except 1 gets an empty description and the bounds held in Chip.x.
        if (virtualViewId != 1) {
            accessibilityNodeInfo.setContentDescription("");
            accessibilityNodeInfo.setBoundsInParent(Chip.x);
            return;
        }
        Chip chip = this.chip;
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            // With no custom close icon description, the chip text fills the resource string. Null
            // or empty text becomes "", and trim() removes the spacing left around it.
            int resId = R.string.mtrl_chip_close_icon_content_description;
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            accessibilityNodeInfo.setContentDescription(context.getString(resId, new Object[]{text}).trim());
        }
        accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
        node.addAction(NodeAction.ACTION_CLICK);
        accessibilityNodeInfo.setEnabled(chip.isEnabled());
    }
}
