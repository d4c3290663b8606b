/*
 * Holds the master-calculation links. Entry i belongs to item i of
 * ContentProvider.getCalendarWeblist, so both must keep the same order and length.
 */
package predictor.calendar.ui.find;

/**
 * 发现页网址。MASTER_URL 与 ContentProvider.getCalendarWeblist 的条目一一对应。
 */
public class Config {

    public static final String[] MASTER_URL = {
            "http://pay.example/OnlineEight?AppOnly=YOUR_APP_ID",
            "http://pay.example/Prediction?AppOnly=YOUR_APP_ID",
            "http://pay.example/WealthFortune2021?AppOnly=YOUR_APP_ID",
            "http://pay.example/Peachblossom2021?AppOnly=YOUR_APP_ID",
    };
}
