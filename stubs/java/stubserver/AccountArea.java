package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Account security (issue 9): log in by SMS code or by password, WeChat login by code and binding a
 * phone to it, change and reset the login password, the payment password and its switch, biometric
 * (soter) payment on and off, and deleting the account, after which that phone's login is refused.
 * It replaces LoginArea's /rest/auth/login and /customer/getCustomerInfo with versions that know
 * passwords, WeChat bindings and deleted accounts.
 */
final class AccountArea implements StubServer.Area {
    /** Login passwords by phone. */
    final Map<String, String> passwords = new HashMap<>();
    /** Payment passwords and the payment-password switch by phone. */
    final Map<String, String> payPasswords = new HashMap<>();
    final Map<String, Integer> payPasswordFlags = new HashMap<>();
    /** Biometric payment: the public key registered by phone while it is on. */
    final Map<String, String> soterKeys = new HashMap<>();
    /** WeChat users by the code WeChat answered, and the phone each one is bound to. */
    final Map<String, Integer> wechatUsers = new HashMap<>();
    final Map<Integer, String> wechatPhones = new HashMap<>();
    /** Phones whose account was deleted. */
    final Set<String> deleted = new HashSet<>();
    private int nextAppUserId = 1;

    @Override
    public void register(StubServer server) {
        // RestApiService.login: LoginPara(phone, code) through encryptAes; code is the SMS code or
        // the login password. With appUserId (BindVM) the WeChat user is bound to the phone.
        server.route("/rest/auth/login", call -> {
            Store store = call.store();
            String phone = Store.decrypt(call.param("phone"));
            String code = Store.decrypt(call.param("code"));
            synchronized (store) {
                if (phone == null || phone.isEmpty()) {
                    throw new StubServer.Reply("param_err", "phone missing");
                }
                if (deleted.contains(phone)) {
                    throw new StubServer.Reply("expired_err", "account deleted");
                }
                String token;
                if (code != null && code.equals(store.smsCodes.get(phone))) {
                    token = store.login(phone, code);
                } else if (code != null && code.equals(passwords.get(phone)) && store.users.containsKey(phone)) {
                    token = session(store, store.users.get(phone));
                } else if (store.smsCodes.containsKey(phone) || !passwords.containsKey(phone)) {
                    throw new StubServer.Reply("validate_err", "code mismatch");
                } else {
                    throw new StubServer.Reply("fail", "password mismatch");
                }
                String appUserId = call.param("appUserId");
                if (appUserId != null && !"0".equals(appUserId)) {
                    wechatPhones.put(Integer.valueOf(appUserId), phone);
                }
                return Map.of("loginInfo", loginModel(store, token));
            }
        });
        server.route("/customer/getCustomerInfo", call -> userInfo(call.store(), call.user()));

        // RestApiService.thirdLoginAuth: ThirdLoginPara(appType "wechatApp", response {code}).
        // A WeChat user bound to a phone logs in; an unbound one gets an appUserId to bind.
        server.route("/rest/auth/thirdLoginAuth", call -> {
            Store store = call.store();
            String response = call.param("response");
            JsonObject auth = response == null ? new JsonObject() : JsonParser.parseString(response).getAsJsonObject();
            String code = auth.has("code") && !auth.get("code").isJsonNull() ? auth.get("code").getAsString() : null;
            if (code == null || code.isEmpty()) {
                throw new StubServer.Reply("param_err", "code missing");
            }
            synchronized (store) {
                Integer appUserId = wechatUsers.computeIfAbsent(code, c -> nextAppUserId++);
                String phone = wechatPhones.get(appUserId);
                Map<String, Object> result = new HashMap<>();
                result.put("appUserId", appUserId);
                if (phone != null && !deleted.contains(phone) && store.users.containsKey(phone)) {
                    result.put("isAutoLogin", true);
                    result.put("result", true);
                    result.put("loginInfo", loginModel(store, session(store, store.users.get(phone))));
                } else {
                    result.put("isAutoLogin", false);
                    result.put("result", false);
                    result.put("loginInfo", null);
                }
                return result;
            }
        });

        // RecycleApiService.setLoginPassword: UpdatePasswordPara(oldPassword?, newPassword). A wrong
        // old password answers status 1, as the app reads it.
        server.route("/web/customer/updateCustomerPassword", call -> {
            Store.User user = call.user();
            synchronized (call.store()) {
                String old = passwords.get(user.phone);
                if (old != null && !old.equals(call.param("oldPassword"))) {
                    throw new StubServer.Reply(1, "fail", "old password mismatch");
                }
                passwords.put(user.phone, newPassword(call.param("newPassword")));
                return null;
            }
        });
        // RecycleApiService.resetPassword: UpdatePasswordPara(phone, oldPassword = SMS code,
        // newPassword); the reset logs in (ForgetPWEntry).
        server.route("/web/customer/resetCustomerPassword", call -> {
            Store store = call.store();
            String phone = call.param("phone");
            synchronized (store) {
                String code = call.param("oldPassword");
                if (phone == null || code == null || !code.equals(store.smsCodes.get(phone))) {
                    throw new StubServer.Reply("validate_err", "code mismatch");
                }
                if (deleted.contains(phone)) {
                    throw new StubServer.Reply("expired_err", "account deleted");
                }
                passwords.put(phone, newPassword(call.param("newPassword")));
                Map<String, Object> entry = new HashMap<>();
                entry.put("isAutoLogin", true);
                entry.put("loginInfo", loginModel(store, store.login(phone, code)));
                return entry;
            }
        });

        // RecycleApiService.setPayPassword (form payPassword, six digits) and updatePayFlay (form
        // payPasswordFlag 1 or 0).
        server.route("/web/customer/updateCustomerPayPassword", call -> {
            Store.User user = call.user();
            String payPassword = call.param("payPassword");
            if (payPassword == null || !payPassword.matches("\\d{6}")) {
                throw new StubServer.Reply("param_err", "pay password must be six digits");
            }
            synchronized (call.store()) {
                payPasswords.put(user.phone, payPassword);
            }
            return "";
        });
        server.route("/web/customer/updatePayPasswordFlag", call -> {
            Store.User user = call.user();
            String flag = call.param("payPasswordFlag");
            if (!"0".equals(flag) && !"1".equals(flag)) {
                throw new StubServer.Reply("param_err", "payPasswordFlag must be 0 or 1");
            }
            synchronized (call.store()) {
                payPasswordFlags.put(user.phone, Integer.valueOf(flag));
            }
            return "";
        });

        // MallV1ApiService.getCode(phone, source): a code for the phone (source 4: biometric payment).
        server.route("/online/base/account/getValidateCode", call -> {
            String phone = call.param("phone");
            if (phone == null || phone.isEmpty()) {
                throw new StubServer.Reply("param_err", "phone missing");
            }
            call.store().issueCode(phone);
            // The app reads the answer's data as an AbstractModel (CashOutAddCardCallback casts it).
            return Map.of();
        });
        // Biometric (soter) payment: status, open with the signed content, public key and an SMS
        // code, close.
        server.route("/api/customer/app/auth/deal/getSoterAuthenticationStatus", call -> {
            Store.User user = call.user();
            synchronized (call.store()) {
                return Map.of("soterAuthenticationStatus", soterKeys.containsKey(user.phone) ? "1" : "0");
            }
        });
        server.route("/api/customer/app/auth/deal/openSoterAuthentication", call -> {
            Store.User user = call.user();
            Store store = call.store();
            JsonObject response = call.body.has("response") && call.body.get("response").isJsonObject()
                    ? call.body.getAsJsonObject("response") : new JsonObject();
            String publicKey = text(response, "publicKey");
            if (text(response, "content") == null || text(response, "sign") == null || publicKey == null) {
                throw new StubServer.Reply("param_err", "signature missing");
            }
            synchronized (store) {
                String code = call.param("code");
                if (code == null || !code.equals(store.smsCodes.get(user.phone))) {
                    throw new StubServer.Reply("validate_err", "code mismatch");
                }
                store.smsCodes.remove(user.phone);
                soterKeys.put(user.phone, publicKey);
            }
            return null;
        });
        server.route("/api/customer/app/auth/deal/closeSoterAuthentication", call -> {
            Store.User user = call.user();
            synchronized (call.store()) {
                soterKeys.remove(user.phone);
            }
            return null;
        });

        // RecycleApiService.releaseAccount (form code): the SMS code sent to the account phone; the
        // account's sessions end and its login is refused from then on.
        server.route("/api/auth/withdrawAccount", call -> {
            Store.User user = call.user();
            Store store = call.store();
            synchronized (store) {
                String code = call.param("code");
                if (code == null || !code.equals(store.smsCodes.get(user.phone))) {
                    throw new StubServer.Reply("validate_err", "code mismatch");
                }
                store.smsCodes.remove(user.phone);
                deleted.add(user.phone);
                store.sessions.values().removeIf(u -> u == user);
                store.users.remove(user.phone);
                passwords.remove(user.phone);
                payPasswords.remove(user.phone);
                payPasswordFlags.remove(user.phone);
                soterKeys.remove(user.phone);
                wechatPhones.values().removeIf(user.phone::equals);
            }
            return "";
        });
    }

    private static String newPassword(String password) {
        if (password == null || password.length() < 6) {
            throw new StubServer.Reply("param_err", "password too short");
        }
        return password;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() && !object.get(name).getAsString().isEmpty()
                ? object.get(name).getAsString() : null;
    }

    private static String session(Store store, Store.User user) {
        String token = UUID.randomUUID().toString();
        store.sessions.put(token, user);
        return token;
    }

    private Map<String, Object> loginModel(Store store, String token) {
        Map<String, Object> loginModel = new HashMap<>();
        loginModel.put("h5Code", "");
        loginModel.put("X-AUTH-TOKEN", token);
        loginModel.put("user", userInfo(store, store.sessions.get(token)));
        return loginModel;
    }

    /**
     * LoginArea's user info with this area's password and payment-password flags, and what the mall
     * mine tab shows: the wallet's points, the unused platform and product coupons, and the sharer
     * flag (1: a sharer, whom only MallOrderArea's test hooks make; 2: not a sharer).
     */
    private Map<String, Object> userInfo(Store store, Store.User user) {
        Map<String, Object> info = LoginArea.userInfo(user);
        info.put("passwordFlag", passwords.containsKey(user.phone) ? 1 : 0);
        info.put("payPasswordFlag", payPasswordFlags.getOrDefault(user.phone, 0));
        info.put("score", WalletArea.balance(store, user));
        info.put("couponCount", MallShopArea.unusedCouponCount(store, user, false));
        info.put("productCouponCount", MallShopArea.unusedCouponCount(store, user, true));
        info.put("isExtension", MallOrderArea.isSharer(store, user) ? 1 : 2);
        return info;
    }
}
