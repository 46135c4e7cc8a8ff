/*
 * Lazily builds one shared f_2 store on the first call and returns that cached object afterwards,
 * locking on INSTANCE so two threads cannot both create it.
 */
package app.navigation2;

import android.content.Context;

import androidx.navigation.internal.f_2;

public final class NavigationHolder {
  public static final NavigationHolder INSTANCE = new NavigationHolder();
  public f_2 store = null;

  public static f_2 getStore(Context context) {
    synchronized (NavigationHolder.INSTANCE) {
      if (NavigationHolder.INSTANCE.store == null) {
        // Uses the application context when there is one and falls back to the given context when
        // that returns null.
        Context tmp = context.getApplicationContext();
        if (tmp == null) {
          tmp = context;
        }
        NavigationHolder.INSTANCE.store = new f_2(tmp, 2);
      }
      return NavigationHolder.INSTANCE.store;
    }
  }
}
