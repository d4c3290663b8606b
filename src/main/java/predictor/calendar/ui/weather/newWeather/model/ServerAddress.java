package predictor.calendar.ui.weather.newWeather.model;

/**
 * Where the weather, lottery and user servers are reached. The system property "predictor.server"
 * (e.g. "http://127.0.0.1:8013"), when set, replaces the scheme, host and port the code names;
 * nothing sets it on a device, so the written address is used there.
 */
public class ServerAddress {
    public static final String PROPERTY = "predictor.server";

    public static String of(String base) {
        String local = System.getProperty(PROPERTY);
        return local == null || local.isEmpty() ? base : local;
    }
}
