/*
 * Serves the mall routes from fixed in-memory tables: catalogue, category, activity and venue
 * replies are built anew from the arrays on each call, so changing a returned map leaves the
 * catalogue as it is. Carts, claimed and used coupons, drawn blocks and id counters live in a Shop
 * kept per Store in a weak map and keyed by user id, and the Shop's maps and counters are read and
 * changed under a lock on that Shop. addCart locks the caller's cart list before the Shop. Spec
 * ids are the product id times ten plus the spec's one-based position, so productOfSpec divides by
 * ten, and a spec's price is the base price times that position.
 */
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The shop: a small catalogue of its own (categories, products with specs, product and platform
 * coupons, a coupon activity, a recommend activity, county venues), search by keyword, coupon
 * claiming and the server-side cart. The catalogue is fixed; what each customer claims or puts in
 * the cart is kept per server (per Store) and per user. Other areas read the catalogue and the
 * cart through the static accessors (product, productOfSpec, products, cart, cartProduct).
 */
public final class MallShopArea implements StubServer.Area {

    /** One cart line of a customer. */
    public static final class CartItem {
        public final int cartId;
        public final int productId;
        public int specId;
        public int amount;
        public int isNeedPay = 1;

        CartItem(int cartId, int productId, int specId, int amount) {
            this.cartId = cartId;
            this.productId = productId;
            this.specId = specId;
            this.amount = amount;
        }
    }

    /** What the customers of one server have done: cart lines and claimed coupons per user id. */
    static final class Shop {
        final Map<Integer, List<CartItem>> carts = new HashMap<>();
        final Map<Integer, Set<Integer>> productCoupons = new HashMap<>();
        final Map<Integer, Set<Integer>> platformCoupons = new HashMap<>();
        /** Platform coupons an order has used up, per user id. */
        final Map<Integer, Set<Integer>> usedPlatformCoupons = new HashMap<>();
        final Map<Integer, Set<Integer>> drawnBlocks = new HashMap<>();
        int nextCartId = 1;
        int nextShareRecordId = 1;
    }

    private static final Map<Store, Shop> SHOPS = Collections.synchronizedMap(new WeakHashMap<>());

    // ---- the catalogue ----
    static final int PROVINCE_ID = 33;
    static final int RECOMMEND_ACTIVITY_ID = 801;
    static final int COUPON_ACTIVITY_ID = 701;
    static final int COUPON_BLOCK_ID = 1101;
    static final int HOME_BLOCK_ID = 1001;
    /** The product of the sharing programme: shared as a share-model product, with the sharer's price. */
    static final int SHARE_PRODUCT_ID = 4;

    /** id, name, sub-category ids and names. */
    private static final Object[][] CATEGORIES = {
        {"1", "Fruit", new String[][] {{"11", "Apples"}, {"12", "Citrus"}}},
        {"2", "Grains", new String[][] {{"21", "Rice"}, {"22", "Flour"}}},
        {"3", "Household", new String[][] {{"31", "Cleaning"}}},
    };

    /** productId, category, sub-category, name, price, original price, spec names, coupon activity (0: none), venue (0: none). */
    private static final Object[][] PRODUCTS = {
        {1, "1", "11", "Red apple", 12.5f, 15f, new String[] {"1 kg", "2.5 kg"}, COUPON_ACTIVITY_ID, 901},
        {2, "1", "11", "Green apple", 11f, 13f, new String[] {"1 kg"}, 0, 0},
        {3, "1", "12", "Orange", 9.9f, 12f, new String[] {"1 kg", "5 kg"}, COUPON_ACTIVITY_ID, 902},
        {4, "1", "12", "Lemon", 6.5f, 8f, new String[] {"500 g"}, 0, 0},
        {5, "2", "21", "Jasmine rice", 39f, 45f, new String[] {"5 kg", "10 kg"}, COUPON_ACTIVITY_ID, 901},
        {6, "2", "22", "Wheat flour", 19.9f, 22f, new String[] {"2.5 kg"}, 0, 902},
        {7, "3", "31", "Dish soap", 8.8f, 10f, new String[] {"500 ml", "1 l"}, 0, 0},
        {8, "3", "31", "Laundry liquid", 29.9f, 35f, new String[] {"2 l"}, COUPON_ACTIVITY_ID, 0},
    };

    /** productCouponId, start price, coupon value, activity id. */
    private static final Object[][] PRODUCT_COUPONS = {
        {501, 30f, 5f, COUPON_ACTIVITY_ID},
        {502, 60f, 12f, COUPON_ACTIVITY_ID},
    };

    /** couponId, start price, coupon value. */
    private static final Object[][] PLATFORM_COUPONS = {
        {601, 50f, 8f},
        {602, 100f, 20f},
    };

    /** venue id, city id, name, city name. */
    private static final Object[][] VENUES = {
        {901, 3301, "North county hall", "North city"},
        {902, 3302, "South county hall", "South city"},
    };

    @Override
    public void register(StubServer server) {
        // categories and products
        server.route("/online/base/getProductCategoryList", call -> categories());
        server.route("/online/base/getMainCategory", call -> mainCategory());
        server.route("/online/product/getProductList", MallShopArea::productList);
        server.route("/online/product/search", MallShopArea::search);
        for (Object[] p : PRODUCTS) {
            int id = (Integer) p[0];
            server.route("/online/product/detail/" + id, call -> productDetail(call, id));
            for (int spec = 1; spec <= ((String[]) p[6]).length; spec++) {
                int specId = id * 10 + spec;
                server.route("/online/cart/add/" + specId, call -> addCart(call, specId));
            }
        }
        // the cart count (the cart list, amounts and checkout are the cart area's)
        server.route("/online/cart/cartProductAmount", call -> {
            int count = 0;
            for (CartItem item : cart(call)) {
                count += item.amount;
            }
            return count;
        });
        // home: configuration, activities, blocks
        server.route("/online/activity/getMallActivityConfig", call -> activityConfig());
        server.route("/online/activity/getCombinedActivityConfig", call -> activityConfig());
        server.route("/online/activity/getBlockList", MallShopArea::blockList);
        // activities
        server.route("/online/activity/getActivityInfo", call -> recommend(call.param("activityId")));
        server.route("/online/activity/getCouponActivityGatherList", MallShopArea::couponActivity);
        server.route("/online/activity/getProductCouponActivityInfoByProductCouponId", MallShopArea::pieceInfo);
        server.route("/online/product/getProductListByProductCouponActivityId", call -> activityProducts(call.param("productCouponActivityId"), call.param("productCouponRecordId")));
        // coupons
        server.route("/online/activity/drawProductCouponById", MallShopArea::drawProductCoupon);
        server.route("/online/activity/getCustomerProductCouponList", MallShopArea::myProductCoupons);
        server.route("/online/activity/getCouponActivityList", MallShopArea::couponCenter);
        server.route("/online/activity/block/" + COUPON_BLOCK_ID, call -> drawBlock(call, COUPON_BLOCK_ID));
        server.route("/online/mall/coupon/getCustomerAllCoupon", MallShopArea::myPlatformCoupons);
        // venues
        server.route("/online/countyVenue/getCountyVenueProvinceCityCategory", call -> cities(call.param("provinceId")));
        server.route("/online/countyVenue/getCountyVenue", call -> venues(call.param("cityId")));
        server.route("/online/countyVenue/getCountyVenueDetails", call -> venue(intOf(call.param("countyVenueId"))));
        // RestApiService.getHomeConfig(sourceType): the mall index's configuration is the shop's (served after HomeArea).
        server.route("/rest/home/getHomeConfig", call -> "mallIndex".equals(call.param("sourceType")) ? mallHomeConfig() : HomeArea.homeConfig());
    }

    // ---- static accessors for the other areas ----

    /** The product as MProductModel JSON, or null when the catalogue has no such product. */
    public static Map<String, Object> product(int productId) {
        for (Object[] p : PRODUCTS) {
            if ((Integer) p[0] == productId) {
                return productMap(p);
            }
        }
        return null;
    }

    /** The product that has the spec, or null. */
    public static Map<String, Object> productOfSpec(int specId) {
        return product(specId / 10);
    }

    /** The spec as ProductSpecModel JSON, or null. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> spec(int specId) {
        Map<String, Object> product = productOfSpec(specId);
        if (product == null) {
            return null;
        }
        for (Map<String, Object> spec : (List<Map<String, Object>>) product.get("productSpecList")) {
            if (spec.get("productSpecId").equals(specId)) {
                return spec;
            }
        }
        return null;
    }

    /** A product's share code (MallV1ApiService.loadShareCode, no login needed): a new share record, its scene naming it. */
    static Map<String, Object> shareCode(StubServer.Call call, int productId) {
        if (product(productId) == null) {
            throw new StubServer.Reply("not_found", "no such product");
        }
        Shop shop = shop(call);
        int record;
        synchronized (shop) {
            record = shop.nextShareRecordId++;
        }
        return map("extentionRecordId", record, "extentionType", "product", "extentSource", "app", "extentionScene", "s" + record);
    }

    /** Every product of the catalogue, as MProductModel JSON. */
    public static List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            list.add(productMap(p));
        }
        return list;
    }

    /** The logged-in caller's cart lines (a live list: changes stay); refuses the call without a login. */
    public static List<CartItem> cart(StubServer.Call call) {
        int user = call.user().id;
        Shop shop = shop(call);
        synchronized (shop) {
            return shop.carts.computeIfAbsent(user, u -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    /** A cart line as the MProductModel JSON that the cart lists: product, chosen spec, amount, cart id. */
    public static Map<String, Object> cartProduct(CartItem item) {
        Map<String, Object> product = product(item.productId);
        Map<String, Object> spec = spec(item.specId);
        product.put("shoppingCartId", item.cartId);
        product.put("cartId", item.cartId);
        product.put("buyAmount", item.amount);
        product.put("amount", item.amount);
        product.put("isNeedPay", item.isNeedPay);
        product.put("productSpecId", item.specId);
        if (spec != null) {
            product.put("productSpecName", spec.get("productSpec"));
            product.put("productSpec", spec.get("productSpec"));
            product.put("productPrice", spec.get("productPrice"));
            product.put("productOriginalPrice", spec.get("productOriginalPrice"));
            product.put("skuSpecModel", spec);
        }
        return product;
    }

    /** The product coupons the logged-in caller has claimed, as CouponModel JSON. */
    public static List<Map<String, Object>> claimedProductCoupons(StubServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : PRODUCT_COUPONS) {
            if (claimed(call, (Integer) c[0])) {
                list.add(productCoupon(c, false, true));
            }
        }
        return list;
    }

    // ---- handlers ----

    private static Shop shop(StubServer.Call call) {
        return shop(call.store());
    }

    private static Shop shop(Store store) {
        synchronized (SHOPS) {
            return SHOPS.computeIfAbsent(store, s -> new Shop());
        }
    }

    /** How many unused product coupons (product) or platform coupons the customer holds. */
    static int unusedCouponCount(Store store, Store.User user, boolean product) {
        Shop shop = shop(store);
        synchronized (shop) {
            return (product ? shop.productCoupons : shop.platformCoupons).getOrDefault(user.id, Set.of()).size();
        }
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new StubServer.Reply("param_err", "bad number " + value);
        }
    }

    private static List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (String[] sub : (String[][]) c[2]) {
                children.add(map("id", sub[0], "name", sub[1], "child", List.of()));
            }
            list.add(map("id", c[0], "name", c[1], "child", children));
        }
        return list;
    }

    private static Map<String, Object> mainCategory() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            list.add(map("id", Integer.parseInt((String) c[0]), "name", c[1], "imgAddress", "", "type", 1));
        }
        return map("categoryDisplayType", "leftToRight", "mainCategoryList", list);
    }

    private static Map<String, Object> productMap(Object[] p) {
        int id = (Integer) p[0];
        float price = (Float) p[4];
        float original = (Float) p[5];
        String[] specNames = (String[]) p[6];
        List<Map<String, Object>> specs = new ArrayList<>();
        for (int i = 0; i < specNames.length; i++) {
            float specPrice = price * (i + 1);
            specs.add(map("productSpecId", id * 10 + i + 1, "productSpec", specNames[i], "productPrice", specPrice,
                "productOriginalPrice", original * (i + 1), "productUnit", "", "productImgAddress", "", "hugePrice", specPrice,
                "maxLoopAmount", 0));
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        if ((Integer) p[7] != 0) {
            for (Object[] c : PRODUCT_COUPONS) {
                coupons.add(productCoupon(c, true, false));
            }
        }
        Map<String, Object> product = map("productId", id, "productName", p[3], "productTitle", p[3], "productPrice", price,
            "productOriginalPrice", original, "minPrice", price, "maxPrice", price * specNames.length, "minActivityPrice", price,
            "productImgAddress", "", "productUnit", "", "productSpec", specNames[0], "productSpecId", id * 10 + 1,
            "productSpecList", specs, "skuSpecModel", specs.get(0), "multipleSpec", specNames.length > 1,
            "productImgList", List.of(map("productImgId", id, "imgAddress", "", "productImgAddress", "", "videoAddress", null, "coverImgAddress", null)),
            "venderName", "Stub shop", "productDesc", "<p>Stub description</p>", "serviceDesc", "", "logisticsDesc", "", "productStatus", 1, "saleType", 1,
            "sellingAmount", 100, "leftAmount", 100, "minSaleNum", 1, "productCouponList", coupons, "promotionType", 0,
            "categoryOneId", p[1], "categoryTwoId", p[2]);
        if ((Integer) p[8] != 0) {
            product.put("onlineCountyVenueView", venueCard((Integer) p[8]));
        }
        if (id == SHARE_PRODUCT_ID) {
            product.put("isShareModelShare", true);
            product.put("extentionPrice", 0.5f);
        }
        return product;
    }

    private static Object productList(StubServer.Call call) {
        int start = intOf(call.param("start"));
        String size = call.param("size");
        int count = size == null ? 20 : intOf(size);
        String one = call.param("categoryOneId");
        String two = call.param("categoryTwoId");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            if ((one == null || one.equals(p[1])) && (two == null || two.equals(p[2]))) {
                matching.add(productMap(p));
            }
        }
        return page(matching, start, count);
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> list, int start, int count) {
        if (start >= list.size()) {
            return List.of();
        }
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + count)));
    }

    private static Object search(StubServer.Call call) {
        String keyword = String.valueOf(call.param("searchVal")).trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            if (!keyword.isEmpty() && ((String) p[3]).toLowerCase(Locale.ROOT).contains(keyword)) {
                list.add(productMap(p));
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    private static Object productDetail(StubServer.Call call, int productId) {
        Map<String, Object> product = product(productId);
        // Coupons the caller has claimed are marked to use, the others can be drawn.
        for (Map<String, Object> coupon : (List<Map<String, Object>>) product.get("productCouponList")) {
            boolean taken = call.token() != null && call.store().sessions.containsKey(call.token())
                && claimed(call, (Integer) coupon.get("productCouponId"));
            coupon.put("canDraw", !taken);
            coupon.put("toUse", taken);
        }
        return product;
    }

    private static Object addCart(StubServer.Call call, int specId) {
        int amount = intOf(call.param("amount"));
        if (amount <= 0) {
            throw new StubServer.Reply("param_err", "amount must be positive");
        }
        List<CartItem> cart = cart(call);
        Shop shop = shop(call);
        synchronized (cart) {
            for (CartItem item : cart) {
                if (item.specId == specId) {
                    item.amount += amount;
                    return "";
                }
            }
            synchronized (shop) {
                cart.add(new CartItem(shop.nextCartId++, specId / 10, specId, amount));
            }
        }
        return "";
    }

    private static List<Map<String, Object>> productsOf(int... ids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : ids) {
            list.add(product(id));
        }
        return list;
    }

    private static Map<String, Object> block(int id, String name, List<Map<String, Object>> products) {
        return map("activityBlockId", id, "blockName", name, "blockKey", "block" + id, "activityBlockType", 1,
            "activeImg", "", "unActiveImg", "", "bgImgAddress", "", "titleImgAddress", "", "productList", products);
    }

    private static Map<String, Object> activityConfig() {
        Map<String, Object> blockList2 = map("activityId", RECOMMEND_ACTIVITY_ID, "activityImg", "",
            "productCouponActivityId", COUPON_ACTIVITY_ID, "productCouponActivityImg", "",
            "activityBlockList", List.of(block(1201, "Fresh", productsOf(1, 3))),
            "productCouponActivityBlockList", List.of(block(1202, "Deals", productsOf(5, 8))));
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Object[] v : VENUES) {
            banners.add(map("slideName", v[2], "countyVenueSlideId", v[0], "countyVenueId", v[0], "provinceId", PROVINCE_ID,
                "slidePicture", "", "cityId", v[1], "regionId", 0));
        }
        return map("blockList2", blockList2, "blockList3", banners);
    }

    private static Object blockList(StubServer.Call call) {
        Map<String, Object> blocks = new LinkedHashMap<>();
        if (call.body.has("blockIdList") && call.body.get("blockIdList").isJsonArray()) {
            call.body.getAsJsonArray("blockIdList").forEach(id -> {
                if (id.getAsInt() == HOME_BLOCK_ID) {
                    blocks.put(String.valueOf(HOME_BLOCK_ID), block(HOME_BLOCK_ID, "Picks", productsOf(2, 4, 6)));
                }
            });
        }
        return map("blockList", blocks);
    }

    /** The mall index's home configuration: banner, one activity, categories, coupon entrance, combined activity. */
    static Map<String, Object> mallHomeConfig() {
        // The banners open the coupon centre and the province's venues, pages that only a configured banner reaches.
        Map<String, Object> resource = map("resourceId", 1, "resourceName", "", "isUseComponent", true, "imageUrl1", "",
            "blockId", HOME_BLOCK_ID, "imageSrc", "",
            "component", map("action", "appPage", "androidRoute", "/mall/couponCenter", "loginStatus", 0));
        Map<String, Object> venues = map("resourceId", 2, "resourceName", "", "isUseComponent", true, "imageUrl1", "", "imageSrc", "",
            "component", map("action", "appPage", "androidRoute", "/mall/common/rich/" + PROVINCE_ID, "loginStatus", 0));
        return map("mallBanner", map("isShow", true, "resourceList", List.of(resource, venues)),
            "mallOnlyOne", map("isShow", false, "resourceList", List.of()),
            "mallCategory", map("isShow", true, "resourceList", List.of()),
            "mallDrawCouponEntrance", map("isShow", false, "resourceList", List.of()),
            "mallCombineActivity", map("isShow", true, "resourceList", List.of()),
            "mallBlockActivity", map("isShow", true, "resourceList", List.of(resource)));
    }

    private static Object recommend(String activityId) {
        if (intOf(activityId) != RECOMMEND_ACTIVITY_ID) {
            throw new StubServer.Reply("not_found", "no such activity");
        }
        return map("activityId", RECOMMEND_ACTIVITY_ID, "activityStatus", 1, "activityType", 1, "activityName", "Season picks",
            "personInCharge", 0, "activityDesc", "", "preHeatTime", 0L, "startTime", 0L, "endTime", 0L,
            "titleImgAddress", "", "bgImgAddress", "",
            "activityBlockList", List.of(block(1301, "Fruit", productsOf(1, 2, 3, 4)), block(1302, "Pantry", productsOf(5, 6))));
    }

    private static boolean claimed(StubServer.Call call, int productCouponId) {
        Shop shop = shop(call);
        synchronized (shop) {
            return shop.productCoupons.getOrDefault(call.user().id, Set.of()).contains(productCouponId);
        }
    }

    private static Map<String, Object> productCoupon(Object[] c, boolean canDraw, boolean toUse) {
        int id = (Integer) c[0];
        return map("couponId", id, "couponRecordId", id, "productCouponId", id, "productCouponRecordId", id,
            "productCouponActivityId", c[3], "couponType", 1, "couponStatus", 1, "startPrice", c[1], "couponPrice", c[2],
            "coupon", c[2], "couponTitle", "", "couponDesc", "", "couponRule", "", "couponName", "", "startTimeStr", "",
            "endTimeStr", "", "expiresTitle", "", "canDraw", canDraw, "toUse", toUse, "isSelect", false);
    }

    private static Object couponActivity(StubServer.Call call) {
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Object[] c : PRODUCT_COUPONS) {
            coupons.add(productCoupon(c, true, false));
        }
        Map<String, Object> set = map("productCouponActivityId", COUPON_ACTIVITY_ID, "bgImgAddress", "", "activityName", "Spend and save",
            "onlineProductViewList", activityProducts(String.valueOf(COUPON_ACTIVITY_ID), null), "onlineProductCouponViewList", coupons);
        return map("mallHammockImg", "", "productCouponActivityView", List.of(set));
    }

    private static Object pieceInfo(StubServer.Call call) {
        String activity = call.param("productCouponActivityId");
        int record = intOf(call.param("productCouponRecordId"));
        int activityId = activity == null ? 0 : intOf(activity);
        // A record id names the activity of that coupon when no activity id is given.
        for (Object[] c : PRODUCT_COUPONS) {
            if (activityId == 0 && (Integer) c[0] == record) {
                activityId = (Integer) c[3];
            }
        }
        if (activityId != COUPON_ACTIVITY_ID) {
            throw new StubServer.Reply("not_found", "no such activity");
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Object[] c : PRODUCT_COUPONS) {
            coupons.add(productCoupon(c, true, false));
        }
        return map("productCouponActivityId", COUPON_ACTIVITY_ID, "startTime", 0L, "endTime", 0L, "startTimeStr", "",
            "endTimeStr", "", "activityName", "Spend and save", "productCouponList", coupons);
    }

    private static List<Map<String, Object>> activityProducts(String activity, String record) {
        int activityId = activity == null ? 0 : intOf(activity);
        int recordId = record == null ? 0 : intOf(record);
        for (Object[] c : PRODUCT_COUPONS) {
            if (activityId == 0 && (Integer) c[0] == recordId) {
                activityId = (Integer) c[3];
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            if ((Integer) p[7] != 0 && (Integer) p[7] == activityId) {
                list.add(productMap(p));
            }
        }
        return list;
    }

    private static Object drawProductCoupon(StubServer.Call call) {
        int id = intOf(call.param("productCouponId"));
        boolean known = false;
        for (Object[] c : PRODUCT_COUPONS) {
            known |= (Integer) c[0] == id;
        }
        if (!known) {
            throw new StubServer.Reply("not_found", "no such coupon");
        }
        int user = call.user().id;
        Shop shop = shop(call);
        boolean added;
        synchronized (shop) {
            added = shop.productCoupons.computeIfAbsent(user, u -> new HashSet<>()).add(id);
        }
        return map("code", added ? 200 : 400, "result", added, "message", added ? "" : "already claimed");
    }

    private static Object myProductCoupons(StubServer.Call call) {
        // Status 1 = unused; claimed coupons are all unused here, so used (3) and expired (4) are empty.
        int status = intOf(call.param("couponStatus"));
        return status == 1 ? claimedProductCoupons(call) : List.of();
    }

    private static Object couponCenter(StubServer.Call call) {
        boolean drawn = false;
        if (call.token() != null && call.store().sessions.containsKey(call.token())) {
            Shop shop = shop(call);
            synchronized (shop) {
                drawn = shop.drawnBlocks.getOrDefault(call.user().id, Set.of()).contains(COUPON_BLOCK_ID);
            }
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Object[] c : PLATFORM_COUPONS) {
            coupons.add(map("activityBlockCouponId", c[0], "couponId", c[0], "activityBlockCouponStatus", 1, "drawAmount", 1,
                "couponActiveImg", "", "couponUnActiveImg", ""));
        }
        Map<String, Object> block = map("activityBlockId", COUPON_BLOCK_ID, "blockName", "Coupons", "blockKey", "coupon",
            "activityBlockType", 2, "blockEntrance", 1, "activeImg", "", "unActiveImg", "", "activeBtnImgAddress", "",
            "unActiveBtnImgAddress", "", "titleImgAddress", "", "bgImgAddress", "", "blockTemplate", 1, "productList", null,
            "couponList", coupons, "drawCouponStatus", drawn ? 1 : 0);
        return map("baseBlockCouponList", List.of(block));
    }

    private static Object drawBlock(StubServer.Call call, int blockId) {
        int user = call.user().id;
        Shop shop = shop(call);
        synchronized (shop) {
            if (!shop.drawnBlocks.computeIfAbsent(user, u -> new HashSet<>()).add(blockId)) {
                throw new StubServer.Reply("already_drawn", "already claimed");
            }
            Set<Integer> mine = shop.platformCoupons.computeIfAbsent(user, u -> new HashSet<>());
            for (Object[] c : PLATFORM_COUPONS) {
                mine.add((Integer) c[0]);
            }
        }
        return null;
    }

    private static Object myPlatformCoupons(StubServer.Call call) {
        List<Map<String, Object>> unused = unusedPlatformCoupons(call);
        return map("unusedList", unused, "usedList", platformCoupons(call, true), "expiredList", List.of(), "data", unused);
    }

    /** The logged-in caller's unused platform coupons, as CouponModel JSON. */
    public static List<Map<String, Object>> unusedPlatformCoupons(StubServer.Call call) {
        return platformCoupons(call, false);
    }

    /** The caller's unused (status 1) or used-up (status 3) platform coupons. */
    private static List<Map<String, Object>> platformCoupons(StubServer.Call call, boolean used) {
        int user = call.user().id;
        Shop shop = shop(call);
        List<Map<String, Object>> unused = new ArrayList<>();
        synchronized (shop) {
            for (Object[] c : PLATFORM_COUPONS) {
                if ((used ? shop.usedPlatformCoupons : shop.platformCoupons).getOrDefault(user, Set.of()).contains((Integer) c[0])) {
                    unused.add(map("couponId", c[0], "couponRecordId", c[0], "couponType", 1, "couponStatus", used ? 3 : 1,
                        "startPrice", c[1], "couponPrice", c[2], "coupon", c[2], "couponTitle", "", "couponDesc", "",
                        "couponRule", "", "startTimeStr", "", "endTimeStr", "", "isSelect", false, "toUse", false));
                }
            }
        }
        return unused;
    }

    /** Uses up the caller's platform coupon for an order of the price: its value, or null when unusable. */
    public static float[] usePlatformCoupon(StubServer.Call call, int couponRecordId, float price) {
        int user = call.user().id;
        Shop shop = shop(call);
        synchronized (shop) {
            for (Object[] c : PLATFORM_COUPONS) {
                if ((Integer) c[0] == couponRecordId && price >= (Float) c[1]
                        && shop.platformCoupons.getOrDefault(user, Set.of()).contains(couponRecordId)) {
                    shop.platformCoupons.get(user).remove(couponRecordId);
                    shop.usedPlatformCoupons.computeIfAbsent(user, k -> new HashSet<>()).add(couponRecordId);
                    return new float[] {(Float) c[2]};
                }
            }
        }
        return null;
    }

    private static Object cities(String provinceId) {
        if (intOf(provinceId) != PROVINCE_ID) {
            return map("provinceId", provinceId, "provinceName", "", "countyVenueCityViews", List.of(), "provinceIcon", "");
        }
        List<Map<String, Object>> cities = new ArrayList<>();
        for (Object[] v : VENUES) {
            cities.add(map("cityId", v[1], "cityName", v[3], "cityIcon", ""));
        }
        return map("provinceId", String.valueOf(PROVINCE_ID), "provinceName", "East province", "countyVenueCityViews", cities,
            "provinceIcon", "");
    }

    private static Map<String, Object> venueCard(int venueId) {
        for (Object[] v : VENUES) {
            if ((Integer) v[0] == venueId) {
                return map("countyVenueId", v[0], "countyVenueName", v[2], "countyVenueAvatar", "", "countyVenueDesc", "",
                    "countyVenueLabel", "", "countyVenueVideo", StartArea.VIDEO, "countyVenueVideoCover", null);
            }
        }
        return null;
    }

    private static Object venues(String cityId) {
        int city = intOf(cityId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] v : VENUES) {
            if ((Integer) v[1] == city) {
                list.add(venue((Integer) v[0]));
            }
        }
        return list;
    }

    private static Map<String, Object> venue(int venueId) {
        Map<String, Object> venue = venueCard(venueId);
        if (venue == null) {
            throw new StubServer.Reply("not_found", "no such venue");
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            if ((Integer) p[8] == venueId) {
                products.add(productMap(p));
            }
        }
        venue.put("countyVenueProducts", products);
        venue.put("countyVenueBanners", List.of(map("countyVenueBannerId", venueId * 10, "countyVenueId", venueId, "bannerUrl", "")));
        return venue;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
