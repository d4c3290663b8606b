package predictor.calendar.ui.newPay;

/**
 * Shared mutable static payment state that any code can read and write; values last until
 * reassigned or the process restarts, with no synchronization.
 */
public class PayCommonconst {
    public static boolean isWXPay =false;
    public static boolean isWXPayOk =false;
    public static String isAliPayCode = "9000";
    public static String appid="";
    public static String mch_id="";
    public static String nonce_str="";
    public static String sign="";
    public static String out_trade_no = "";
    public static int RMB_NUM = 10;
    public static boolean isTestPay = false;
    public static String testMoney = "0.01";
}
