/*
 * Holds the key strings used to store flags, city and weather values, location and consult data in
 * shared preferences, so that code writing and reading a value uses the same name.
 */
package predictor.calendar.ui.misssriver.utils;

/*
 *    sp需要标记的东西
 */
public class SPconst {

    public static final String isFirstRiver = "isFirstRiver";

    public static final String isMyCityID = "isMyCityID";
    public static final String isPondMian = "isPondMian";
    public static final String isDressId = "isDressId";
    public static final String isFristPond = "isFristPond";
    /**
     * The key value differs from the field name, so this data is stored under share_close.
     */
    public static final String iscloseShare = "share_close";
    //天气
    public static final String yesterdayWeather = "yesterdayWeather";

    public static final String WEATHER_CITY_ID = "WEATHER_CITY_ID";
    public static final String WEATHER_CITY_TODAY = "WEATHER_CITY_TODAY";          //当天天气
    public static final String WEATHER_CITY_LIST = "WEATHER_CITY_LIST";

    //定位
    public static final String locationCity = "locationCity";

    /**
     * The value is MyConsult2, not MyConsult, so data stored under the plain name is not read
     * through this constant.
     */
    public static final String MyConsult = "MyConsult2";

    public static final String ISFRIE_APP = "ISFRIE_APP";



}
