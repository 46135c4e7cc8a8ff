/*
 * Runs when the user confirms a popup. It sends a popup_click analytics event for the resource
 * entry. Then, if the entry has a banner component, it gives that component to BannerActionHandler
 * and calls onConfirm. Kind 0 reports an empty popup name, and any other kind reports a fixed
 * label text.
 */
package app.compose.lambdas;

import android.content.Context;

import com.valdevel.model.HomeModel.HomeModel.BannerConfig;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.util.BannerActionHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

// Popup confirm action: reports the click, then handles the banner component and confirms
public final class PopupClickAction implements Function0 {
    public final int count;
    public final Context ctx;
    public final ResourceListModel mode;
    public final Function0 onConfirm;

    public PopupClickAction(Context context0, ResourceListModel mode0, Function0 onConfirm0, int count0) {
        this.count = count0;
        this.ctx = context0;
        mode = mode0;
        onConfirm = onConfirm0;
    }

    @Override
    public final Object invoke() {
        switch (count) {
            case 0: {
                Pair[] pairs = new Pair[2];
                // The entry is read without a null check, so mode must be non-null; its resource
                // id is sent in string form.
                String activityId = String.valueOf(mode.getResourceId());
                pairs[0] = TuplesKt.to("activityId", activityId);
                pairs[1] = TuplesKt.to("sourcePage", "");
                // A mutable map is needed because popupName is added after the two initial pairs.
                Map map = MapsKt.mutableMapOf(pairs);
                map.put("popupName", "");
                MobclickAgent.onEventObject(ctx, "popup_click", map);
                BannerConfig component = mode.getComponent();
                // Without a component the event is still sent, but nothing is handled and
                // onConfirm is not called.
                if (component != null) {
                    BannerActionHandler.handle(component);
                    // onConfirm runs only after the action handler has returned.
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Pair[] pairs = new Pair[2];
                // Builds the same pairs as kind 0; only the popupName value differs.
                String activityId = String.valueOf(mode.getResourceId());
                pairs[0] = TuplesKt.to("activityId", activityId);
                pairs[1] = TuplesKt.to("sourcePage", "");
                Map map = MapsKt.mutableMapOf(pairs);
                map.put("popupName", "点击一键领取");
                MobclickAgent.onEventObject(ctx, "popup_click", map);
                BannerConfig component = mode.getComponent();
                if (component != null) {
                    BannerActionHandler.handle(component);
                    onConfirm.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
