/*
 * Abstract View base whose only constructor passes the Context to View.
 */
package app.view;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View {
    public BaseView(Context context) {
        super(context);
    }
}
