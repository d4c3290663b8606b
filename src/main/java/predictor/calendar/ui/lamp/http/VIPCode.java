/*
 * Holds the base address, query-string format patterns and two message codes for VIP requests.
 * Each pattern fills %1$s, %2$s and %3$s in order with String.format.
 */
package predictor.calendar.ui.lamp.http;

public class VIPCode {
    public static String VIPHttpMain="http://vip.service.example:8099/";
    public static String VIPHttpRead="&UserName=%1$s&typeKey=GetVIPUserInfo";
    public static String VIPHttpReduce="&UserName=%1$s&Password=%2$s&typeKey=ReduceVIPFaceTimes";
    public static String VIPHttpReadFace="&VipType=%1$s&typeKey=GetFaceForFreeTimes";
    public static String VIPHttpOpen="&UserName=%1$s&Password=%2$s&VipType=%3$s&typeKey=OpenVIP";
    /**
     * Unlike the other patterns, it has no leading '&', so it forms a query string by itself
     * rather than being appended.
     */
    public static String VIPHttpOpenWX="UserName=%1$s&Password=%2$s&VipType=%3$s&typeKey=OpenVIP";
    /**
     * Two distinct codes, so a receiver can tell a payment's success from its error.
     */
    public static int MSG_PAY_SUCCESS=0x1001;
    public static int MSG_PAY_ERROR=0x1002;
}
