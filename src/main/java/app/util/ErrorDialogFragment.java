/*
 * Shows either a Dialog supplied from outside or, when none is set, a blank AlertDialog that it
 * creates once and reuses. A cancel is passed on to the cancelListener when one is set.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;


public class ErrorDialogFragment extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A null listener means a cancel has no further effect.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        // A dialog set from outside takes priority and is returned unchanged.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.alertDialog == null) {
                Context requireContext = getContext();
                // Throws when the fragment has no context.
                java.util.Objects.requireNonNull(requireContext);
                // Created only once; later calls return the same AlertDialog.
                this.alertDialog = new AlertDialog.Builder(requireContext).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }
}
