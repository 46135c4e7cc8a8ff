package stubserver;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The stub server's in-memory state. */
public final class Store {
    /** A registered customer. */
    public static final class User {
        public final int id;
        public final String phone;
        public String nickName = "";
        public String gender;
        public String headPic;
        /** The bound third-party apps: OpenAppUserModel(appUserId, appKey) maps. */
        public final java.util.List<java.util.Map<String, Object>> openApps = new java.util.ArrayList<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, User> users = new HashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    /** The phone each one-tap carrier token stands for, as the carrier would tell the server; only tests fill it. */
    public final Map<String, String> carrierPhones = new HashMap<>();
    private int nextUserId = 1;

    /** Issues a six-digit code for the phone, as the SMS gateway would send it. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("stub SMS to " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the phone's code; on success logs the user in and returns the token. */
    public synchronized String login(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return null;
        }
        smsCodes.remove(phone);
        return loginPhone(phone);
    }

    /** Logs in a phone the carrier vouched for (one-tap login), a new customer if it has none; returns the token. */
    public synchronized String loginPhone(String phone) {
        User user = users.computeIfAbsent(phone, p -> new User(nextUserId++, p));
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return token;
    }

    public synchronized void logout(String token) {
        sessions.remove(token);
    }

    /** As the app's AppUtils.encryptAes (its placeholder key and IV): AES/CBC, Base64. */
    public static String encrypt(String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"), new IvParameterSpec("AES_IV_16_BYTES_".getBytes()));
            return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reverses the app's AppSettings.encryptAes (its placeholder key and IV); plain text stays as it is. */
    public static String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("AES_KEY_16_BYTES".getBytes(), "AES"), new IvParameterSpec("AES_IV_16_BYTES_".getBytes()));
            return new String(cipher.doFinal(Base64.getDecoder().decode(value)), "UTF-8");
        } catch (Exception notEncrypted) {
            return value;
        }
    }
}
