package predictor.calendar;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.ui.worship.WorshipData;

/**
 * The application. Holds the data the start screen loads once for every screen (solar terms,
 * festivals, note marks, holidays) and the pool the calendar pages compute on.
 */
public class AcApp extends Application {
    private static AcApp instance;

    /** Ads are shown only while this is set; it stays off unless the start screen turns it on. */
    public static boolean isOpenAd = false;
    /** The user's merit value, as the worship screens last read it. */
    public static int allVirtuesValue = 0;
    /** Holidays of the chosen area, read from the local cache. */
    public static List<HolidayInfo> hList;
    public static int TestPage = 0;
    public static boolean isTestOk = false;
    /** Set when a note changed, so the calendar reloads its marks. */
    public static boolean isRefresh = false;

    private static final String CHAT_FILE = "chatLogin";

    private ExecutorService pool;
    private Map<String, MyTermInfo> mapTerm;
    private Map<String, List<CalendarCardPoint>> mapPoint;
    private Map<String, List<MyFestival>> dateMapFes;
    private List<MyFestival> sortListFes;
    private boolean agreed;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this; // receivers made before onCreate (the widgets' static parts) read it
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WorshipData.initData(this); // the altar pages AcWorship shows, made once when none are saved
    }

    public static AcApp getInstance() {
        return instance;
    }

    public static AcApp getAcApp() {
        return instance;
    }

    /** The holidays of the chosen area, read from the local cache the first time they are asked for. */
    public static List<HolidayInfo> getHolidayList(Context context) {
        if (hList == null) {
            hList = ShareHoliday.getHolidays(context, ShareConfig.getAreaCode(context));
        }
        return hList;
    }

    public synchronized ExecutorService getPool() {
        if (pool == null) {
            pool = Executors.newFixedThreadPool(3);
        }
        return pool;
    }

    public Map<String, MyTermInfo> getMapTerm() {
        return mapTerm;
    }

    public void setMapTerm(Map<String, MyTermInfo> mapTerm) {
        this.mapTerm = mapTerm;
    }

    public Map<String, List<CalendarCardPoint>> getMapPoint() {
        return mapPoint;
    }

    public void setMapPoint(Map<String, List<CalendarCardPoint>> mapPoint) {
        this.mapPoint = mapPoint;
    }

    /** Festivals keyed "solar-MM-dd" / "lunar-MM-dd". */
    public Map<String, List<MyFestival>> getDateMapFes() {
        return dateMapFes;
    }

    public void setDateMapFes(Map<String, List<MyFestival>> dateMapFes) {
        this.dateMapFes = dateMapFes;
    }

    public List<MyFestival> getSortListFes() {
        return sortListFes;
    }

    public void setSortListFes(List<MyFestival> sortListFes) {
        this.sortListFes = sortListFes;
    }

    /**
     * Called once the user accepted the privacy terms. The services started only after consent
     * (ads, analytics, push) are stand-ins in this build, so only the consent is kept.
     */
    public void needAgreeInit() {
        agreed = true;
    }

    public int getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The chat account saved at chat login; null while none is signed in. */
    public String getUserName() {
        return getSharedPreferences(CHAT_FILE, MODE_PRIVATE).getString("userName", null);
    }

    public String getPassword() {
        return getSharedPreferences(CHAT_FILE, MODE_PRIVATE).getString("password", null);
    }

    public void logout() {
        getSharedPreferences(CHAT_FILE, MODE_PRIVATE).edit().clear().apply();
    }

    /**
     * Counts a registration or payment of the signed-in user ("REGISTER" / "PAY", amount in
     * coins) in the app's own statistics.
     */
    public void postUserData(int money, String type) {
        SharedPreferences sp = getSharedPreferences("userData", MODE_PRIVATE);
        sp.edit().putInt(type + "_count", sp.getInt(type + "_count", 0) + 1)
                .putInt(type + "_money", sp.getInt(type + "_money", 0) + money)
                .apply();
    }
}
