/*
 * Defines the fortune service's HTTP endpoints as public static final strings, one per feature:
 * offerings, drawing a sign, lucky words, zodiac, birth chart, blessing and divination. All share
 * one host and differ only in the path.
 */
package predictor.calendar.ui.shiping;

public class ShiPingAPI {
    //其他供奉
    public static final String Kind = "http://sign.fortune-api.example/api/Kind";
    //求签
    public static final String  SeekSign= "http://sign.fortune-api.example/api/SeekSign";
    //讨口彩
    public static final String Discus = "http://sign.fortune-api.example/api/Discus";
    //十二生肖
    public static final String Thezodiac ="http://sign.fortune-api.example/api/Thezodiac";
    //问八字
    public static final String Eight = "http://sign.fortune-api.example/api/Eight";
    //祈福
    public static final String Pray_ShiPing = "http://sign.fortune-api.example/api/pray";
    //算卦
    public static final String Divination = "http://sign.fortune-api.example/api/Divination";
}
