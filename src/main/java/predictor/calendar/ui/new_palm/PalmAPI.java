/*
 * Endpoint URLs for palm detection, one result, history and history deletion, each built from
 * baseUrl.
 */
package predictor.calendar.ui.new_palm;

public class PalmAPI {
    public final static String baseUrl = "http://api.example";
    public final static String discern = baseUrl + "/api/Palm/Detect";
    public final static String result = baseUrl + "/api/Palm/One";
    public final static String history = baseUrl + "/api/Palm/History";
    public final static String delete = baseUrl + "/api/Palm/DeleteHistory";
}
