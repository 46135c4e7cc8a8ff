package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.imageio.ImageIO;

/**
 * The wallet: the points balance and its history (paged, by date range), the payment code image,
 * the bound Alipay accounts and bank cards, the SMS code for binding and cashing out, cash-out
 * (points move out of the wallet) and its history. One wallet per customer, shared with the other
 * areas through the static balance/addPoints/takePoints.
 */
public final class WalletArea implements StubServer.Area {
    static final String API = "/api/customer/app/auth/deal/";
    static final int PAGE = 10;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One customer's wallet. */
    static final class Wallet {
        float balance;
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> alipays = new ArrayList<>();
        final List<Map<String, Object>> cashOuts = new ArrayList<>();
        /** The pre-order code last issued for a biometric cash-out (its signed content carries it). */
        String preOrder;
    }

    /** The wallets of each server's store, by customer id. */
    private static final Map<Store, Map<Integer, Wallet>> WALLETS = new WeakHashMap<>();
    private static int nextId = 1;

    static synchronized Wallet wallet(Store store, Store.User user) {
        return WALLETS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new Wallet());
    }

    /** The customer's points. */
    public static synchronized float balance(Store store, Store.User user) {
        return wallet(store, user).balance;
    }

    /** Adds points (a recycling order paid, a refund), recorded as income of the given type. */
    public static synchronized void addPoints(Store store, Store.User user, float points, String recordName, int scoreType) {
        Wallet wallet = wallet(store, user);
        wallet.balance += points;
        wallet.records.add(0, record(points, recordName, scoreType, 1));
    }

    /** Takes points (a shop order, a cash-out); false, and nothing taken, when the balance is short. */
    public static synchronized boolean takePoints(Store store, Store.User user, float points, String recordName, int scoreType) {
        Wallet wallet = wallet(store, user);
        if (points <= 0 || points > wallet.balance + 0.0001f) {
            return false;
        }
        wallet.balance -= points;
        wallet.records.add(0, record(points, recordName, scoreType, 0));
        return true;
    }

    private static Map<String, Object> record(float points, String recordName, int scoreType, int inOrOut) {
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> record = new HashMap<>();
        record.put("id", String.valueOf(nextId++));
        record.put("customerScore", points);
        record.put("recordName", recordName);
        record.put("storeName", "");
        record.put("createTime", now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        record.put("customerScoreType", scoreType);
        record.put("recycleStationName", null);
        record.put("createTimeStr", now.format(TIME));
        record.put("inOrOut", inOrOut);
        return record;
    }

    @Override
    public void register(StubServer server) {
        // RecycleApiService.getAllScore: the balance and one page of all records, by year.
        server.route("/web/customer/getCustomerScoreRecordV2", call -> {
            Wallet wallet = wallet(call.store(), call.user());
            Map<String, Object> result = new HashMap<>();
            result.put("scoreRecord", page(call, wallet, null));
            result.put("totalScore", wallet.balance);
            result.put("lockedScore", 0f);
            result.put("drawScoreStatus", 1);
            return result;
        });
        // getIncomeScore / getSpeedScore: one page of income (inOrOut 1) or spending records.
        server.route(API + "getCustomerInScoreRecordListV2", call -> page(call, wallet(call.store(), call.user()), 1));
        server.route(API + "getCustomerOutScoreRecordListV2", call -> page(call, wallet(call.store(), call.user()), 0));

        // MallV1ApiService.getCode(phone, source): an SMS code for binding (2), cash-out (3) or LA (4).
        server.route("/online/base/account/getValidateCode", call -> {
            String phone = call.param("phone");
            if (phone == null || phone.isEmpty()) {
                throw new StubServer.Reply("param_err", "phone missing");
            }
            call.store().issueCode(phone);
            return Map.of();
        });

        // The bound accounts, and binding (checked against the SMS code) and unbinding them.
        server.route(API + "getCustomerBankList", call -> wallet(call.store(), call.user()).cards);
        server.route(API + "getCustomerAccountAlipayList", call -> wallet(call.store(), call.user()).alipays);
        server.route(API + "addAccountAlipay", call -> {
            Store.User user = call.user();
            String account = required(call, "payeeAccount");
            String name = required(call, "payeeName");
            checkCode(call, user);
            Map<String, Object> ali = new HashMap<>();
            synchronized (WalletArea.class) {
                ali.put("alipayId", nextId++);
                ali.put("accountId", user.id);
                ali.put("payeeAccount", account);
                ali.put("payeeName", name);
                ali.put("payeeRealName", name);
                wallet(call.store(), user).alipays.add(0, ali);
            }
            return Map.of("result", true, "message", "", "code", 0, "data", ali);
        });
        server.route(API + "addAccountBankCard", call -> {
            Store.User user = call.user();
            String bankName = required(call, "bankName");
            String holder = required(call, "cardAccountName");
            String cardNo = required(call, "cardNo");
            checkCode(call, user);
            Map<String, Object> card = new HashMap<>();
            synchronized (WalletArea.class) {
                card.put("bankCardId", nextId++);
                card.put("accountId", String.valueOf(user.id));
                card.put("bankName", bankName);
                card.put("cardAccountName", holder);
                card.put("cardNo", cardNo);
                card.put("cardStatus", "1");
                wallet(call.store(), user).cards.add(0, card);
            }
            return Map.of("result", true, "message", "", "code", 0, "data", card);
        });
        server.route(API + "deleteCustomerAccountAlipay", call -> remove(wallet(call.store(), call.user()).alipays, "alipayId", call.param("alipayId")));
        server.route(API + "deleteCustomerBankCard", call -> remove(wallet(call.store(), call.user()).cards, "bankCardId", call.param("bankCardId")));

        // RecycleApiService.getPreCode: a pre-order code, AES-encrypted as the app's encryptAes does,
        // that the biometric cash-out's signed content must carry (the LA status is AccountArea's).
        server.route(API + "getScorePreOrder", call -> {
            Wallet wallet = wallet(call.store(), call.user());
            synchronized (WalletArea.class) {
                wallet.preOrder = "PO" + System.nanoTime();
                return Map.of("encryptCode", Store.encrypt(wallet.preOrder));
            }
        });

        // Cash-out (CashOutPara as JSON): the SMS code (authMethod 1) or the biometric signature
        // (authMethod 2) must match and the amount fit the balance.
        server.route(API + "soter/drawCustomerScoreToBank", call -> cashOut(call, true));
        server.route(API + "soter/drawCustomerScoreToAlipay", call -> cashOut(call, false));
        server.route(API + "getCustomerScoreTradeRecordList", call -> wallet(call.store(), call.user()).cashOuts);

        // The payment code images of a phone (/showUserQRCode/{phone}.png, /showUserBarCode/...).
        server.routePrefix("/showUserQRCode/", call -> code(call, true));
        server.routePrefix("/showUserBarCode/", call -> code(call, false));
    }

    /** One page (start = records already shown) of the records in the asked range, grouped by year. */
    private static Map<String, Object> page(StubServer.Call call, Wallet wallet, Integer inOrOut) {
        int start = Integer.parseInt(call.param("start") == null ? "0" : call.param("start"));
        boolean fixed = "1".equals(call.param("queryType"));
        long from = fixed ? from(call.param("startTime")) : Long.MIN_VALUE;
        long to = fixed ? to(call.param("endTime")) : Long.MAX_VALUE;
        List<Map<String, Object>> matching = new ArrayList<>();
        synchronized (WalletArea.class) {
            for (Map<String, Object> record : wallet.records) {
                long time = (Long) record.get("createTime");
                if ((inOrOut == null || inOrOut.equals(record.get("inOrOut"))) && time >= from && time <= to) {
                    matching.add(record);
                }
            }
        }
        Map<String, Map<String, Object>> years = new LinkedHashMap<>();
        for (int i = start; i < Math.min(matching.size(), start + PAGE); i++) {
            String year = ((String) matching.get(i).get("createTimeStr")).substring(0, 4);
            Map<String, Object> sum = years.computeIfAbsent(year, y -> yearSum(matching, y));
            ((List<Map<String, Object>>) sum.get("scoreRecordList")).add(matching.get(i));
        }
        Map<String, Object> result = new HashMap<>();
        result.put("scoreSumViewList", new ArrayList<>(years.values()));
        return result;
    }

    private static Map<String, Object> yearSum(List<Map<String, Object>> records, String year) {
        float in = 0;
        float out = 0;
        int count = 0;
        for (Map<String, Object> record : records) {
            if (((String) record.get("createTimeStr")).startsWith(year)) {
                count++;
                if (Integer.valueOf(1).equals(record.get("inOrOut"))) {
                    in += (Float) record.get("customerScore");
                } else {
                    out += (Float) record.get("customerScore");
                }
            }
        }
        Map<String, Object> sum = new HashMap<>();
        sum.put("year", year);
        sum.put("count", count);
        sum.put("totalInScore", in);
        sum.put("totalOutScore", out);
        sum.put("scoreRecordList", new ArrayList<>());
        return sum;
    }

    /** The start of "yyyy", "yyyy-MM" or "yyyy-MM-dd[ HH:mm:ss]". */
    static long from(String text) {
        LocalDate day = text == null || text.isEmpty() ? LocalDate.MIN.plusYears(1)
                : text.length() == 4 ? LocalDate.of(Integer.parseInt(text), 1, 1)
                : text.length() == 7 ? YearMonth.parse(text).atDay(1)
                : LocalDate.parse(text.substring(0, 10));
        return day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The end (last millisecond) of "yyyy", "yyyy-MM" or "yyyy-MM-dd[ HH:mm:ss]". */
    static long to(String text) {
        if (text == null || text.isEmpty()) {
            return Long.MAX_VALUE;
        }
        LocalDate day = text.length() == 4 ? LocalDate.of(Integer.parseInt(text), 12, 31)
                : text.length() == 7 ? YearMonth.parse(text).atEndOfMonth()
                : LocalDate.parse(text.substring(0, 10));
        return day.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1;
    }

    private static String required(StubServer.Call call, String name) {
        String value = call.param(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.Reply("param_err", name + " missing");
        }
        return value;
    }

    /** Checks and uses up the customer's SMS code. */
    private static void checkCode(StubServer.Call call, Store.User user) {
        String code = call.param("code");
        synchronized (call.store()) {
            if (code == null || !code.equals(call.store().smsCodes.get(user.phone))) {
                throw new StubServer.Reply("validate_err", "验证码错误");
            }
            call.store().smsCodes.remove(user.phone);
        }
    }

    private static Object remove(List<Map<String, Object>> accounts, String idName, String id) {
        synchronized (WalletArea.class) {
            boolean removed = accounts.removeIf(account -> String.valueOf(account.get(idName)).equals(id));
            if (!removed) {
                throw new StubServer.Reply("fail", "account not found");
            }
        }
        return Map.of("result", true);
    }

    private static Object cashOut(StubServer.Call call, boolean toBank) {
        Store.User user = call.user();
        Wallet wallet = wallet(call.store(), user);
        float amount;
        try {
            amount = Float.parseFloat(required(call, "drawScore"));
        } catch (NumberFormatException e) {
            throw new StubServer.Reply("param_err", "drawScore is not a number");
        }
        Map<String, Object> account = null;
        synchronized (WalletArea.class) {
            for (Map<String, Object> each : toBank ? wallet.cards : wallet.alipays) {
                String id = toBank ? String.valueOf(each.get("bankCardId")) : String.valueOf(each.get("payeeAccount"));
                if (id.equals(toBank ? call.param("bankCardId") : call.param("payeeAccount"))) {
                    account = each;
                }
            }
        }
        if (account == null) {
            throw new StubServer.Reply("param_err", "account not bound");
        }
        JsonObject response = call.body.has("response") && call.body.get("response").isJsonObject()
                ? call.body.getAsJsonObject("response") : null;
        Map<String, String> soterKeys = soterKeys();
        if ("2".equals(call.param("authMethod"))) {
            String publicKey;
            synchronized (call.store()) {
                publicKey = soterKeys.get(user.phone);
            }
            if (publicKey == null) {
                throw new StubServer.Reply("exist_err", "biometric payment is not opened");
            }
            checkSignature(response, publicKey, wallet);
        } else {
            checkCode(call, user);
            // CODELA: the key was made anew on the device; signed with it, it replaces the stored one.
            if ("1".equals(call.param("authSource")) && response != null) {
                String publicKey = response.has("publicKey") ? response.get("publicKey").getAsString() : null;
                checkSignature(response, publicKey, wallet);
                synchronized (call.store()) {
                    soterKeys.put(user.phone, publicKey);
                }
            }
        }
        if (!takePoints(call.store(), user, amount, "提现", 9)) {
            throw new StubServer.Reply("fail", "积分不足");
        }
        Map<String, Object> log = new HashMap<>();
        synchronized (WalletArea.class) {
            log.put("customerScoreTradeRecordId", nextId++);
            log.put("customerId", user.id);
            log.put("tradePrice", amount);
            log.put("tradeStatus", 3);
            log.put("tradeStatusStr", "");
            log.put("tradeType", toBank ? "bank" : "alipay");
            log.put("tradeMsg", toBank ? "提现到银行卡" : "提现到支付宝");
            log.put("bankName", toBank ? account.get("bankName") : "");
            log.put("cardAccountName", toBank ? account.get("cardAccountName") : account.get("payeeName"));
            log.put("cardNo", toBank ? account.get("cardNo") : account.get("payeeAccount"));
            log.put("createTimeStr", LocalDateTime.now().format(TIME));
            log.put("succeedTimeStr", LocalDateTime.now().format(TIME));
            log.put("msg", "");
            wallet.cashOuts.add(0, log);
        }
        return null;
    }

    /** AccountArea's biometric public keys by phone (guarded by the store). */
    private static Map<String, String> soterKeys() {
        for (StubServer.Area area : StubServer.AREAS) {
            if (area instanceof AccountArea) {
                return ((AccountArea) area).soterKeys;
            }
        }
        throw new IllegalStateException("no account area");
    }

    /**
     * Checks a biometric cash-out's LAAuthObject: its content (the app's encryptAes of LASignModel)
     * carries the pre-order code last issued (used up here), and its sign (hex) is the SHA256withECDSA
     * signature of the content that the given public key (X.509, Base64) verifies.
     */
    private static void checkSignature(JsonObject response, String publicKey, Wallet wallet) {
        String content = response == null || !response.has("content") || response.get("content").isJsonNull() ? null : response.get("content").getAsString();
        String sign = response == null || !response.has("sign") || response.get("sign").isJsonNull() ? null : response.get("sign").getAsString();
        if (content == null || sign == null || publicKey == null) {
            throw new StubServer.Reply("sign_err", "signature missing");
        }
        String preOrder;
        try {
            preOrder = JsonParser.parseString(Store.decrypt(content)).getAsJsonObject().get("preOrder").getAsString();
        } catch (RuntimeException e) {
            throw new StubServer.Reply("crypt_err", "content cannot be read");
        }
        synchronized (WalletArea.class) {
            if (!preOrder.equals(wallet.preOrder)) {
                throw new StubServer.Reply("sign_err", "pre-order does not match");
            }
            wallet.preOrder = null;
        }
        boolean verified;
        try {
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(content.getBytes(StandardCharsets.UTF_8));
            verified = verifier.verify(HexFormat.of().parseHex(sign));
        } catch (Exception e) {
            verified = false;
        }
        if (!verified) {
            throw new StubServer.Reply("sign_err", "signature does not verify");
        }
    }

    /**
     * A PNG of the phone's payment code, made with ZXing: a QR code of the phone (square) or a
     * Code 128 bar code of it.
     */
    private static Object code(StubServer.Call call, boolean square) {
        String name = call.path().substring(call.path().lastIndexOf('/') + 1);
        if (!name.endsWith(".png")) {
            throw new StubServer.Reply(404, "not_found", "no such image");
        }
        String phone = name.substring(0, name.indexOf('.'));
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(phone, square ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128,
                    square ? 200 : 400, square ? 200 : 100);
        } catch (WriterException | IllegalArgumentException e) {
            throw new StubServer.Reply(400, "param_err", e.getMessage());
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return png(image);
    }

    /** The image as a PNG answer. */
    static Object png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new StubServer.Reply(500, "fail", e.getMessage());
        }
        return new StubServer.Raw("image/png", out.toByteArray());
    }
}
