// Stand-in for Aliyun one-tap auth's pre-login listener (com.mobile.auth.gatewayauth), because the
// SDK is not served by the package registry.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
