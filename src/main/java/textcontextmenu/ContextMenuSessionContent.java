/*
 * Five-argument composable body that takes a session, a data provider, a dismiss callback, a
 * Composer and caller flags, and delegates to ContextMenuPopups.renderSession. Both kind values
 * run identical code, and the class exposes two shared instances. For each parameter whose two-bit
 * slot the caller left at zero, it asks the composer whether the value changed and records the
 * answer. It then skips the body when the composer permits.
 */
package textcontextmenu;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ContextMenuSessionContent implements Function5 {
    public static final ContextMenuSessionContent sessionContent = new ContextMenuSessionContent(0);
    public static final ContextMenuSessionContent sessionContentAlt = new ContextMenuSessionContent(1);
    public final int kind;

    public ContextMenuSessionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int i;
        switch (this.kind) {
            case 0:
                TextContextMenuSession session = (TextContextMenuSession) obj;
                TextContextMenuDataProvider provider = (TextContextMenuDataProvider) obj2;
                Function0 onDismiss = (Function0) obj3;
                Composer composer = (Composer) obj4;
                int intValue = ((Number) obj5).intValue();
                // Slot bits 6 are zero when the caller passes no change information. Bit 8 then
                // selects changedInstance over changed, and the answer sets 4 for changed or 2 for
                // unchanged.
                if ((intValue & 6) == 0) {
                    i = (((intValue & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | intValue;
                } else {
                    i = intValue;
                }
                // The provider is handled the same way, using slot 48 and selector bit 64.
                // onDismiss uses slot 384 and always uses changedInstance.
                if ((intValue & 48) == 0) {
                    i |= ((intValue & 64) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    i |= composer.changedInstance(onDismiss) ? 256 : 128;
                }
                // None of the steps above sets 1024, so the test can be false only when the caller
                // passes that bit. For example, intValue = 1024 with nothing changed gives
                // 1024|2|16|128 = 1170.
                if (composer.shouldExecute((i & 1171) != 1170, i & 1)) {
                    // Masking with 1022 clears bit 0 and drops every bit from 1024 up, so 1170
                    // would be passed on as 146.
                    ContextMenuPopups.renderSession(session, provider, onDismiss, composer, i & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Repeats the kind 0 steps line for line.
            default:
                TextContextMenuSession session2 = (TextContextMenuSession) obj;
                TextContextMenuDataProvider provider2 = (TextContextMenuDataProvider) obj2;
                Function0 onDismiss2 = (Function0) obj3;
                Composer composer2 = (Composer) obj4;
                int intValue2 = ((Number) obj5).intValue();
                if ((intValue2 & 6) == 0) {
                    i = (((intValue2 & 8) == 0 ? composer2.changed(session2) : composer2.changedInstance(session2)) ? 4 : 2) | intValue2;
                } else {
                    i = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i |= ((intValue2 & 64) == 0 ? composer2.changed(provider2) : composer2.changedInstance(provider2)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    i |= composer2.changedInstance(onDismiss2) ? 256 : 128;
                }
                if (composer2.shouldExecute((i & 1171) != 1170, i & 1)) {
                    ContextMenuPopups.renderSession(session2, provider2, onDismiss2, composer2, i & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
