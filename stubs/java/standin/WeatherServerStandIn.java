/*
 * Runs one loopback HTTP server that start() creates once and stop() discards. Its root context
 * serves weather, the lottery switch and the rule page, and its /WebXmlSources/ context goes to a
 * UserServerStandIn. Every weather value comes from draw(), which hashes the city id, the date and
 * a purpose tag into [0, 1). The same city and day therefore give the same figures on each call
 * and run. temps() feeds sky(), tempAt() and the suggestions, so changing it shifts them all. An
 * id missing from CITIES still gets weather, with the id as its name and latitude 32, longitude
 * 114.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the weather and lottery servers the app names (203.0.113.10:8013,
 * 203.0.113.1:8013, 203.0.113.10:8015), which don't exist here. Not the real service: a small
 * HTTP server on a loopback port for tests and runs. start() also sets the system property
 * "predictor.server" (ServerAddress.PROPERTY), which points the app's weather, lottery
 * and user-server addresses at it; the user server (UserServerStandIn) answers under /WebXmlSources/.
 * It answers the requests the app makes, in the form its parsers read:
 * <pre>
 *   GET  /Gateway.ashx?city=ID   {"HeWeather5":[{basic, now, daily_forecast, hourly_forecast, aqi, suggestion}]}, [] for no ID
 *   POST /GetDailyList.aspx      {"Cid":"'ID','ID'"} -> {"ResultCode":"200","data":[today of each city]}
 *   POST /GetYesterday.aspx      {"Cid":"ID"} -> {"ResultCode":"200","data":[{"Daily_min","Daily_max"}]}
 *   GET  /stuer.js               the lottery switch ("0": no lottery is running)
 *   GET  /?date=...              the lottery's rule page
 * </pre>
 * The weather is computed from the city and the date: temperatures follow the season at the
 * city's latitude, with a day-to-day swing drawn from the city id and the date; sunrise and sunset
 * come from the sun's position at the city; the sky, wind and air follow from the same draw.
 */
public class WeatherServerStandIn {

    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    /** weatherId -> name, latitude, longitude */
    private static final Map<String, Object[]> CITIES = new LinkedHashMap<>();

    static {
        city("CN101010100", "北京", 39.90, 116.40);
        city("CN101010200", "海淀", 39.96, 116.30);
        city("CN101010300", "朝阳", 39.92, 116.44);
        city("CN101030100", "天津", 39.08, 117.20);
        city("CN101020100", "上海", 31.23, 121.47);
        city("CN101040100", "重庆", 29.56, 106.55);
        city("CN101070101", "沈阳", 41.80, 123.43);
        city("CN101070201", "大连", 38.91, 121.61);
        city("CN101060101", "长春", 43.82, 125.32);
        city("CN101050101", "哈尔滨", 45.80, 126.53);
        city("CN101180101", "郑州", 34.75, 113.62);
        city("CN101200101", "武汉", 30.59, 114.31);
        city("CN101250101", "长沙", 28.23, 112.94);
        city("CN101280101", "广州", 23.13, 113.26);
        city("CN101280601", "深圳", 22.54, 114.06);
        city("CN101190101", "南京", 32.06, 118.80);
        city("CN101190401", "苏州", 31.30, 120.59);
        city("CN101210101", "杭州", 30.27, 120.16);
        city("CN101270101", "成都", 30.57, 104.07);
        city("CN101110101", "西安", 34.34, 108.94);
    }

    private static void city(String id, String name, double lat, double lon) {
        CITIES.put(id, new Object[]{name, lat, lon});
    }

    private static HttpServer server;

    /** Starts the server (once) and points the app at it; returns its base address. */
    public static synchronized String start() throws Exception {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", WeatherServerStandIn::handle);
            server.createContext("/WebXmlSources/", new UserServerStandIn());
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("predictor.server", base);
        return base;
    }

    public static synchronized void stop() {
        System.clearProperty("predictor.server");
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            String query = ex.getRequestURI().getRawQuery();
            LocalDate today = LocalDate.now(CHINA);
            String body;
            String type = "application/json; charset=utf-8";
            if (path.endsWith("/Gateway.ashx")) {
                String id = param(query, "city");
                // Any non-empty id gets a full report, even one not in CITIES; only a missing city
                // parameter gives an empty list.
                JSONArray found = id.isEmpty() ? new JSONArray() : new JSONArray().put(weather(id, today));
                body = new JSONObject().put("HeWeather5", found).toString();
            } else if (path.endsWith("/GetDailyList.aspx")) {
                JSONArray data = new JSONArray();
                for (String id : new JSONObject(read(ex.getRequestBody())).optString("Cid").split(",")) {
                    id = id.replace("'", "").trim();
                    if (!id.isEmpty()) data.put(daily(id, today));
                }
                body = new JSONObject().put("ResultCode", "200").put("data", data).toString();
            } else if (path.endsWith("/GetYesterday.aspx")) {
                String id = new JSONObject(read(ex.getRequestBody())).optString("Cid");
                // Any Cid is answered, an empty one too, using the default latitude.
                int[] t = temps(id, today.minusDays(1));
                body = new JSONObject().put("ResultCode", "200").put("data", new JSONArray()
                        .put(new JSONObject().put("Daily_min", t[0]).put("Daily_max", t[1]))).toString();
            } else if (path.endsWith("/stuer.js")) {
                body = "0";
                type = "text/plain; charset=utf-8";
            } else if (path.equals("/")) {
                body = "<html><body><h3>分享抽奖活动规则</h3><p>" + today + " 暂无进行中的抽奖活动。</p></body></html>";
                type = "text/html; charset=utf-8";
            } else {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static String param(String query, String name) throws Exception {
        if (query == null) return "";
        for (String p : query.split("&")) {
            if (p.startsWith(name + "=")) return URLDecoder.decode(p.substring(name.length() + 1), "UTF-8");
        }
        return "";
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static String name(String id) {
        Object[] c = CITIES.get(id);
        return c == null ? id : (String) c[0];
    }

    private static double lat(String id) {
        Object[] c = CITIES.get(id);
        return c == null ? 32 : (Double) c[1];
    }

    private static double lon(String id) {
        Object[] c = CITIES.get(id);
        return c == null ? 114 : (Double) c[2];
    }

    /** A number in [0, 1) drawn from the city, the date and what it is for. */
    private static double draw(String id, LocalDate date, String what) {
        long h = (id + "|" + date + "|" + what).hashCode() * 0x9E3779B97F4A7C15L;
        h ^= h >>> 31;
        h *= 0xBF58476D1CE4E5B9L;
        h ^= h >>> 29;
        return (h >>> 11) / (double) (1L << 53);
    }

    /** Low and high of the day: the season at the city's latitude plus the day's swing. */
    private static int[] temps(String id, LocalDate date) {
        double lat = lat(id);
        double mean = 26 - 0.75 * (lat - 20);
        double amplitude = Math.max(3, 0.6 * (lat - 15));
        double season = mean - amplitude * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
        double swing = (draw(id, date, "t") - 0.5) * 6;
        double range = 6 + draw(id, date, "r") * 5;
        int max = (int) Math.round(season + swing + range / 2);
        return new int[]{max - (int) Math.round(range), max};
    }

    private static final String[][] SKY = {{"100", "晴"}, {"101", "多云"}, {"104", "阴"}, {"305", "小雨"}, {"306", "中雨"}, {"400", "小雪"}};

    /** The sky by day (0) or night (1): rain is likelier in summer; rain turns to snow below 2°. */
    private static String[] sky(String id, LocalDate date, int part) {
        double summer = 0.5 - 0.5 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0);
        double d = draw(id, date, "sky" + part);
        int i = d < 0.35 - 0.15 * summer ? 0 : d < 0.65 - 0.1 * summer ? 1 : d < 0.8 - 0.05 * summer ? 2 : d < 0.95 ? 3 : 4;
        if (i >= 3 && temps(id, date)[1] < 2) i = 5;
        return SKY[i];
    }

    private static final String[] WIND = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** Sunrise and sunset ("HH:mm", China time) at the city on the date. */
    private static String[] sun(String id, LocalDate date) {
        double lat = Math.toRadians(lat(id));
        double n = date.getDayOfYear();
        double g = 2 * Math.PI / 365 * (n - 1);
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double eqTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double cosHa = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(decl)) - Math.tan(lat) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHa))));
        // The 480 minutes add the UTC+8 offset. For Beijing, longitude 116.40 gives 720 − 465.6 +
        // 480 ≈ 734 minutes before the equation-of-time term, about 12:14.
        double noon = 720 - 4 * lon(id) - eqTime + 480;
        return new String[]{hhmm(noon - 4 * ha), hhmm(noon + 4 * ha)};
    }

    private static String hhmm(double minutes) {
        int m = (int) Math.round(minutes);
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    private static JSONObject daily(String id, LocalDate date) throws Exception {
        int[] t = temps(id, date);
        String[] sun = sun(id, date);
        String[] day = sky(id, date, 0);
        String[] night = sky(id, date, 1);
        return new JSONObject().put("city", name(id)).put("id", id).put("cnty", "中国")
                .put("sr", sun[0]).put("ss", sun[1]).put("min", t[0]).put("max", t[1])
                .put("txt_d", day[1]).put("code_d", day[0]).put("txt_n", night[1]).put("code_n", night[0]);
    }

    private static JSONObject forecast(String id, LocalDate date) throws Exception {
        int[] t = temps(id, date);
        String[] sun = sun(id, date);
        String[] day = sky(id, date, 0);
        String[] night = sky(id, date, 1);
        // The scale is "3-4" only for direction indexes 0, 3 and 6, otherwise 微风, so strength is
        // tied to direction.
        int wind = (int) (draw(id, date, "w") * 8);
        return new JSONObject().put("date", date.toString())
                .put("astro", new JSONObject().put("sr", sun[0]).put("ss", sun[1]))
                .put("cond", new JSONObject().put("code_d", day[0]).put("txt_d", day[1]).put("code_n", night[0]).put("txt_n", night[1]))
                .put("tmp", new JSONObject().put("max", "" + t[1]).put("min", "" + t[0]))
                .put("wind", new JSONObject().put("dir", WIND[wind]).put("sc", wind % 3 == 0 ? "3-4" : "微风"))
                .put("pres", "" + (1000 + (int) (draw(id, date, "p") * 25)))
                .put("hum", "" + (30 + (int) (draw(id, date, "h") * 60)));
    }

    /** The temperature at an hour: lowest about 5 o'clock, highest about 14 o'clock. */
    private static int tempAt(String id, LocalDate date, int hour) {
        int[] t = temps(id, date);
        double f = hour >= 5 && hour <= 14 ? 0.5 - 0.5 * Math.cos(Math.PI * (hour - 5) / 9.0)
                : 0.5 + 0.5 * Math.cos(Math.PI * ((hour + 10) % 24) / 15.0);
        return (int) Math.round(t[0] + (t[1] - t[0]) * f);
    }

    private static JSONObject weather(String id, LocalDate today) throws Exception {
        LocalDateTime now = LocalDateTime.now(CHINA);
        JSONArray days = new JSONArray();
        for (int i = 0; i < 7; i++) days.put(forecast(id, today.plusDays(i)));
        JSONArray hours = new JSONArray();
        for (int i = 0; i < 8; i++) {
            // Entries start at the current hour with minutes zeroed and step by 3 hours. Eight of
            // them span 21 hours and may cross into tomorrow, whose sky and temperatures are then
            // drawn for that date.
            LocalDateTime at = now.withMinute(0).plusHours(3 * i);
            String[] sky = sky(id, at.toLocalDate(), at.getHour() >= 6 && at.getHour() < 18 ? 0 : 1);
            hours.put(new JSONObject().put("date", at.toLocalDate() + String.format(" %02d:00", at.getHour()))
                    .put("tmp", "" + tempAt(id, at.toLocalDate(), at.getHour()))
                    .put("cond", new JSONObject().put("code", sky[0]).put("txt", sky[1]))
                    .put("wind", forecast(id, at.toLocalDate()).getJSONObject("wind")));
        }
        JSONObject today0 = days.getJSONObject(0);
        String[] skyNow = sky(id, today, now.getHour() >= 6 && now.getHour() < 18 ? 0 : 1);
        int tmp = tempAt(id, today, now.getHour());
        JSONObject nowJson = new JSONObject()
                .put("cond", new JSONObject().put("code", skyNow[0]).put("txt", skyNow[1]))
                .put("tmp", "" + tmp).put("fl", "" + (tmp - 2))
                .put("hum", today0.getString("hum")).put("pres", today0.getString("pres"))
                .put("vis", "" + (skyNow[0].startsWith("3") || skyNow[0].startsWith("4") ? 5 : 10 + (int) (draw(id, today, "v") * 20)))
                .put("wind", today0.getJSONObject("wind"));
        // The AQI spans 20 to 179, and the pollutant figures are fixed fractions of it: 100 gives
        // pm25 70 and pm10 110.
        int aqi = 20 + (int) (draw(id, today, "aqi") * 160);
        String qlty = aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : "中度污染";
        JSONObject air = new JSONObject().put("aqi", "" + aqi).put("qlty", qlty)
                .put("pm25", "" + aqi * 7 / 10).put("pm10", "" + aqi * 11 / 10)
                .put("so2", "" + (3 + aqi / 20)).put("no2", "" + (10 + aqi / 5))
                .put("co", "" + (4 + aqi / 40) / 10.0).put("o3", "" + (40 + aqi / 3));
        int[] t = temps(id, today);
        boolean wet = skyNow[0].startsWith("3") || skyNow[0].startsWith("4");
        JSONObject suggestion = new JSONObject()
                .put("comf", brf(t[1] >= 32 || t[1] <= 0 ? "较不舒适" : "舒适", "白天天气" + (t[1] >= 32 ? "炎热" : "宜人") + "。"))
                .put("cw", brf(wet ? "不宜" : "适宜", wet ? "有降水，不宜洗车。" : "无雨，适宜洗车。"))
                .put("drsg", brf(t[1] >= 28 ? "炎热" : t[1] >= 20 ? "舒适" : t[1] >= 10 ? "较冷" : "寒冷", "最高气温" + t[1] + "℃。"))
                .put("flu", brf(t[1] - t[0] >= 10 || t[1] < 5 ? "较易发" : "少发", "昼夜温差" + (t[1] - t[0]) + "℃。"))
                .put("sport", brf(wet ? "较不宜" : "适宜", wet ? "有降水，宜室内运动。" : "天气较好，适宜户外运动。"))
                .put("trav", brf(wet ? "一般" : "适宜", wet ? "有降水，出行带伞。" : "天气较好，适宜出游。"))
                .put("uv", brf(skyNow[0].equals("100") ? "强" : wet ? "最弱" : "中等", "注意防晒。"));
        return new JSONObject().put("status", "ok")
                .put("basic", new JSONObject().put("id", id).put("city", name(id)).put("cnty", "中国")
                        .put("lat", "" + lat(id)).put("lon", "" + lon(id)))
                .put("now", nowJson).put("daily_forecast", days).put("hourly_forecast", hours)
                .put("aqi", new JSONObject().put("city", air)).put("suggestion", suggestion);
    }

    private static JSONObject brf(String brf, String txt) throws Exception {
        return new JSONObject().put("brf", brf).put("txt", txt);
    }
}
