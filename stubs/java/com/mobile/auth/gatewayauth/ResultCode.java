// Stand-in for Aliyun one-tap auth's result codes (com.mobile.auth.gatewayauth), because the SDK is
// not served by the package registry. Only the codes the stand-in answers with.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    /** A token was obtained. */
    public static final String CODE_SUCCESS = "600000";
    /** The cellular network is not available, so no carrier login. */
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";

    private ResultCode() {
    }
}
