/*
 * Groups fixed string constants into nested holder classes: status codes, three payment channel
 * display names, storage key names and event names. A service phone number and an app ID sit at
 * the top level. Nothing here is computed. Other code compares against or passes these values, so
 * changing one changes every place that matches on it.
 */
package app.util2;

public class AppConfig {
    public static final String servicePhone = "01000000000";


    /**
     * Codes are strings rather than ints, so they must be compared with equals against string
     * data, for example "0" and not 0.
     */
    public static class StatusCode {
       public static final String codeZero = "0";
       public static final  String codeOne = "1";
        public    static final String codeTwo = "2";
        public static final  String codeThree = "3";
        public static final  String codeFour = "4";
        public static final  String codeFive = "5";

    }
    /**
     * Channel names are Chinese display text, so any code matching on them must use exactly these
     * characters.
     */
    public static class PayChannel  {

        public static final  String channelOne = "微信";

        public static final  String channelTwo = "支付宝";

        public static final  String channelThree = "银联";
    }

    /**
     * These camelCase names differ from the snake_case keys UserCache uses, for example cityCode
     * here against city_code there.
     */
    public static class UserDataKey {
        public static final  String balanceKey = "balance";

        public static final  String phoneKey = "phone";

        public static final String cardIdKey = "cardId";

        public static final  String tokenKey = "token";

        public static final  String tokenUpdateTimeKey = "tokenUpdateTime";

        public static final  String userStateKey = "userState";

        public static final  String payIdKey = "payId";

        public static final  String payNameKey = "payName";

        public static final  String cityCodeKey = "cityCode";

        public static final  String cityNameKey = "cityName";

        public static final  String currentCertDurationKey = "currentCertDuration";

        public static final  String certRealExpireTimeKey = "certRealExpireTime";

        public static final  String msgJsonKey = "msgJson";



    }

    /**
     * Event names come in two styles, camelCase and snake_case. Senders and receivers must share
     * the same constant, since a listener keyed on one string never matches the other.
     */
    public static class EventName {

        public final static String userStatusChange = "userStatusChange";

        public final static String receiveLocalMsg = "receiveLocalMsg";

        public final static String receiveServerMsg = "receiveServerMsg";

        public final static String clearMsg = "clearMsg";

        public final static String repaySuccess = "repaySuccess";

        public final static String closePayChannelSuccess = "close_pay_channel_success";

        public final static String userBindCityCardStatus = "userBindCityCardStatus";

        public final static String unionBindSuccessState = "union_bind_success_state";


        public final static String wechatPaySuccess = "wechat_pay_success";

        public final static String wechatPayFail = "wechat_pay_fail";

        public final static String wechatPayComplete = "wechat_pay_complete";

        public final static String refundNotify = "refund_notify";

        //写卡成功通知
        public final static String writeCardSuccessNotify = "write_card_success_notify";

        public final static String userStateChangeNotify = "user_state_change_notify";

        public final static String expandedNotify = "expanded_notify";

        public final static String citizenStateChangeNotify = "citizen_state_change_notify";


        public final static String createQrcodeChangeNotify = "create_qrcode_change_notify";


        public final static String downloadProgressNotify = "download_progress_notify";

        public final static String toQrfragment = "to_qrfragment";

        public final static String updateDialog = "update_dialog";
    }

    public final static  String wechatAppId = "YOUR_WECHAT_APP_ID";

}
