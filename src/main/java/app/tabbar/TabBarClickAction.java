/*
 * Handles a tab bar tap. It logs an analytics event named after the tab title, then switches tabs
 * or navigates according to the tapped position. Selector 0 serves the main tab bar, which emits
 * main-tab events or opens the mall route. Any other selector serves the mall tab bar, which emits
 * the position and puts position 2 behind a login check.
 */
package app.tabbar;

import android.content.Context;

import app.navigation.RouteNavigator;

import com.valdevel.model.TabBarModel;
import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;
import com.valdevel.util.ToMainTabEvent;
import com.umeng.analytics.MobclickAgent;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Click handler for the main and mall tab bars; the selector picks the tab bar.
public final class TabBarClickAction implements Function0 {
    public final int position;
    public final Context context;
    public final TabBarModel model;
    public final int index;

    public TabBarClickAction(Context context, TabBarModel model, int position, int index) {
        this.index = index;
        this.context = context;
        this.model = model;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        int selector = this.index;
        int intValue = this.position;
        TabBarModel model = this.model;
        Context context = this.context;
        switch (selector) {
            case 0: {
                String str = model.getTitle();
                // A null title is replaced, so the event map never carries null.
                if (str == null) {
                    str = "";
                }
                MobclickAgent.onEventObject(context, "tabBar_click", MapsKt.mapOf(TuplesKt.to("name", str)));
                // Position 1 opens the mall route instead of a main tab, so position 2 maps to
                // main tab 1; positions above 2 only log the click.
                if (intValue == 0) {
                    BannerActionHandler.navigationEvents.tryEmit(new ToMainTabEvent(0));
                } else if (intValue == 1) {
                    MobclickAgent.onEventObject(context, "mall_homepage_enter", MapsKt.mapOf(TuplesKt.to("viewSource", "")));
                    RouteNavigator.navigate("/mall/main/{index}", TuplesKt.to("index", 0));
                } else if (intValue == 2) {
                    BannerActionHandler.navigationEvents.tryEmit(new ToMainTabEvent(1));
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = model.getTitle();
                if (str == null) {
                    str = "";
                }
                MobclickAgent.onEventObject(context, "mallTabBar_click", MapsKt.mapOf(TuplesKt.to("name", str)));
                // Position 2 needs a logged-in user; without one, only the login-required flag is
                // set and no mall tab is emitted.
                if (intValue == 2) {
                    com.google.gson.Gson gson = AppUtils.gson;
                    if (!AppUtils.isLoggedIn()) {
                        BannerActionHandler.setLoginRequired(true);
                    } else {
                        BannerActionHandler.emitMallTab(intValue);
                    }
                } else {
                    // Every other position, negatives included, is emitted directly.
                    BannerActionHandler.emitMallTab(intValue);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
