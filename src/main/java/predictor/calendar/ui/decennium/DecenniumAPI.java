/*
 * Holds the prediction service's endpoint addresses, each built from BaseUrl plus an /api/TenMain
 * path.
 */
package predictor.calendar.ui.decennium;

public class DecenniumAPI {
    public static String BaseUrl = "https://api.calendar-service.example";
    public static String Detect = BaseUrl + "/api/TenMain/Detect";
    public static String GetResult = BaseUrl + "/api/TenMain/GetResult";
    public static String Historys = BaseUrl + "/api/TenMain/Historys";
    public static String Delete = BaseUrl + "/api/TenMain/Delete";
}
