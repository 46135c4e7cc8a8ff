/*
 * Holds the arguments of one composable call and replays them whenever it is invoked with a
 * Composer. Flags 0 to 2 call ModifierHelper.display with the stored values cast to their typed
 * forms, and any other flag calls render on the stored state. Every field is set once in the
 * constructor, so each invoke repeats the same call with only the composer changing.
 */
package app.feature.scene;

import app.support.AnimatedContentState;
import app.support.ContentState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import runtime.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import ui.ModifierHelper;

public final class ContentLambda implements Function2 {
    public final Object content;
    /**
     * Chooses the call made by invoke(): 0, 1 and 2 lead to the same display call, and any other
     * value leads to render on state.
     */
    public final int flags;
    public final Object alignment;
    public final Object onFirst;
    public final Object modifier;
    public final Object onSecond;
    public final Object onThird;
    public final Object onFourth;
    /**
     * For flags 0 to 2 this must be an AnimatedContentState and content must be a ContentState.
     * For other flags it must be a ComposableLambda, or the cast throws.
     */
    public final Object state;
    /**
     * The changed bits captured with the call. invoke() turns bit 0 on before passing them along.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.flags) {
            case 0:
                ModifierHelper.display((AnimatedContentState) this.state, (ContentState) this.content, (Modifier) this.modifier, (Alignment) this.alignment, (Function1) this.onFirst, (Function1) this.onSecond, (Function1) this.onThird, (Function1) this.onFourth, (Composer) composerObject, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                ModifierHelper.display((AnimatedContentState) this.state, (ContentState) this.content, (Modifier) this.modifier, (Alignment) this.alignment, (Function1) this.onFirst, (Function1) this.onSecond, (Function1) this.onThird, (Function1) this.onFourth, (Composer) composerObject, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                ModifierHelper.display((AnimatedContentState) this.state, (ContentState) this.content, (Modifier) this.modifier, (Alignment) this.alignment, (Function1) this.onFirst, (Function1) this.onSecond, (Function1) this.onThird, (Function1) this.onFourth, (Composer) composerObject, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Here bit 0 is set after updateChangedFlags, whereas the cases above set it
                // before. The stored values are passed on as plain Objects, without casts.
                Composer composer = (Composer) composerObject;
                ((ComposableLambda) this.state).render(this.content, this.modifier, this.alignment, this.onFirst, this.onSecond, this.onThird, this.onFourth, composer, ComposeUtils.updateChangedFlags(this.changed) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameters come in a different order from the fields, with flags last. changed and flags
     * are stored exactly as given.
     */
    public ContentLambda(
            Object state,
            Object content,
            Object modifier,
            Object alignment,
            Object onFirst,
            Object onSecond,
            Object onThird,
            Object onFourth,
            int changed,
            int flags)
    {
        this.flags = flags;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changed = changed;
    }
}
