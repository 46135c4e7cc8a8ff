/*
 * A WebViewClient with no overrides, so every default applies.
 */
package app.account.ui;

import android.webkit.WebViewClient;

public final class PlainWebViewClient extends WebViewClient {
}
