package stubserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Log in by SMS code, log out, and the logged-in customer's info. */
public final class LoginArea implements StubServer.Area {
    @Override
    public void register(StubServer server) {
        // RecycleApiService.sendCode: the app sends encryptAes(phone + "__" + uuid).
        server.route("/mobile/auth/requestSmsCode", call -> {
            String phone = Store.decrypt(call.param("phone"));
            if (phone == null || phone.isEmpty()) {
                throw new StubServer.Reply("param_err", "phone missing");
            }
            call.store().issueCode(phone.split("__")[0]);
            return "";
        });
        // RestApiService.login: LoginPara(phone, code), both through encryptAes.
        server.route("/rest/auth/login", call -> {
            String phone = Store.decrypt(call.param("phone"));
            String token = call.store().login(phone, Store.decrypt(call.param("code")));
            if (token == null) {
                throw new StubServer.Reply("validate_err", "code mismatch");
            }
            return Map.of("loginInfo", loginModel(call.store(), token));
        });
        server.route("/rest/auth/loginOut", call -> {
            call.user();
            call.store().logout(call.token());
            return null;
        });
        // MallApiService.customerInfo and RestApiService.getAuthList both answer the UserInfo.
        server.route("/customer/getCustomerInfo", call -> userInfo(call.user()));
        server.route("/rest/auth/getAuthList", call -> userInfo(call.user()));
    }

    /** The login model both logins answer: the session token and the user's info. */
    static Map<String, Object> loginModel(Store store, String token) {
        Map<String, Object> loginModel = new HashMap<>();
        loginModel.put("h5Code", "");
        loginModel.put("X-AUTH-TOKEN", token);
        loginModel.put("user", userInfo(store.sessions.get(token)));
        return loginModel;
    }

    public static Map<String, Object> userInfo(Store.User user) {
        Map<String, Object> info = new HashMap<>();
        info.put("id", user.id);
        info.put("phone", user.phone);
        info.put("accountPhone", user.phone);
        info.put("nickName", user.nickName);
        info.put("gender", user.gender);
        info.put("headPic", user.headPic);
        info.put("passwordFlag", 0);
        info.put("payPasswordFlag", 0);
        info.put("openAppUserList", user.openApps);
        return info;
    }
}
