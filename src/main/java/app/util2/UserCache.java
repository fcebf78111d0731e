/*
 * Static facade over the shared ConfigStore that saves and reads one user's session data. It
 * covers phone, card ID, city, balance, token with expiry, user state, offline QR counters, splash
 * data and certificate times. Each save writes a fixed key, and each getter reads that key with a
 * default for when nothing was stored. Token expiry is kept in seconds and certificate times in
 * milliseconds, and each check compares with the clock in the matching unit. getToken, isCertValid
 * and isCardIdValid read stored values, so the matching save methods must run first for them to
 * pass.
 */
package app.util2;

import android.text.TextUtils;

import com.welmetix.qrcodesdk.QRCodeSDK;
import com.braledor.traffic.cytebex.business.account.model.SplashModel;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;

import java.util.LinkedList;
import java.util.List;

import app.common.ConfigStore;

public class UserCache {
    /**
     * Fetched once when the class loads; every method shares this instance.
     */
    private static ConfigStore store = ConfigStore.getInstance();

    /**
     * 30 × 24 × 60 × 60 = 2,592,000 seconds; the L suffix makes the final multiplication long.
     */
    public static final long thirtyDaysSeconds = 30 * 24 * 60 * 60L;

    private static final String cityCodeKey = "city_code";

    private static final String phoneKey = "phone";

    private static final String cardIdKey = "card_id";

    private static final String rechargeNumberRecordKey = "recharge_number_record";

    private static final String notifyMessageKey = "notify_message";

    private static final String tokenKey = "token";

    // 余额
    private static final String balanceKey = "balance";

    /**
     * Joined with a card ID, for example discount_info_123, so each ID gets its own entry.
     */
    private static final String discountInfoPrefix = "discount_info_";

    private static final String tokenUpdateTimeKey = "token_update_time";

    private static final String userStateKey = "user_state";

    private static final String offlineQrLimitKey = "offline_qr_limit";

    private static final String offlineQrCountKey = "offline_qr_count";

    private static final String refreshQrcodeKey = "refresh_qrcode";

    private static final String rechargeIdKey = "rechage_id";

    private static final String cityNameKey = "city_name";

    private static final String currentCertDurationKey = "current_cert_duration";

    private static final String certRealExpireTimeKey = "cert_real_expire_time";

    private static final String environmentalKey = "environmental";

    private static final String splashPicKey = "splash_pic";

    private static final String splashUrlKey = "splash_url";

    private static final String splashDisplayTimeKey = "splash_display_time";

    private static final String splashValidityKey = "splash_validity";

    public static void saveDiscountInfo(String yktId, String info) {
        store.putString(discountInfoPrefix + yktId, info);
    }

    public static void saveEnvironmental(String environmental) {
        store.putString(environmentalKey, environmental);
    }

    public static void saveNotifyMessages(List<NotifyMessageModel> messages) {
        store.putList(notifyMessageKey, messages);
    }

    public static void saveOfflineQrCount(int offlineQrCount) {
        store.putInt(offlineQrCountKey, offlineQrCount);
    }

    public static void saveOfflineQrLimit(int offlineQrLimit) {
        store.putInt(offlineQrLimitKey, offlineQrLimit);
    }

    public static void savePhone(String phone) {
        store.putString(phoneKey, phone);
    }

    public static void saveRechargeId(int rechargeId) {
        store.putInt(rechargeIdKey, rechargeId);
    }

    public static void saveRechargeNumberRecords(List<String> numberRecords) {
        store.putList(rechargeNumberRecordKey, numberRecords);
    }

    public static void saveSplash(SplashModel.Data data) {
        // data must not be null. getSplash treats an empty pic as no splash, so a splash saved
        // with an empty picture reads back as null.
        store.putString(splashPicKey, data.getPic());
        store.putString(splashUrlKey, data.getUrl());
        store.putLong(splashDisplayTimeKey, data.getDisplayTime());
        store.putLong(splashValidityKey, data.getValidity());
    }

    /**
     * expireTime goes under the token update time key, and getToken reads it as an absolute time
     * in seconds since the epoch.
     */
    public static void saveToken(String token, long expireTime) {
        store.putString(tokenKey, token);
        store.putLong(tokenUpdateTimeKey, expireTime);
    }

    public static void saveUserState(String state) {
        store.putString(userStateKey, state);
    }

    public static void extendTokenExpiry() {
        // Expiry becomes now plus thirty days in seconds, so now at 1,000,000 gives 3,592,000. The
        // token string itself is left unchanged.
        store.putLong(tokenUpdateTimeKey, System.currentTimeMillis() / 1000 + thirtyDaysSeconds);
    }

    public static void clearNotifyMessages() {
        // Overwrites the stored messages with an empty string under the same key getNotifyMessages
        // reads.
        store.putString(notifyMessageKey, "");
    }

    public static String getBalance() {
        return store.getString(balanceKey, "0");
    }

    public static String getCardId() {
        // Returns null when no card ID was saved; isCardIdValid handles that case.
        return store.getString(cardIdKey, null);
    }

    public static String getCityCode() {
        return store.getString(cityCodeKey, "");
    }

    public static String getCityName() {
        return store.getString(cityNameKey, "");
    }

    public static String getDiscountInfo(String yktId) {
        return store.getString(discountInfoPrefix + yktId, "");
    }

    public static String getEnvironmental() {
        return store.getString(environmentalKey, null);
    }

    public static List<NotifyMessageModel> getNotifyMessages() {
        return store.getList(notifyMessageKey, new LinkedList<>());
    }

    public static int getOfflineQrCount() {
        return store.getInt(offlineQrCountKey, 0);
    }

    public static int getOfflineQrLimit() {
        return store.getInt(offlineQrLimitKey, 0);
    }

    public static String getPhone() {
        return store.getString(phoneKey, null);
    }

    public static int getRechargeId() {
        return store.getInt(rechargeIdKey, 0);
    }

    public static List<String> getRechargeNumberRecords() {
        return store.getList(rechargeNumberRecordKey, new LinkedList<>());
    }

    public static SplashModel.Data getSplash() {
        String pic = store.getString(splashPicKey, "");
        // An empty picture, whether never saved or wiped by clearSplash, means no splash and
        // yields null. The other three values are read only when a picture exists.
        if (!pic.equals("")) {
            SplashModel.Data data = new SplashModel.Data();
            data.setPic(pic);
            data.setUrl(store.getString(splashUrlKey, ""));
            data.setDisplayTime(store.getLong(splashDisplayTimeKey, 0));
            data.setValidity(store.getLong(splashValidityKey, 0));
            return data;
        } else {
            return null;
        }
    }

    public static String getToken() {
        // The default 0 is always in the past, so with no expiry saved the token is null. When the
        // expiry equals the current second, the token is still returned.
        if (store.getLong(tokenUpdateTimeKey, 0) < System.currentTimeMillis() / 1000) {
            return null;
        } else {
            return store.getString(tokenKey, null);
        }
    }

    public static String getUserState() {
        // With no state saved, the default is "1".
        return store.getString(userStateKey, "1");
    }

    public static boolean isCertValid() {
        long certExpireTime = store.getLong(certRealExpireTimeKey, 0);
        // saveCertRealExpireTime stores this value in milliseconds, so it compares with
        // currentTimeMillis directly. With nothing saved, the default 0 makes this false.
        return certExpireTime > System.currentTimeMillis();
    }

    public static boolean isCertUsable() {
        // Averages the two SDK values and compares the result with now in seconds. For example,
        // 1000 and 3000 give 2000, so this is true while the clock reads under 2000 seconds.
        long certExpireTime = (QRCodeSDK.getCertGenerateTime() + QRCodeSDK.getCertExpireTime()) / 2;
        return certExpireTime > System.currentTimeMillis() / 1000;
    }

    public static boolean isCardIdValid() {
        String cardID = getCardId();
        // Valid only when the stored ID has exactly 19 characters; null, empty or any other length
        // gives false. The characters themselves are not checked.
        if (TextUtils.isEmpty(cardID) || cardID.length() != 19) {
            return false;
        } else {
            return true;
        }
    }

    public static void clearSplash() {
        // Resets every splash value, so getSplash returns null until saveSplash runs again.
        store.putString(splashPicKey, "");
        store.putString(splashUrlKey, "");
        store.putLong(splashDisplayTimeKey, 0);
        store.putLong(splashValidityKey, 0);
    }

    public static void saveBalance(String s) {
        store.putString(balanceKey, s);
    }

    public static void saveCardId(String cardID) {
        store.putString(cardIdKey, cardID);
    }

    public static void saveCurrentCertDuration(long certExpireTime) {
        // Converts the expiry from seconds to milliseconds and stores the halfway point between
        // now and that expiry. An expiry 100 s from now stores now plus 50,000 ms, and an expiry
        // in the past gives a point before now.
        long duration = certExpireTime * 1000 - System.currentTimeMillis();
        store.putLong(currentCertDurationKey, duration / 2 + System.currentTimeMillis());
    }

    public static void saveCertRealExpireTime(long certRealExpireTime) {
        // Takes seconds and stores milliseconds, the unit isCertValid compares with.
        store.putLong(certRealExpireTimeKey, certRealExpireTime * 1000);
    }

    public static void saveCityCode(String cityCode) {
        store.putString(cityCodeKey, cityCode);
    }

    public static void saveCityName(String cityName) {
        store.putString(cityNameKey, cityName);
    }
}
