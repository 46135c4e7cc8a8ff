// Stand-in for Aliyun one-tap auth's token listener (com.mobile.auth.gatewayauth), because the SDK
// is not served by the package registry. Each answer is a TokenRet as JSON (see TokenRet.fromJson).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
