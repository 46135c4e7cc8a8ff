/*
 * Answers the mine-tab routes from in-memory state: per-customer Mine records (feedback, claimed
 * theme avatars and the one in use) made on first use by of(), plus an avatar stock shared by all
 * customers and counters for feedback ids and head-picture uploads. Most handlers get the customer
 * through call.user() and then either change Store.User fields (nickname, gender, head picture,
 * bound apps) or read and change this area's maps. Feedback ids, upload numbers, app bindings and
 * stock are changed under the area's lock. Claiming an avatar lowers its stock only the first time
 * a customer claims it and fails with NO_REMAINDER at zero, and using one needs a prior claim and
 * rewrites the head picture. The recycle order list is read from RecycleOrdersArea's records for
 * the same server, newest first, and paged by start and size, while the other routes return fixed
 * or derived sample data.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The mine tab and what it opens: feedback, profile (gender, avatar, nickname), theme avatars, the
 * FAQ of the service centre, the service area and the order centre's lists and actions.
 */
final class MineArea implements StubServer.Area {
    /** Per customer: what this area keeps beside Store.User. */
    static final class Mine {
        final List<Map<String, Object>> feedback = new ArrayList<>();
        /** Theme avatars claimed (nftId), and the one in use. */
        final java.util.Set<Integer> owned = new java.util.LinkedHashSet<>();
        Integer inUse;
    }

    /** Theme avatar series: activityId -> its avatars' nftIds; each avatar has a stock to claim. */
    private final Map<Integer, List<Integer>> series = Map.of(1, List.of(101, 102), 2, List.of(201));
    private final Map<Integer, Integer> stock = new HashMap<>(Map.of(101, 5, 102, 0, 201, 3));

    private final Map<Integer, Mine> mine = new HashMap<>();
    private int nextFeedbackId = 1;
    private int uploads;

    synchronized Mine of(Store.User user) {
        return mine.computeIfAbsent(user.id, id -> new Mine());
    }

    /** One ProtocolModel: the purpose, the scene, the content and a count. */
    static Map<String, Object> info(String what, String content, int count) {
        Map<String, Object> model = new HashMap<>();
        model.put("objective", what);
        model.put("scenario", "profile");
        model.put("content", content);
        model.put("count", count);
        model.put("list", List.of());
        return model;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private Map<String, Object> avatar(Mine m, int activityId, int nftId) {
        Map<String, Object> a = new HashMap<>();
        a.put("nftId", nftId);
        a.put("nftName", "Avatar " + nftId);
        a.put("nftUrl", "http://127.0.0.1/nft/" + nftId + ".png");
        a.put("activityName", "Series " + activityId);
        a.put("own", m.owned.contains(nftId) ? 1 : 0);
        a.put("remainderNum", stock.get(nftId));
        a.put("mintAmount", 10);
        a.put("number", 1);
        a.put("use", Integer.valueOf(nftId).equals(m.inUse));
        a.put("author", "");
        a.put("mintTime", "2026-01-01 00:00:00");
        return a;
    }

    private Map<String, Object> seriesModel(Mine m, int activityId) {
        Map<String, Object> model = new HashMap<>();
        model.put("activityId", activityId);
        model.put("activityName", "Series " + activityId);
        model.put("activityDesc", "");
        model.put("startTime", "2026-01-01");
        model.put("endTime", "2026-12-31");
        model.put("url", "http://127.0.0.1/series/" + activityId + ".png");
        List<Map<String, Object>> avatars = new ArrayList<>();
        for (int nftId : series.get(activityId)) {
            avatars.add(avatar(m, activityId, nftId));
        }
        model.put("avatarList", avatars);
        return model;
    }

    private int activityOf(int nftId) {
        for (Map.Entry<Integer, List<Integer>> e : series.entrySet()) {
            if (e.getValue().contains(nftId)) {
                return e.getKey();
            }
        }
        throw new StubServer.Reply("param_err", "no such avatar");
    }

    @Override
    public void register(StubServer server) {
        // RecycleApiService.createFeedBack: FeedBackPara(feedbackSource, feedback).
        server.route("/api/mobile/deal/createFeedback", call -> {
            Store.User user = call.user();
            String text = call.param("feedback");
            if (text == null || text.isEmpty()) {
                throw new StubServer.Reply("param_err", "feedback missing");
            }
            Map<String, Object> item = new HashMap<>();
            synchronized (this) {
                item.put("id", nextFeedbackId);
                item.put("feedbackId", nextFeedbackId++);
            }
            item.put("customerId", user.id);
            item.put("feedback", text);
            item.put("feedbackType", 1);
            item.put("feedbackSource", call.param("feedbackSource"));
            item.put("createTime", now());
            item.put("customerName", user.nickName);
            item.put("customerPhone", user.phone);
            of(user).feedback.add(item);
            return null;
        });
        // RecycleApiService.getFeedBackList: the customer's feedback, oldest first.
        server.route("/api/customer/app/auth/deal/getCustomerFeedbackList", call -> of(call.user()).feedback);
        // RecycleApiService.editNick(nickName): the app refuses an empty name first; so does this.
        server.route("/api/customer/app/auth/deal/updateNickName", call -> {
            Store.User user = call.user();
            String nick = call.param("nickName");
            if (nick == null || nick.isEmpty()) {
                throw new StubServer.Reply("param_err", "nickName missing");
            }
            user.nickName = nick;
            return null;
        });
        // RecycleApiService.editGender(gender): the gender number as UserInfo.gender.
        server.route("/api/customer/app/auth/deal/updateGender", call -> {
            Store.User user = call.user();
            user.gender = call.param("gender");
            return null;
        });
        // RestApiService.getQAList(regionId, questionType): the FAQ by category for the question
        // type (1 the recycling service, 2 the shop).
        server.route("/rest/service/getQAList", call -> {
            String type = call.param("questionType");
            List<Map<String, Object>> categories = new ArrayList<>();
            for (String category : List.of("Orders", "Points")) {
                Map<String, Object> model = new HashMap<>();
                model.put("category", category + " (" + type + ")");
                model.put("imgAddress", "");
                model.put("questions", List.of(
                        Map.of("question", category + " question 1 of type " + type, "answer", category + " answer 1"),
                        Map.of("question", category + " question 2 of type " + type, "answer", category + " answer 2")));
                categories.add(model);
            }
            return categories;
        });
        // uploadHeadImage (an OkHttp multipart post to the upload host): the file becomes the
        // customer's head picture; UploadHeadModel(result, message, headPic) reads the envelope.
        server.route("/uploadCustomerHeadPic", call -> {
            Store.User user = call.user();
            synchronized (this) {
                user.headPic = "http://127.0.0.1/head/" + user.id + "-" + (++uploads) + ".jpg";
            }
            return Map.of("headPic", user.headPic);
        });
        // RestApiService.infoBind(ThirdLoginPara("wechatApp", json of ThirdLoginAuthPara(code))):
        // binds the WeChat account to the logged-in customer and answers the login as it stands.
        server.route("/rest/auth/infoBind", call -> {
            Store.User user = call.user();
            String appType = call.param("appType");
            synchronized (this) {
                user.openApps.removeIf(app -> appType != null && appType.equals(app.get("appKey")));
                Map<String, Object> app = new HashMap<>();
                app.put("appUserId", 1000 + user.id);
                app.put("appKey", appType);
                user.openApps.add(app);
            }
            Map<String, Object> loginModel = new HashMap<>();
            loginModel.put("h5Code", "");
            loginModel.put("X-AUTH-TOKEN", call.token());
            loginModel.put("user", LoginArea.userInfo(user));
            Map<String, Object> result = new HashMap<>();
            result.put("isAutoLogin", false);
            result.put("result", true);
            result.put("loginInfo", loginModel);
            result.put("appUserId", 1000 + user.id);
            return result;
        });
        // RestApiService.thirdUnbind(ThirdLoginPara(appKey)): drops that app's binding.
        server.route("/rest/auth/thirdUnbind", call -> {
            Store.User user = call.user();
            String appType = call.param("appType");
            synchronized (this) {
                user.openApps.removeIf(app -> appType != null && appType.equals(app.get("appKey")));
            }
            return null;
        });
        // RestApiService theme avatars: the series, one series, the avatars owned, claim, use.
        server.route("/rest/block/getBCList", call -> {
            Mine m = of(call.user());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int activityId : new java.util.TreeSet<>(series.keySet())) {
                list.add(seriesModel(m, activityId));
            }
            return list;
        });
        server.route("/rest/block/getSeriesDetail", call -> {
            Mine m = of(call.user());
            String id = call.param("activityId");
            if (id == null || !series.containsKey(Integer.valueOf(id))) {
                throw new StubServer.Reply("param_err", "no such series");
            }
            return seriesModel(m, Integer.parseInt(id));
        });
        server.route("/rest/block/getBCIcon", call -> {
            Mine m = of(call.user());
            List<Map<String, Object>> list = new ArrayList<>();
            for (int nftId : m.owned) {
                list.add(avatar(m, activityOf(nftId), nftId));
            }
            return list;
        });
        // checkBCIcon(BlockPara(nftId, activityId)): claims the avatar while its stock lasts.
        server.route("/rest/block/checkBCIcon", call -> {
            Mine m = of(call.user());
            int nftId = Integer.parseInt(String.valueOf(call.param("nftId")));
            activityOf(nftId);
            synchronized (this) {
                if (!m.owned.contains(nftId)) {
                    if (stock.get(nftId) <= 0) {
                        throw new StubServer.Reply("NO_REMAINDER", "none left");
                    }
                    stock.put(nftId, stock.get(nftId) - 1);
                    m.owned.add(nftId);
                }
            }
            Map<String, Object> data = new HashMap<>();
            data.put("nftActivityAssetId", nftId);
            data.put("customerId", call.user().id);
            data.put("receiveState", 1);
            return data;
        });
        // useBCIcon(BlockPara(nftId)): an owned avatar becomes the head picture.
        server.route("/rest/block/useBCIcon", call -> {
            Store.User user = call.user();
            Mine m = of(user);
            int nftId = Integer.parseInt(String.valueOf(call.param("nftId")));
            if (!m.owned.contains(nftId)) {
                throw new StubServer.Reply("param_err", "avatar not owned");
            }
            m.inUse = nftId;
            user.headPic = "http://127.0.0.1/nft/" + nftId + ".png";
            return null;
        });
        // MallV1ApiService.getOrderCenterCSS: which order-centre sections the customer has (1 have,
        // 0 none): recycle orders, express-mode orders and shop orders. Every customer has all three,
        // whose fixed places (0, 1, 2) the app's links to the centre name.
        server.route("/online/order/getOrderTypeStatus", call -> {
            call.user();
            Map<String, Object> status = new HashMap<>();
            status.put("customerOrderStatus", 1);
            status.put("nwRecycleOrderStatus", 1);
            status.put("saleOrderStatus", 1);
            return status;
        });
        // RecycleApiService.getOrderList(start, size): the customer's recycle orders, newest first.
        server.route("/api/mobile/deal/myOrders", call -> {
            Store.User user = call.user();
            RecycleOrdersArea.Records records = RecycleOrdersArea.RECORDS.get(server);
            List<Object> mine = new ArrayList<>();
            if (records != null) {
                for (com.google.gson.JsonObject order : records.orders) {
                    if (order.get("customerId").getAsInt() == user.id) {
                        mine.add(0, order);
                    }
                }
            }
            int start = Integer.parseInt(call.param("start") == null ? "0" : call.param("start"));
            int size = Integer.parseInt(call.param("size") == null ? "10" : call.param("size"));
            return new ArrayList<>(mine.subList(Math.min(start, mine.size()), Math.min(start + size, mine.size())));
        });
        // RecycleApiService's personal-information pages: what is collected about the customer,
        // what for, where, and the value itself.
        server.route("/customer/privacy/getBasicInformation", call -> {
            Store.User user = call.user();
            Map<String, Object> result = new HashMap<>();
            result.put("customerNickName", info("nickname", user.nickName, 1));
            result.put("customerSex", info("gender", String.valueOf(user.gender), 1));
            result.put("customerLocation", info("address", "", 0));
            return result;
        });
        server.route("/customer/privacy/getIdentityInformation", call -> {
            Store.User user = call.user();
            Map<String, Object> result = new HashMap<>();
            result.put("phone", info("phone", user.phone, 1));
            result.put("bankCard", info("bank card", "", 0));
            result.put("alipay", info("alipay", "", 0));
            result.put("realName", info("real name", "", 0));
            return result;
        });
        server.route("/customer/privacy/getUseRecords", call -> {
            Store.User user = call.user();
            Map<String, Object> result = new HashMap<>();
            result.put("recycleOrder", info("recycle orders", "", 0));
            result.put("mallOrder", info("shop orders", "", 0));
            result.put("scoreTradeOrder", info("points", "", of(user).feedback.size()));
            return result;
        });
        // RecycleApiService.getArea(regionId): the streets served in the region, each with its
        // stations and the communities a station serves. No region given: nothing served.
        server.route("/api/mobile/normal/getServiceArea", call -> {
            String region = call.param("regionId");
            if (region == null || region.isEmpty()) {
                return List.of();
            }
            Map<String, Object> station = new HashMap<>();
            station.put("stationName", "Station " + region + "-1");
            station.put("address", "Road 1, region " + region);
            station.put("communityNames", List.of(Map.of("communityName", "Community A"), Map.of("communityName", "Community B")));
            Map<String, Object> street = new HashMap<>();
            street.put("streetName", "Street of region " + region);
            street.put("stationInfos", List.of(station));
            return List.of(street);
        });
    }
}
