/*
 * Holds the server endpoint URLs for the divination feature, each built by appending a fixed path
 * to one shared base address.
 */
package predictor.calendar.ui.meihua;

public class MeiHuaAPI {
    public static final String BaseUrl = "https://api.divination.example";

    //获取问卦记录
    public static final String history= BaseUrl + "/api/Main/Historys";


    //删除问卦记录
    public static final String delete= BaseUrl + "/api/Main/DeleteHistory";


    //结果一卦
    public static final String result=BaseUrl + "/api/Main/One";


    //支付
    public static final String pay=BaseUrl + "/api/Main/Detect";

}
