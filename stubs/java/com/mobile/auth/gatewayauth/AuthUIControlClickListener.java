// Stand-in for Aliyun one-tap auth's login-page click listener (com.mobile.auth.gatewayauth),
// because the SDK is not served by the package registry. The stand-in shows no login page, so it
// never calls it.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
