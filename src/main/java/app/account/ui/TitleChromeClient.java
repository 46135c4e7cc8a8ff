package app.account.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * type picks whether received titles reach the default handler.
 */
public final class TitleChromeClient extends WebChromeClient {
    // Selects how received titles are handled.
    public final int type;

    public TitleChromeClient(int i) {
        type = i;
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        switch (type) {
            case 1:
                // Title updates are ignored for this variant.
                return;
            // Dropped as well, like type 1.
            case 2:
                return;
            // Every other type keeps the platform behaviour.
            default:
                super.onReceivedTitle(webView, str);
                return;
        }
    }
}
