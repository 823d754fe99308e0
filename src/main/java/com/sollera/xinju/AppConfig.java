package com.sollera.xinju;

/**
 * App-wide settings and the state that screens hand to each other.
 * BASE_URL is the one setting for the backend, WEB_HOST the one setting for the web pages.
 */
public class AppConfig {
    /** The backend: the replacement in stubs/backend listens here on this machine. */
    public static String BASE_URL = "http://127.0.0.1:18080/";
    /** The host of the web pages that JieYouWebActivity opens. */
    public static String WEB_HOST = BASE_URL + "h5/";

    // Web pages
    public static String RANQIJIAOFEI = WEB_HOST + "gas/pay";
    public static String RANQIJIAOFEIMYORDER = WEB_HOST + "gas/pay/orders";
    public static String RANQIGUOHU = WEB_HOST + "gas/transfer";
    public static String RANQIGUOHUDINGDAN = WEB_HOST + "gas/transfer/orders";
    public static String RANQIKAIHU = WEB_HOST + "gas/open";
    public static String RANQIFUWUZHAN = WEB_HOST + "gas/stations";
    public static String RanqiTousu = WEB_HOST + "gas/complaint";
    public static String RanqiTousudetail = WEB_HOST + "gas/complaint/detail?from=app";
    public static String RANQIBIAOHAO = WEB_HOST + "gas/numbers";
    public static String ranqifuwu = WEB_HOST + "gas/service";
    public static String Tehuishangcheng = WEB_HOST + "mall";
    public static String ANXINSHOP = WEB_HOST + "shop";
    public static String Zhoubianyou = WEB_HOST + "travel";
    public static String YiYuangou = WEB_HOST + "onebuy";
    public static String MiaoZhao = WEB_HOST + "content";
    public static String GouMai = WEB_HOST + "insurance/buy";
    public static String LINGQU = WEB_HOST + "insurance/claim";
    public static String BAOXIAN = WEB_HOST + "insurance/mine";
    public static String KaipiaoGuanli = WEB_HOST + "invoices";
    public static String MYDingDan = WEB_HOST + "orders";

    // Push: the device token, and the type of the notification that opened the app ("-2": none)
    public static String deviceToken = "";
    public static String Tstype = "-2";
    public static String Tstype1 = "-2";
    /** The title and text of the notification whose type is Tstype (TiXingActivity shows them) */
    public static String TsTitle = "";
    public static String TsText = "";

    // Location
    public static String address = "";
    public static String city = "";
    public static Double lait = 0.0;
    public static Double longi = 0.0;

    // 界友: the pen name, avatar and letter paper in use, the letter being read and the mailbox tab
    public static String JIEYOUNAME = "";
    public static String JIEYOUTOURL = "";
    public static String JIEYOUXINZHI = "";
    public static String JIEYOUletterId = "";
    public static String JIEYOUTYPE = "";
}
