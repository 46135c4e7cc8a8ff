/*
 * Carries an error CharSequence and a boolean flag through a Parcel on top of the parent saved
 * state. One constructor wraps a live super state, and the other rebuilds the state from a Parcel.
 */
package textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import k4.b_2;
import n1.r_2;

public final class TextInputSavedState extends b_2 {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new r_2(9);
    public CharSequence errorText;
    public boolean hasError;

    /**
     * Must read in the order writeToParcel writes: parent state first, then the text, then the
     * flag as an int.
     */
    public TextInputSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only 1 reads as true; any other int gives false.
        this.hasError = source.readInt() == 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextInputLayout.SavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" error=");
        builder.append(this.errorText);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        TextUtils.writeToParcel(this.errorText, out, flags);
        out.writeInt(this.hasError ? 1 : 0);
    }

    /**
     * Leaves errorText null and hasError false until the caller sets them.
     */
    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
