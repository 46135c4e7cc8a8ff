package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The recycle home tab and its pages: home configuration, the located site and the regions, the
 * news, the recycle products with prices, the grade, the unfinished order, the recycle configuration
 * (sorting guide) and the low-carbon record. Catalog data (regions, news, products) is fixed here;
 * what belongs to a customer comes from the store.
 */
public final class HomeArea implements StubServer.Area {
    /** A district of a city: id, name, centre. */
    record Region(int id, String name, String sort, double lat, double lng) {}

    /** A city with its districts. */
    record City(int id, String name, String sort, boolean hot, List<Region> regions) {}

    static final List<City> CITIES = List.of(
            new City(1, "Hangzhou", "H", true, List.of(
                    new Region(8, "Xihu", "X", 30.2741, 120.1551),
                    new Region(9, "Binjiang", "B", 30.2084, 120.2119))),
            new City(2, "Shanghai", "S", true, List.of(
                    new Region(20, "Pudong", "P", 31.2215, 121.5447),
                    new Region(21, "Xuhui", "X", 31.1884, 121.4365))));

    /** Whether the home configuration offers its popup activity; off unless a test turns it on. */
    public static volatile boolean popActivity;

    static final int NEWS_COUNT = 23;
    static final int PRODUCT_COUNT = 45;

    @Override
    public void register(StubServer server) {
        // RestApiService.getHomeConfig(sourceType): top notice, banner, navigation, low-carbon block,
        // news block, call button and product list shown; the floating activity hidden, the popup
        // only when a test asks for it.
        server.route("/rest/home/getHomeConfig", call -> homeConfig());
        // RestApiService.usePOIGetSite(SitePara): the district nearest to the point, as a site.
        server.route("/rest/site/usePOIGetSite", call -> {
            double lat = Double.parseDouble(String.valueOf(call.param("latitude")));
            double lng = Double.parseDouble(String.valueOf(call.param("longitude")));
            Region best = null;
            double bestDistance = Double.MAX_VALUE;
            for (City city : CITIES) {
                for (Region region : city.regions()) {
                    double d = Math.pow(region.lat() - lat, 2) + Math.pow(region.lng() - lng, 2);
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = region;
                    }
                }
            }
            Map<String, Object> site = new HashMap<>();
            site.put("address", siteModel(best));
            site.put("coverageStatus", 1);
            return site;
        });
        // RestApiService.loadAllRegion(SitePara): every city with its districts, hot cities apart.
        server.route("/rest/site/loadAllRegion", call -> {
            List<Object> cities = new ArrayList<>();
            List<Object> hot = new ArrayList<>();
            for (City city : CITIES) {
                Map<String, Object> model = cityModel(city);
                cities.add(model);
                if (city.hot()) {
                    hot.add(model);
                }
            }
            Map<String, Object> info = new HashMap<>();
            info.put("cityRegions", cities);
            info.put("hotCityRegions", hot);
            return info;
        });
        // RecycleApiService.getDefaultSite: the logged-in customer's latest address (the first
        // district until the customer has one).
        server.route("/api/customer/app/auth/deal/getCustomerAddressInfo", call -> {
            call.user();
            Map<String, Object> result = new HashMap<>();
            result.put("latestLocationAddress", siteModel(CITIES.get(0).regions().get(0)));
            result.put("allLocationAddress", List.of());
            return result;
        });
        // RecycleApiService.recycleGrade(regionId): the logged-in customer's recycle grade.
        server.route("/api/customer/app/auth/deal/getCustomerRecycleGrade", call -> {
            call.user();
            Map<String, Object> grade = new HashMap<>();
            grade.put("customerQuantity", 0.0);
            grade.put("cReduce", 0.0);
            grade.put("customerScore", 0);
            grade.put("gradeTop", 0);
            grade.put("areaName", regionName(intParam(call, "regionId", 8)));
            return grade;
        });
        // RecycleApiService.getUnfinishedOrder: the customer's recycle orders not finished yet.
        server.route("/api/mobile/deal/getUnfinishedOrder", call -> {
            call.user();
            return List.of();
        });
        // RecycleApiService.getNews(start, size): a page of the news, newest first.
        server.route("/mobile/artical/getHugeNewByRange", call -> {
            int start = intParam(call, "start", 0);
            int size = intParam(call, "size", 10);
            List<Object> records = new ArrayList<>();
            for (int i = start; i < Math.min(NEWS_COUNT, start + size); i++) {
                Map<String, Object> news = new HashMap<>();
                news.put("id", NEWS_COUNT - i);
                news.put("title", "News " + (NEWS_COUNT - i));
                news.put("url", "https://www.shop-platform.example/news/" + (NEWS_COUNT - i));
                news.put("createTime", "2026-12-" + String.format("%02d", 1 + (NEWS_COUNT - i) % 28));
                news.put("imageUrl", "");
                news.put("activated", true);
                records.add(news);
            }
            Map<String, Object> result = new HashMap<>();
            result.put("records", records);
            result.put("totals", NEWS_COUNT);
            return result;
        });
        // RestApiService.queryGoodsSaleDetailByPage(start, size, isSnack): recycle products with prices.
        server.route("/rest/home/queryGoodsSaleDetailByPage", call -> {
            int start = intParam(call, "start", 0);
            int size = intParam(call, "size", 20);
            List<Object> page = new ArrayList<>();
            for (int i = start; i < Math.min(PRODUCT_COUNT, start + size); i++) {
                Map<String, Object> product = new HashMap<>();
                product.put("name", "Product " + (i + 1));
                product.put("logo", "");
                product.put("fmParam", "");
                product.put("fmName", "");
                product.put("price1", 0.5 + i);
                product.put("price2", i % 2 == 0 ? "千克" : "个");
                page.add(product);
            }
            return page;
        });
        // RecycleApiService.getLowCarbon: the logged-in customer's low-carbon totals.
        server.route("/api/customer/app/auth/deal/getCustomerRecycleReduceGrade", call -> {
            Store.User user = call.user();
            List<Map<String, Object>> log = lowCarbonLog(server, user);
            double quantity = 0;
            double reduce = 0;
            for (Map<String, Object> item : log) {
                quantity += (Double) item.get("itemWeight");
                reduce += (Double) item.get("reduceQuantity");
            }
            Map<String, Object> model = new HashMap<>();
            model.put("customerQuantity", quantity);
            model.put("customerReduceQuantity", reduce);
            model.put("totalRecycleAmount", log.size());
            model.put("nickName", user.nickName);
            model.put("attendDays", 0);
            model.put("coverageType", 1);
            return model;
        });
        // RecycleApiService.getLowCarbonLog: the customer's low-carbon records, one for each of
        // their finished recycle orders.
        server.route("/api/customer/app/auth/deal/getCustomerRecycleReduceRecords", call -> lowCarbonLog(server, call.user()));
        // RecycleApiService.getLowCarbonPoster(regionId): the share poster of the customer's record.
        server.route("/online/activity/recycle/getCustomerLowCarbonGradePoster", call -> {
            Store.User user = call.user();
            Map<String, Object> model = new HashMap<>();
            model.put("posterImg", "/poster/" + user.id + "-" + intParam(call, "regionId", 8) + ".png");
            model.put("nickName", user.nickName);
            return model;
        });
        // The poster image itself (/poster/{userId}-{regionId}.png): the customer's record drawn on it.
        server.routePrefix("/poster/", call -> poster(server, call));
    }

    /** A PNG poster of the customer's low-carbon record: a bar for each record, as high as its carbon saved. */
    static Object poster(StubServer server, StubServer.Call call) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1);
        int id = Integer.parseInt(name.substring(0, name.indexOf('-')));
        Store.User user = server.store.users.values().stream().filter(u -> u.id == id).findFirst()
                .orElseThrow(() -> new StubServer.Reply(404, "not_found", "no such customer"));
        List<Map<String, Object>> log = lowCarbonLog(server, user);
        BufferedImage image = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x2E7D32));
        g.fillRect(0, 0, 300, 400);
        g.setColor(Color.WHITE);
        for (int i = 0; i < log.size(); i++) {
            int height = (int) Math.min(300, 100 * (Double) log.get(i).get("reduceQuantity"));
            g.fillRect(20 + 30 * i, 380 - height, 20, height);
        }
        g.dispose();
        return WalletArea.png(image);
    }

    /**
     * The customer's low-carbon records: one for each finished (orderStatusId 7) recycle order of
     * RecycleOrdersArea, the collected waste counted as 1 kg of paper saving 0.5 kg of carbon.
     */
    static List<Map<String, Object>> lowCarbonLog(StubServer server, Store.User user) {
        List<Map<String, Object>> log = new ArrayList<>();
        RecycleOrdersArea.Records records = RecycleOrdersArea.RECORDS.get(server);
        if (records == null) {
            return log;
        }
        synchronized (records) {
            for (com.google.gson.JsonObject order : records.orders) {
                if (order.get("customerId").getAsInt() == user.id && order.get("orderStatusId").getAsInt() == 7) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("itemName", "paper");
                    item.put("itemWeight", 1.0);
                    item.put("itemTime", java.time.Instant.ofEpochMilli(order.getAsJsonObject("tServiceOrder").get("completedTs").getAsLong())
                            .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString());
                    item.put("reduceQuantity", 0.5);
                    item.put("reduceQuantityNew", 0.0005);
                    log.add(item);
                }
            }
        }
        return log;
    }

    /** The sorting guide's part of the recycle configuration (RecycleOrdersArea serves it): two kinds of waste, each with two categories. */
    static Map<String, Object> recycleConfig() {
        List<Object> items = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            List<Object> products = new ArrayList<>();
            for (int j = 1; j <= 2; j++) {
                Map<String, Object> product = new HashMap<>();
                product.put("categoryName", "Category " + i + "." + j);
                product.put("show", true);
                product.put("desc", "");
                product.put("topImageList", List.of());
                products.add(product);
            }
            Map<String, Object> item = new HashMap<>();
            item.put("itemTypeName", "Kind " + i);
            item.put("iconPath", "");
            item.put("selectedIconPath", "");
            item.put("productList", products);
            items.add(item);
        }
        Map<String, Object> config = new HashMap<>();
        config.put("serviceTime", "");
        config.put("itemList", items);
        config.put("remarkList", List.of());
        config.put("recycleCategoryList", List.of());
        return config;
    }

    static Map<String, Object> homeConfig() {
        Map<String, Object> config = new HashMap<>();
        // The second banner is an alert.
        Map<String, Object> alert = resource(4, "alert", null);
        alert.put("component", Map.of("action", "alert", "loginStatus", 0, "content", "Sorting day is Saturday"));
        config.put("banner", entry(true, List.of(resource(1, "webView", "https://www.shop-platform.example/banner/1"), alert)));
        // The navigation entries open app pages by the routes the server names: bulky items, the bulky orders.
        config.put("navigationList", entry(true, List.of(appPage(resource(2, "appPage", null), "/recycle/large/1/1/1"), appPage(resource(3, "appPage", null), "/recycle/large/order/list"))));
        config.put("article", entry(true, List.of()));
        config.put("gardaLia", entry(true, List.of()));
        config.put("productList", entry(true, List.of()));
        config.put("lowCarbon", entry(true, List.of()));
        config.put("recycleIndexNotice", entry(true, List.of(notice(5))));
        config.put("recyclePopActivity", entry(popActivity, popActivity ? List.of(notice(6)) : List.of()));
        config.put("recycleFloatActivity", entry(false, List.of()));
        return config;
    }

    /** A notice or popup resource: its images and the link its image opens. */
    static Map<String, Object> notice(int id) {
        Map<String, Object> notice = resource(id, "webView", "https://www.shop-platform.example/notice/" + id);
        notice.put("popImageUrl", "/notice/" + id + ".png");
        notice.put("popLink", "https://www.shop-platform.example/notice/" + id);
        return notice;
    }

    static Map<String, Object> entry(boolean show, List<Object> resources) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("isShow", show);
        entry.put("resourceList", resources);
        return entry;
    }

    static Map<String, Object> resource(int id, String action, String url) {
        Map<String, Object> component = new HashMap<>();
        component.put("action", action);
        component.put("url", url);
        component.put("loginStatus", 0);
        Map<String, Object> resource = new HashMap<>();
        resource.put("resourceId", id);
        resource.put("imageUrl1", "");
        resource.put("isUseComponent", true);
        resource.put("component", component);
        return resource;
    }

    /** A resource whose component opens an app page: the route the app navigates to. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> appPage(Map<String, Object> resource, String androidRoute) {
        ((Map<String, Object>) resource.get("component")).put("androidRoute", androidRoute);
        return resource;
    }

    static Map<String, Object> siteModel(Region region) {
        Map<String, Object> site = new HashMap<>();
        site.put("regionId", region.id());
        site.put("region", region.name());
        site.put("distinct", region.name());
        site.put("latitude", region.lat());
        site.put("longitude", region.lng());
        return site;
    }

    static Map<String, Object> cityModel(City city) {
        List<Object> regions = new ArrayList<>();
        for (Region region : city.regions()) {
            Map<String, Object> model = new HashMap<>();
            model.put("id", region.id());
            model.put("name", region.name());
            model.put("regionSort", region.sort());
            model.put("latitude", region.lat());
            model.put("longitude", region.lng());
            regions.add(model);
        }
        Map<String, Object> model = new HashMap<>();
        model.put("id", city.id());
        model.put("name", city.name());
        model.put("citySort", city.sort());
        model.put("regions", regions);
        return model;
    }

    static String regionName(int id) {
        for (City city : CITIES) {
            for (Region region : city.regions()) {
                if (region.id() == id) {
                    return region.name();
                }
            }
        }
        return "";
    }

    static int intParam(StubServer.Call call, String name, int fallback) {
        String value = call.param(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }
}
