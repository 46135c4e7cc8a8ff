/*
 * Handles taps and loaded results for the mall home view model, with one behaviour per selector
 * value. Selector 0 routes a banner tap to its rich-detail page, 1 stores an activity result, and
 * 2 stores the home configuration and starts the loads its flags ask for. Selector 3 stores the
 * category result with its display type, and any other value merges a page of products. Results
 * arrive as p1 and may be null; the branches substitute empty lists or a default type for null
 * parts before writing the view model's lists.
 */
package app.mall.ui;

import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM;
import com.valdevel.model.HomeModel.HomeModel.HomeConfigerEntrty;
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel;
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel;
import com.valdevel.model.MallHome.CategoryDisplayType;
import com.valdevel.model.MallHome.HomeBlockListType;
import com.valdevel.model.MallHome.MRichHomeBannerModel;
import com.valdevel.model.MallHome.MallHomeActivityResult;
import com.valdevel.model.MallHome.MallHomeCategoryResult;

import app.navigation.RouteNavigator;
//PENDING import app.callback.DelegatingHolder;
//PENDING import app.analytics.Analytics;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class BlockClickLambda implements Function1 {
    public final int $arity;
    public final MallHomeVM viewModel;

    public BlockClickLambda(MallHomeVM mallHomeVM, int $arity) {
        this.$arity = $arity;
        this.viewModel = mallHomeVM;
    }

    @Override
    public final Object invoke(Object p1) {
        switch ($arity) {
            case 0:
                {
                    int index = (Integer) p1;
                    // Same index lookup as the banner renderer; an out-of-range index or a banner
                    // without countyVenueId does nothing.
                    MRichHomeBannerModel richHomeBanner = (MRichHomeBannerModel) CollectionsKt.getOrNull(this.viewModel.getBlockList3(), index);
                    if (richHomeBanner != null) {
                        Number countyVenueId = richHomeBanner.getCountyVenueId();
                        if (countyVenueId != null) {
                            Pair[] pairs = new Pair[1];
                            // intValue narrows whatever Number the model holds to an int before it
                            // becomes the route argument.
                            int id = countyVenueId.intValue();
                            pairs[0] = TuplesKt.to("countyVenueId", id);
                            RouteNavigator.navigate("/mall/common/richDetail/{countyVenueId}", pairs);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MallHomeActivityResult result = (MallHomeActivityResult) p1;
                    // blockList2 is assigned directly and may become null, while blockList3 stays
                    // the same SnapshotStateList instance, cleared and refilled so its observers
                    // see the change in place.
                    this.viewModel.setBlockList2(result != null ? result.getBlockList2() : null);
                    SnapshotStateList productList3 = this.viewModel.getBlockList3();
                    productList3.clear();
                    List<MRichHomeBannerModel> banners;
                    // A null result or a null banner list leaves blockList3 empty rather than
                    // still holding the old banners.
                    if (result == null || (banners = result.getBlockList3()) == null) {
                        banners = CollectionsKt.emptyList();
                    }
                    productList3.addAll(banners);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    HomeConfigureModel it = (HomeConfigureModel) p1;
                    // The config is stored even when null; every section check below then fails
                    // and nothing is loaded.
                    this.viewModel.setHomeConfig(it);
                    // The mall banner list is replaced only when this flag is set; with the flag
                    // off, the previous banners stay.
                    if (it != null && it.getShowMallBanner()) {
                        HomeConfigerEntrty mallBanner = it.getMallBanner();
                        List<ResourceListModel> list;
                        if (mallBanner == null || (list = mallBanner.getResourceList()) == null) {
                            list = CollectionsKt.emptyList();
                        }
                        this.viewModel.getMallBanner().clear();
                        this.viewModel.getMallBanner().addAll(list);
                    }
                    // Each section flag is tested on its own, so one config can start several
                    // loads in this order: only-one block, category, combine activity, block
                    // activity.
                    if (it != null && it.getShowMallOnlyOne()) {
                        HomeBlockListType homeBlockListType = HomeBlockListType.NGet1;
                        HomeConfigerEntrty mallOnlyOne = it.getMallOnlyOne();
                        List<ResourceListModel> list2;
                        if (mallOnlyOne == null || (list2 = mallOnlyOne.getResourceList()) == null) {
                            list2 = CollectionsKt.emptyList();
                        }
                        // A missing entry still triggers the load, with an empty resource list.
                        this.viewModel.loadMallHomeBlockList(homeBlockListType, list2);
                    }
                    if (it != null && it.getShowMallCategory()) {
                        this.viewModel.loadMallHomeCategory();
                    }
                    if (it != null && it.getShowMallCombineActivity()) {
                        this.viewModel.loadHomeCombineActivityConfig();
                    }
                    if (it != null && it.getShowMallBlockActivity()) {
                        HomeBlockListType mallBlockActivity = HomeBlockListType.MallBlockActivity;
                        HomeConfigerEntrty mallBlockActivity2 = it.getMallBlockActivity();
                        List<ResourceListModel> list3;
                        if (mallBlockActivity2 == null || (list3 = mallBlockActivity2.getResourceList()) == null) {
                            list3 = CollectionsKt.emptyList();
                        }
                        this.viewModel.loadMallHomeBlockList(mallBlockActivity, list3);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MallHomeCategoryResult result2 = (MallHomeCategoryResult) p1;
//PENDING                     Analytics.instance.track("3540");
                    Thread.currentThread().getName();
//PENDING                     DelegatingHolder.logVerbose();
                    CategoryDisplayType categoryDisplayType;
                    // No result, or a result without a display type, falls back to leftToRight,
                    // which the scroll tracker counts as one item per row.
                    if (result2 == null || (categoryDisplayType = result2.getCategoryDisplayType()) == null) {
                        categoryDisplayType = CategoryDisplayType.leftToRight;
                    }
                    this.viewModel.setType(categoryDisplayType);
                    // The type is set before the result, and a null result is stored as well.
                    this.viewModel.setCategoryResult(result2);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) p1;
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    // A pull refresh replaces the list and leaves hasMoreData untouched; any other
                    // page is appended.
                    if (this.viewModel.isPull()) {
                        SnapshotStateList productList = this.viewModel.getProductList();
                        productList.clear();
                        productList.addAll(list);
                    } else {
                        // A page with fewer than 20 items is the last one
                        if (list.size() < 20) {
                            // Example: a 12-item page is appended and sets hasMoreData false,
                            // while a 20-item page is appended and leaves the flag alone; this
                            // branch never sets it back to true.
                            this.viewModel.setHasMoreData(false);
                        }
                        this.viewModel.getProductList().addAll(list);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
