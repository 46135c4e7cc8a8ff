/*
 * Menu item click listener with two modes chosen by kind. Kind 0 treats its fields as a
 * TextMenuItem and a TextActionModeCallbackImpl and calls the item's onClick with the callback's
 * session. Any other kind treats them as a Context and a TextClassification and fires the
 * classification's intent through a PendingIntent. Both paths return true, so the click counts as
 * handled.
 */
package textcontextmenu;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import androidx.compose.ui.platform.l1_2;

import menuitems.TextMenuItem;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object context;
    public final Object classification;

    public MenuItemClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.classification = obj2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            switch (this.kind) {
                case 0: {
                    TextMenuItem menuItem = (TextMenuItem) this.context;
                    TextActionModeCallbackImpl callback = (TextActionModeCallbackImpl) this.classification;
                    menuItem.onClick.invoke(callback.session);
                    return true;
                }
                default: {
                    Context context = (Context) this.context;
                    TextClassification classification = (TextClassification) this.classification;
                    String text = classification.getText();
                    // The request code is the text's hash code, or 0 when the text is null.
                    // Classifications with equal text therefore share a request code.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API 34 the send carries an options bundle, and a cancelled intent is
                    // only logged. Below 34, a CanceledException reaches the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(l1_2.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return true;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a checked one, is thrown again as it is rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
