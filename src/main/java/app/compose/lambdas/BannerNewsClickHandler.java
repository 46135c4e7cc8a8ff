/*
 * Handles a tap on one entry of a banner or news list by its position. It fetches the entry with a
 * bounds-checked lookup, sends an analytics event when the entry has a name or title, and then
 * passes the entry's action to onClick. With kind 0 the list is read as resource entries and
 * onClick receives the banner component. With any other kind the list is read as news entries and
 * onClick receives the URL string.
 */
package app.compose.lambdas;

import android.content.Context;

import com.valdevel.model.HomeModel.HomeModel.BannerConfig;
import com.valdevel.model.HomeModel.HomeModel.NewModel;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

// Click callback for banner items (kind 0) and news items (other kinds), invoked with the item index
public final class BannerNewsClickHandler implements Function1 {
    public final int kind;
    public final List list;
    public final Context ctx;
    public final Function1 onClick;

    public BannerNewsClickHandler(List list, Context context, Function1 onClick, int kind) {
        this.kind = kind;
        this.list = list;
        this.ctx = context;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be a boxed Integer; any other type fails this cast.
        int index = (Integer) it;
        switch (kind) {
            case 0: {
                // getOrNull returns null for an index outside the list, for example 5 on a
                // three-item list, so that tap does nothing.
                ResourceListModel model = (ResourceListModel) CollectionsKt.getOrNull(this.list, index);
                if (model != null) {
                    String resourceName = model.getResourceName();
                    // A missing name only skips the event; the component below is still forwarded.
                    if (resourceName != null) {
                        MobclickAgent.onEventObject(ctx, "top_banner_click", MapsKt.mapOf(
                                TuplesKt.to("source", ""),
                                TuplesKt.to("bannerName", resourceName)
                        ));
                    }
                    BannerConfig component = model.getComponent();
                    if (component != null) {
                        onClick.invoke(component);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The list elements must match the kind: a list of resource entries read under a
                // non-zero kind fails this cast.
                NewModel news = (NewModel) CollectionsKt.getOrNull(this.list, index);
                if (news != null) {
                    String title = news.getTitle();
                    if (title != null) {
                        MobclickAgent.onEventObject(ctx, "news_click", MapsKt.mapOf(TuplesKt.to("newstitle", title)));
                    }
                    String url = news.getUrl();
                    // A null URL means nothing is forwarded, although the event above may already
                    // have been sent.
                    if (url != null) {
                        onClick.invoke(url);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
