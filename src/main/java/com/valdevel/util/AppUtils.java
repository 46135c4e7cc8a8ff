/*
 * Static helpers and app-wide state for the UI. They hold Compose state for login, privacy consent
 * and the cart badge, and keep values in MmkvStore (device id, region, login token, user info,
 * pending order), reading JSON back through the shared Gson. The rest covers number and time
 * formatting, phone validation, AES encryption, location checks and opening system settings. The
 * static block runs on the class's first use and seeds loggedInState from the stored token through
 * isLoggedIn. Nothing in this class updates that state afterwards.
 */
package com.valdevel.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.valdevel.model.GardaLiaModel.OrderEntity;
import com.valdevel.model.GardaLiaModel.RegionModel;
import com.valdevel.model.Me.LoginModel.LoginModel;
import com.valdevel.model.Me.LoginModel.UserInfo;

import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class AppUtils {
    /**
     * This shared instance is used by getRegionModel, getLoginToken and getUserInfo to parse
     * stored JSON into models.
     */
    public static final Gson gson;
    public static final LatLng defaultLatLng;
    public static final MutableState<Boolean> loggedInState;
    /** The cart's item count, shown as the badge of the cart tab. */
    public static final MutableIntState emptyState;
    public static final MutableState<Boolean> privacyAgreedState;
    /**
     * The fine and coarse location permission names, in that order.
     */
    public static final List locationPermissions;
    public static final byte[] aesKey;
    public static final byte[] aesIv;

    static {
        gson = new Gson();
        defaultLatLng = new LatLng(30.37038956561203, 120.06518925142875);
        // Calling isLoggedIn here means the first use of the class reads the stored login token.
        loggedInState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(isLoggedIn()), SnapshotStateKt.structuralEqualityPolicy());
        emptyState = SnapshotIntStateKt.mutableIntStateOf(0);
        privacyAgreedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        locationPermissions = CollectionsKt.listOf(new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" });
        Charset charset = Charsets.UTF_8;
        // The key and the IV each come from the UTF-8 bytes of a fixed 16-character ASCII string,
        // giving 16 bytes each; encryptAes uses both.
        byte[] bytes = "AES_KEY_16_BYTES".getBytes(charset);
        bytes.getClass();
        aesKey = bytes;
        byte[] bytes2 = "AES_IV_16_BYTES_".getBytes(charset);
        bytes2.getClass();
        aesIv = bytes2;
    }

    /**
     * Encrypts the UTF-8 bytes with AES/CBC/PKCS5Padding using aesKey and aesIv, then
     * Base64-encodes the result. The key and IV are the same on every call, so equal inputs give
     * equal outputs. A null plainText throws at getClass, before the try. Any failure inside the
     * try returns plainText unchanged.
     */
    public static String encryptAes(String plainText) {
        plainText.getClass();
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(1, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
            Base64.Encoder encoder = Base64.getEncoder();
            Charset forName = Charset.forName("UTF-8");
            forName.getClass();
            byte[] bytes = plainText.getBytes(forName);
            bytes.getClass();
            byte[] doFinal = cipher.doFinal(bytes);
            String encodeToString = encoder.encodeToString(doFinal);
            encodeToString.getClass();
            return encodeToString;
        } catch (Exception ignored) {
            return plainText;
        }
    }

    /**
     * NaN and the infinities get fixed words, and whole values print as an int, so 3.0f gives "3".
     * Other values are rounded half-up to at most two decimals without grouping, so 1234.5f gives
     * "1234.5". A whole value beyond int range fails the comparison, because the cast saturates,
     * and so takes the DecimalFormat path.
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        } else if (Float.isInfinite(value)) {
            if (value > 0.0f) {
                return "Infinity";
            } else return "-Infinity";
        } else if (value == ((int) value)) {
            return String.valueOf((int) value);
        } else {
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setMinimumFractionDigits(0);
            decimalFormat.setGroupingUsed(false);
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            String formatedNumber = decimalFormat.format(value);
            formatedNumber.getClass();
            // Trailing zeros and then a bare point are removed, so "2.50" would end as "2.5" and
            // "2.00" as "2".
            if (formatedNumber.indexOf('.') >= 0) {
                String trimmedNumber =
                        StringsKt.trimEnd(formatedNumber, new char[] { '0' });
                if (trimmedNumber.endsWith(".")) {
                    formatedNumber =
                            StringsKt.dropLast(trimmedNumber, 1);
                } else {
                    formatedNumber = trimmedNumber;
                }
            }
            formatedNumber.getClass();
            return formatedNumber;
        }
    }

    /**
     * If bit 2 of defaultMask is set, the fixed pattern yyyy-MM-dd HH:mm:ss is used and format is
     * ignored. With mask 0, format is used and must then be a valid DateTimeFormatter pattern. The
     * instant is shown in the device's default time zone.
     */
    public static String formatTimestamp(int defaultMask, long epochMillis, String format) {
        String pattern;
        if ((defaultMask & 2) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        } else {
            pattern = format;
        }
        ZoneId systemDefault = ZoneId.systemDefault();
        systemDefault.getClass();
        String formatedTime = Instant.ofEpochMilli(epochMillis).atZone(systemDefault).format(DateTimeFormatter.ofPattern(pattern));
        formatedTime.getClass();
        return formatedTime;
    }

    /**
     * Returns a 32-character id, which is a random UUID's 36 characters minus its four hyphens. A
     * non-empty stored value is reused. Otherwise, or if reading throws, a new id is generated and
     * stored, so the id changes whenever the read fails.
     */
    public static String getDeviceUuid() {
        try {
            String cached = MmkvStore.getString("UUID_device_32");
            if (cached.length() > 0) {
                Log.v("3540", "");
                return cached;
            } else {
                String newUuid = UUID.randomUUID().toString();
                newUuid.getClass();
                String result = newUuid.replace("-", "");
                MmkvStore.putString("UUID_device_32", result);
                Log.v("3540", "UUID --- 重新生成 - ".concat(result));
                return result;
            }
        } catch (Exception e) {
            String newUuid = UUID.randomUUID().toString();
            newUuid.getClass();
            String result = newUuid.replace("-", "");
            MmkvStore.putString("UUID_device_32", result);
            Log.v("3540", "UUID --- 重新生成1 - ".concat(result));
            return result;
        }
    }

    /**
     * Returns null when nothing is stored; otherwise it parses the JSON that setRegion wrote.
     */
    public static RegionModel getRegionModel() {
        String json = MmkvStore.getString("REGION_MODEL");
        RegionModel model=null;
        if (json.length() > 0) {
           model =
                    gson.fromJson(json, RegionModel.class);
        }
return model;
    }

    /**
     * Returns null when no login_model is stored, when it parses to null, or when its token is
     * null or empty. isLoggedIn relies on exactly this rule.
     */
    public static String getLoginToken() {
        String json = MmkvStore.getString("login_model");
        LoginModel loginModel = null;
        if (json.length() > 0) {

           loginModel =
                    gson.fromJson(json, LoginModel.class);
        }
        if (loginModel != null) {
            String token = loginModel.getToken();
            if (token != null && token.length() > 0) {
                return token;
            }
        }
        return null;
    }

    /**
     * The same rule as getRegionModel: returns null for an empty stored string, otherwise the
     * parsed UserInfo.
     */
    public static UserInfo getUserInfo() {
        String json = MmkvStore.getString("UserInfo");
        return json.length() > 0 ? gson.fromJson(json, UserInfo.class) : null;
    }

    public static boolean isLoggedIn() {
        return getLoginToken() != null;
    }

    /**
     * Returns true when either the GPS or the network provider is on. Any exception, including a
     * null service failing at getClass, yields false.
     */
    public static boolean isLocationEnabled(Context context) {
        context.getClass();
        try {
            Object systemService = context.getSystemService("location");
            systemService.getClass();
            LocationManager locationManager = (LocationManager) systemService;
            return locationManager.isProviderEnabled("gps")
                    || locationManager.isProviderEnabled("network");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The package URI built from getPackageName selects this app's own details page in system
     * settings.
     */
    public static void openAppSettings(Context context) {
        context.getClass();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri parse = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(parse);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Accepts eleven digits: a leading 1, a second digit from 3 to 9, then nine more. For example,
     * 13812345678 matches, while 12812345678 does not.
     */
    public static boolean isValidPhone(String phone) {
        phone.getClass();
        return new Regex("^1[3-9]\\d{9}$").matches(phone);
    }

    /** Stores the chosen region where getRegionModel reads it. */
    public static void setRegion(RegionModel region) {
        MmkvStore.putJson(region, "REGION_MODEL");
    }

    /** Stores the unfinished recycle order under the key the order screens read. */
    public static void setOrderModel(OrderEntity order) {
        MmkvStore.putJson(order, "RECYCLE_ORDER_MODEL");
    }
}
