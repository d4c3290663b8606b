/*
 * Holds the service endpoint strings used by the daily practice screens as static fields. Most end
 * with a query parameter name and "=", so callers append a user code directly, as
 * DailyHistoryActivity does with URL_Virtue_Recent.
 */
package predictor.calendar.ui.daily_practice;

public class DailyApi {

    /**
     * These two are not final, like most fields here, so any code can reassign them at runtime;
     * only the fields marked final are fixed.
     */
    public static String
            URL_Get_Is_Incense = "http://api.pray.prayer.example/api/Incense/GetIsIncense/",
            URL_Get_Today_Sign = "http://api.coin.rl.calendar.example/api/XmlSources/CheckDuty?appId=1&dutyId=7";

    public static final String URL_Has_Feed_Old="http://web.lifefree.rl.calendar.example/api/LifePlace/HasFeed/";
    /**
     * 功德
     */
    public static String URL_Total_Virtue_Top="http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTotalVirtueTop";
    public static String URL_Today_Virtue_Top = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTodayVirtueTop";
    /**
     * The user code parameter is spelled UserCode, userCode or usercode depending on the URL, and
     * each string is sent exactly as written.
     */
    public static final String URL_Week_Virtue_Recent = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getVirtueRecent&UserCode=";
    public static String URL_Virtue_Recent = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getVirtueRecord&userCode=";
    /**
     * Unlike the other URLs in this group, this one carries no query string.
     */
    public static String URL_Add_Virtue = "http://wishJl.calendar.example:8099/WishHandler.ashx";
    public static String URL_Get_Today_Recent = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTodayRecent&usercode=";
    public static String URL_Get_Today_Top = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTodayTop&UserCode=";
    public static String URL_Get_Total_Top = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTotalTop&UserCode=";
    public static String URL_Get_Total_Virtue = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTotalVirtue&userCode=";
    public static String URL_Get_Today_Is_Wish = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTodayIsWish&userCode=";
    public static String URL_Get_Today_Is_Lamp = "http://recentjl.calendar.example:8099/VirtueRecentHandler.ashx?type=getTodayLamp&userCode=";
    public static String URL_Get_Today_Is_Miss = "http://riverJl.calendar.example:8099/RiverHandler.ashx?type=todayIsLamp&userCode=";

}
