/*
 * Holds the server endpoint strings used by the worship screens. The first three are String.format
 * templates whose %s slots WishHistoryData fills with URL-encoded values to read, save and delete
 * wish records. The rest join a second base address with an API path.
 */
package predictor.calendar.ui.worship;

public class WorshipAPI
{
    //祈愿记录 start
    public static final String BASE_URL = "http://user.worship-app.example:2048/WebXmlSources/";
    /**
     * GET_DATA takes the user. SAVE_DATA takes user, key and value in that order, and DELETE_DATA
     * takes user and key.
     */
    public static final String GET_DATA = BASE_URL + "GetData.aspx?User=%s";//获取数据
    public static final String SAVE_DATA = BASE_URL + "SaveData.aspx?User=%s&Key=%s&Value=%s";//存储数据
    public static final String DELETE_DATA = BASE_URL + "DeleteData.aspx?User=%s&Key=%s";//删除数据
    //祈愿记录 end

    //上香 媒体功德排行榜 start
    public static final String BaseUrl = "http://api.pray.worship-app.example";
    /**
     * This one ends with "id=", so the caller appends the id value directly.
     */
    public static final String URL_GetUserIncense = BaseUrl + "/api/Incense/GetUserIncense?id=";//获取用户上香数据
    public static final String URL_GetStriveIncenseTime = BaseUrl + "/api/Incense/GetStriveIncenseTime";//获取点击上香冷却时间
    public static final String URL_StriveIncense = BaseUrl + "/api/Incense/StriveIncense";//点击单次上香
    public static final String URL_GetLastIncense = BaseUrl + "/api/Incense/GetLastIncense";//获取昨日上香次数
    public static final String URL_VirtueTop = BaseUrl + "/api/Virtue/VirtueTop";//功德排行榜
    public static final String URL_GetGodNumber = BaseUrl + "/api/God/GetGodNumber";//获取神仙元宝次数
    public static final String URL_GetConsecrateNumber = BaseUrl + "/api/Consecrate/GetConsecrateNumber";//获取开光次数
    public static final String URL_AddGodNumber = BaseUrl + "/api/God/AddGodNumber";//增加元宝次数
    public static final String URL_AddConsecrateNumber = BaseUrl + "/api/Consecrate/AddConsecrateNumber";//增加开光次数
    public static final String URL_LessenGodNumber = BaseUrl + "/api/God/LessenGodNumber";//减少神仙元宝次数，请求接口
    public static final String URL_ReduceConsecrateNumber = BaseUrl + "/api/Consecrate/ReduceConsecrateNumber";//减少开光次数，请求接口
    public static final String URL_AddVirtue = BaseUrl + "/api/Virtue/AddVirtue";//增加功德请求接口
    //上香 媒体功德排行榜 end
}
