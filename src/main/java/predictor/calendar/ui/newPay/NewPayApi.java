package predictor.calendar.ui.newPay;

/**
 * Constant HTTP endpoint URLs for payment requests, paired by constant name into WX and ALI
 * variants for each purchase kind. All of them share one host, so moving the host means editing
 * every string.
 */
public class NewPayApi {
    public static final String NEW_WXCHAT_PAY_URL = "http://pay.example/api/WXpay.aspx";
    public static final String NEW_ALI_PAY_URL = "http://pay.example/api/ZFbPay.aspx";

    public static final String WX_PAY_ORHTER = "http://pay.example/api/WXIsPay.aspx";
    public static final String WX_PAY_Public = "http://pay.example/api/WxPublicPay.aspx";
    public static final String ALI_PAY_Public = "http://pay.example/api/ZFBPublicPay.aspx";
    public static final String ALI_PAY_ORHTER = "http://pay.example/api/ZFBIsPay.aspx";

    public static final String TREE_ALI_PAY = "http://pay.example/api/wishZFBPay.aspx";
    public static final String TREE_WX_PAY = "http://pay.example/api/wishWXPay.aspx";

    public static final String LAMP_ALI_PAY = "http://pay.example/api/LampZFBPay.aspx";
    public static final String LAMP_WX_PAY = "http://pay.example/api/LampWXPay.aspx";

    /**
     * Unlike the others, this ends in an open outtradeno query parameter, so callers append the
     * order's trade number directly.
     */
    public static final String GET_LAMPID = "http://pay.example/api/GetLampID.aspx?outtradeno=";


    public static final String HY_ALI_PAY_URL = "http://pay.example/api/HaiYuanZFbPay.aspx";
    public static final String HY_WXCHAT_PAY_URL = "http://pay.example/api/HaiYuanWXPay.aspx";

    public static final String SET_SKU_ALI_URL = "http://pay.example/api/SkuZFBPay.aspx";
    public static final String SET_SKU_WX_URL = "http://pay.example/api/SkuPay.aspx";
}
