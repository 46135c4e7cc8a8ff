/*
 * Supplies item content for lazy lists, with the branch chosen by count. With count 0 the item is
 * a list of resource entries. Each call then receives an index, looks up that entry and draws its
 * first image through the shared image helper, sized with the two stored dp values. With any other
 * count the item is a single product, and each call renders ProductDetail with the same two dp
 * values.
 */
package app.compose.lambdas;

import androidx.compose.foundation.layout.h2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.model.MallHome.MProductModel;
import com.valdevel.util.ImageShareHelper;

import app.mall.ui.ProductDetailKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class HomeItemContent implements Function3 {
    public final int count;
    public final Object item;
    public final float primaryDp;
    public final float secondaryDp;

    public HomeItemContent(Object item, int count, float primaryDp, float secondaryDp) {
        this.count = count;
        this.item = item;
        this.primaryDp = primaryDp;
        this.secondaryDp = secondaryDp;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The three arguments differ by branch: index, composer and flags for count 0, and lazy
        // item scope, composer and flags otherwise.
        switch (count) {
            case 0: {
                List list = (List) this.item;
                int index = (Integer) first;
                Composer composer = (Composer) second;
                int i = (Integer) third;
                // If the caller left the index's change bits unset, they are filled in from
                // whether the index differs from the last composition: 4 if it changed, 2 if it
                // did not.
                if ((i & 6) == 0) {
                    i |= composer.changed(index) ? 4 : 2;
                }
                if (composer.shouldExecute((i & 19) != 18, i & 1)) {
                    ResourceListModel resourceListModel = (ResourceListModel) CollectionsKt.getOrNull(list, index);
                    // Two distinct replace-group keys keep the empty case and the image case as
                    // separate groups, so moving between a missing and a present entry replaces
                    // the content instead of reusing it.
                    if (resourceListModel == null) {
                        composer.startReplaceGroup(-301187756);
                    } else {
                        composer.startReplaceGroup(-301187755);
                        ImageShareHelper helper = ImageShareHelper.shareInstance;
                        String imageUrl1 = resourceListModel.getImageUrl1();
                        // A null image path becomes an empty suffix, so the URL is then the fixed
                        // prefix alone.
                        helper.NetworkImage(
                                "https://oss.cdn.example".concat(imageUrl1 == null ? "" : imageUrl1),
                                androidx.compose.foundation.layout.j_2.d(h2.e(Modifier.Companion, 1.0F), 2.1272728F),
                                null,
                                false,
                                10,
                                null,
                                new m3.e_2(primaryDp),
                                new m3.e_2(secondaryDp),
                                null,
                                composer,
                                24624,
                                812);
                    }
                    // Closes whichever replace group was started above; both paths reach it, which
                    // keeps the groups balanced.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                MProductModel product = (MProductModel) this.item;
                LazyItemScope lazyItemScope = (LazyItemScope) first;
                Composer composer = (Composer) second;
                int i2 = (Integer) third;
                // Throws a NullPointerException if no scope is passed.
                lazyItemScope.getClass();
                if (composer.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    ProductDetailKt.ProductDetail(product, primaryDp, secondaryDp, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
