/*
 * Function2 used as a restart callback: invoke casts its first argument to Composer and, by mode,
 * calls ToggleSection.ToggleSectionContent for mode 0 or ConditionalSection.ConditionalSection for
 * any other mode, with the stored visible, title and onClick.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.cashout.ui.ConditionalSection;

import d1.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// 重组回调：按 mode 重新调用对应的 Section。
public final class SectionContentLambda implements Function2 {
    public final int mode;
    public final boolean visible;
    public final String title;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a Composer; the second is cast to
        // Integer and null-checked, and its value is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                int t = y_2.t(1);
                ToggleSection.ToggleSectionContent(
                        this.visible, this.title, this.onClick, composer, t);
                return Unit.INSTANCE;
            default:
                // Every mode other than 0, not only 1, lands in this branch.
                int t2 = y_2.t(49);
                ConditionalSection.ConditionalSection(
                        this.visible, this.title, this.onClick, composer, t2);
                return Unit.INSTANCE;
        }
    }

    public SectionContentLambda(
            boolean z, String str, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.visible = z;
        this.title = str;
        this.onClick = function0;
    }
}
