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
    }

    private final Map<Integer, Mine> mine = new HashMap<>();
    private int nextFeedbackId = 1;
    private int uploads;

    synchronized Mine of(Store.User user) {
        return mine.computeIfAbsent(user.id, id -> new Mine());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
