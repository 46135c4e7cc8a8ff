/*
 * Holds a saveable state holder only weakly, so this wrapper doesn't keep the holder from being
 * garbage collected.
 */
package ui.saveable;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.lang.ref.WeakReference;

public final class SaveableStateHolderRef {

    /**
     * get() returns null once the holder has been collected, so check the result before use.
     */
    public final WeakReference holderRef;


    public SaveableStateHolderRef(SaveableStateHolder saveableStateHolder) {
        this.holderRef = new WeakReference(saveableStateHolder);
    }
}
