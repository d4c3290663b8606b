/*
 * Gathers the lamp service's request addresses as string constants. Each is formed by appending a
 * type query to one shared base address.
 */
package predictor.calendar.ui.misssriver.utils;

public class CommonURL {

    //公共URL部分
    public static final String BASE_URL = "http://service.example:8099/RiverHandler.ashx";
    /**
     * Addresses ending in '=' are incomplete until the caller appends a user code or lamp id. The
     * two ranking addresses take no parameter.
     */
    public static final String NEW_LAMP_URL = BASE_URL + "?type=GetLatestLamp&userCode=";//最新河灯
    public static final String PACK_UP_LAMP_URL = BASE_URL + "?type=Isdri&lampId=";//收起河灯 参数lampId 缘起id
    public static final String DELETE_LAMP_URL = BASE_URL + "?type=deleteLamp&lampId=";//删除河灯 参数lampId 缘起id
    public static final String MINE_LAMP_URL = BASE_URL + "?type=GetMyLamp&userCode=";//我的河灯
    public static final String MY_PICK_LAMP_URL = BASE_URL + "?type=getMyDenediction&userCode=";//我的认领
    public static final String REDEEM_LAMP_URL = BASE_URL + "?type=votive&lampId=";//还愿 参数lampId 缘起id
    public static final String AGAIN_LAMP_URL = BASE_URL + "?type=againLamp&lampId=";//重放河灯 参数lampId 缘起id
    public static final String DAYTOP_URL = BASE_URL + "?type=GetSevenDayTop";//心喜榜
    public static final String MONTHTOP_URL = BASE_URL + "?type=GetMonthTop";//福灯榜

}
