/*
 * Opens the system dialer prefilled with a phone number through an ACTION_DIAL intent started from
 * the stored Context.
 */
package app.dialer2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import android.util.Log;


import com.valdevel.component.Other.PhoneDialer;

import kotlin.text.StringsKt;

public final class PhoneDialerImpl implements PhoneDialer {

    public final Context context;

    public PhoneDialerImpl(Context context) {
        this.context = context;
    }

    @Override
    public final void dial(String phoneNumber) {
        // Blank or whitespace-only numbers return without starting any activity.
        if (StringsKt.isBlank(phoneNumber)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Surrounding whitespace is trimmed before the number is put into the tel URI.
            intent.setData(Uri.parse("tel://" + StringsKt.trim((CharSequence) phoneNumber).toString()));
            intent.putExtra("timestamp", System.currentTimeMillis());
            // NEW_TASK lets startActivity work from a non-Activity Context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.context.startActivity(intent);
        } catch (Exception e) {
            Log.v("3540", String.valueOf(e.getMessage()));
        }
    }
}
