/*
 * Handles taps on menu entries described by a MineModel. Every tap first logs a "my_page_button"
 * analytics event with the entry title, then routes by the model's id. In mode 0, ids 0 and 3 need
 * a login and ids 1 and 2 do not. In any other mode, ids 0 and 1 both need a login. When a login
 * is needed and AppUtils.isLoggedIn() is false, BannerActionHandler.setLoginRequired(true) is
 * called instead of navigating. An id with no branch only logs the event.
 */
package app.feedback.ui;

import com.umeng.analytics.MobclickAgent;
import java.util.Collections;

import android.content.Context;

import com.valdevel.model.GardaLiaModel.ComeSiteListPageType;
import com.valdevel.model.Me.MineModel.MineModel;
import com.valdevel.model.Me.OrderModel.OrderCenterListType;
import com.valdevel.util.AppUtils;
import com.valdevel.util.BannerActionHandler;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation.RouteNavigator;

public final class MineMenuClickHandler implements Function0 {
   public final int mode;
   public final Context context;
   public final MineModel model;

   public MineMenuClickHandler(Context ctx, MineModel model, int mode) {
      this.mode = mode;
      this.context = ctx;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0: {
            Context ctx = this.context;
            MineModel m = this.model;
            String title = m.getTitle();
            // A null title is sent as an empty buttonName.
            MobclickAgent.onEventObject(ctx, "my_page_button", Collections.singletonMap("buttonName", title != null ? title : ""));
            if (m.getId() == 2) {
               RouteNavigator.navigate("/recycle/about");
            } else if (m.getId() == 3) {
               if (AppUtils.isLoggedIn()) {
                  RouteNavigator.navigate("/recycle/setting");
               } else {
                  BannerActionHandler.setLoginRequired(true);
               }
            } else if (m.getId() == 1) {
               RouteNavigator.navigate("/recycle/service/area");
            } else if (m.getId() == 0) {
               if (AppUtils.isLoggedIn()) {
                  // questionType is fixed at 1 for this entry and fills the {questionType} route
                  // placeholder.
                  RouteNavigator.navigate("/recycle/mine/serviceCenter/{questionType}", TuplesKt.to("questionType", 1));
               } else {
                  BannerActionHandler.setLoginRequired(true);
               }
            }
            return Unit.INSTANCE;
         }
         default: {
            Context ctx = this.context;
            MineModel m = this.model;
            String title = m.getTitle();
            MobclickAgent.onEventObject(ctx, "my_page_button", Collections.singletonMap("buttonName", title != null ? title : ""));
            if (m.getId() == 1) {
               if (AppUtils.isLoggedIn()) {
                  // The {type} placeholder is filled with ComeSiteListPageType.Mine.
                  RouteNavigator.navigate("/recycle/huge/siteList/{type}", TuplesKt.to("type", ComeSiteListPageType.Mine));
               } else {
                  BannerActionHandler.setLoginRequired(true);
               }
            } else if (m.getId() == 0) {
               if (AppUtils.isLoggedIn()) {
                  // Opens the order center with one argument per placeholder: both selected
                  // indices start at 0 and comeType is OrderCenterListType.mine.
                  RouteNavigator.navigate(
                     "/recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}",
                     TuplesKt.to("selectedIndex", 0),
                     TuplesKt.to("mallSelectedIndex", 0),
                     TuplesKt.to("comeType", OrderCenterListType.mine)
                  );
               } else {
                  BannerActionHandler.setLoginRequired(true);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
