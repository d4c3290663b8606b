/*
 * Holds one fixed base address string for requests to the fate column service.
 */
package predictor.calendar.ui.new_bazi.new_fate;

public class APINetUrl {

    public static final  String GET_FATE_BASE_URL= "http://fate-api.example/AppService/ColumnHandler.ashx";
}
