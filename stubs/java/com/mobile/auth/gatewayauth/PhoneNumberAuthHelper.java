// Stand-in for Aliyun one-tap number auth's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth),
// because the SDK is not served by the package registry and a carrier login needs a SIM and a
// cellular network. It reports no carrier login: the pre-login and token callbacks report failure
// (code 600008, no cellular network), unless a test's own call to giveToken(token) handed it a
// token; then getLoginToken opens the login page once: over the calling activity's window, the
// registered views and a login button, which delivers that token to the token listener as success
// (600000). quitLoginPage closes it. The page's view carries the tag PAGE_TAG, for tests to find.
// Callbacks are posted to the main looper, as the SDK answers asynchronously.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** The tag of the login page's view. */
    public static final String PAGE_TAG = "one-tap login page";
    private static PhoneNumberAuthHelper instance;
    /** The token a test handed over, or null: the only way to a successful carrier login. */
    private static volatile String givenToken;

    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private boolean protocolChecked;
    private View loginPage;

    /** For tests only: the token that the next getLoginToken delivers as a carrier login. */
    public static void giveToken(String token) {
        givenToken = token;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        if (listener != null) {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void prohibitUseUtdid() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }

    /** Pre-fetches the carrier number: succeeds only while a test has given a token. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final boolean available = givenToken != null;
        post(() -> {
            if (available) {
                listener.onTokenSuccess("");
            } else {
                listener.onTokenFailed("", noCarrierLogin().toJsonString());
            }
        });
    }

    /** Opens the login page, whose button gives the token as success; with no carrier login it fails. */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener listener = authListener;
        final String token = givenToken;
        givenToken = null;
        if (listener == null) {
            return;
        }
        post(() -> {
            if (token != null) {
                showLoginPage((Activity) context, listener, token);
            } else {
                listener.onTokenFailed(noCarrierLogin().toJsonString());
            }
        });
    }

    private void showLoginPage(Activity activity, TokenResultListener listener, String token) {
        FrameLayout page = new FrameLayout(activity);
        page.setTag(PAGE_TAG);
        for (AuthRegisterViewConfig config : registerViews.values()) {
            page.addView(config.getView());
        }
        Button login = new Button(activity);
        login.setText(authUIConfig != null ? String.valueOf(authUIConfig.getValue("LogBtnText")) : "");
        login.setOnClickListener(v -> listener.onTokenSuccess(new TokenRet(ResultCode.CODE_SUCCESS, "", token).toJsonString()));
        page.addView(login, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loginPage = page;
    }

    public void quitLoginPage() {
        if (loginPage != null && loginPage.getParent() != null) {
            ((ViewGroup) loginPage.getParent()).removeView(loginPage);
        }
        loginPage = null;
    }

    private static TokenRet noCarrierLogin() {
        return new TokenRet(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no cellular network", null);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
