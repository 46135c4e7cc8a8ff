/*
 * Runs one-time dependency injection for an activity once its context becomes available. The
 * variant picks the activity type: 0 casts host to AliDialogActivity, 1 to FeedbackActivity, and
 * any other value to MainActivity. The variant must therefore match the host's real class, or the
 * cast throws ClassCastException. Each branch checks and then sets that activity's injected flag,
 * so repeated callbacks inject at most once.
 */
package app.auth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.o_2;

import com.valdevel.AliDialogActivity;
import com.valdevel.AliDialogActivity_GeneratedInjector;
import com.valdevel.FeedbackActivity;
import com.valdevel.FeedbackActivity_GeneratedInjector;
import com.valdevel.MainActivity;
import com.valdevel.MainActivity_GeneratedInjector;

public final class ActivityContextListener implements OnContextAvailableListener {
    // Selects which activity gets injected.
    public final int variant;
    /**
     * Activity to inject; onContextAvailable casts it to the type that variant names.
     */
    public final o_2 host;

    public ActivityContextListener(o_2 activity, int i) {
        this.variant = i;
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                AliDialogActivity aliDialogActivity = (AliDialogActivity) this.host;
                // The flag is set before the injector call, so a later callback on the same
                // activity finds it true and goes straight to break.
                if (!aliDialogActivity.injected) {
                    aliDialogActivity.injected = true;
                    ((AliDialogActivity_GeneratedInjector) aliDialogActivity.generatedComponent()).injectAliDialogActivity(aliDialogActivity);
                    break;
                }
                break;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.host;
                if (!feedbackActivity.injected) {
                    feedbackActivity.injected = true;
                    ((FeedbackActivity_GeneratedInjector) feedbackActivity.generatedComponent()).injectFeedbackActivity(feedbackActivity);
                    break;
                }
                break;
            default:
                MainActivity mainActivity = (MainActivity) this.host;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).injectMainActivity(mainActivity);
                    break;
                } else {
                    break;
                }
        }
    }
}
