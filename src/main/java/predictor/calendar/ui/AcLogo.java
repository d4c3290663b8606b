/*
 * Acts as the splash screen: it asks for storage and location permissions and starts startup work
 * only after both are granted. The `init` thread copies the bundled calendar database and fills
 * the shared `AcApp` object with reminders, festivals and solar terms. It also sets up
 * notifications and a desktop shortcut, then posts to `MyHandler`, which opens the lead page or
 * the main tab screen and finishes this activity. Two holiday threads, an online-data fetch and
 * the ad utility run alongside, and nothing waits for them, so navigation can happen before they
 * finish.
 */
package predictor.calendar.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.adview.HttpsAdUtil;
import predictor.calendar.data.FlipViewData;
import predictor.calendar.data.Holiday;
import predictor.calendar.data.HolidayInfo;
import predictor.calendar.data.NotifycationUtil;
import predictor.calendar.data.ParseHoliday;
import predictor.calendar.data.ParseHolidayList;
import predictor.calendar.data.ParseJieQi24;
import predictor.calendar.data.PreShareHoliday;
import predictor.calendar.data.ShareConfig;
import predictor.calendar.data.ShareHoliday;
import predictor.calendar.dockets.CalendarCardPoint;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.calendar.notification.CalendarNotification;
import predictor.calendar.online.OnLineUtils;
import predictor.calendar.tabview.CalendarTab;
import predictor.calendar.ui.dailyluck.AcDailyLuckNotificationSetting;
import predictor.calendar.ui.dailyluck.DailyLuckData;
import predictor.calendar.ui.note.utils.PreferenceUtils;
import predictor.util.TimeUtil;
import predictor.util.Utilities;
import predictor.util.permission.PermissionUtils;
import predictor.utilies.Internet;

public class AcLogo extends  BaseActivity {
    /**
     * Created in onCreate before permissions are requested, so it already exists when the init
     * thread sends its message.
     */
    private MyHandler handler;

    /**
     * Both must be granted; the permission callback returns early otherwise and no startup work is
     * begun from here.
     */
    private static String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.ACCESS_FINE_LOCATION"};
    private String baseUrl = "http://ol.calendar.example/XmlSource/";
    /**
     * Same endpoint that LoadHolidayInfo calls, but with an area query parameter; only
     * HolidayThread sends this variant.
     */
    private String GET_ALL_FESTIVER = baseUrl +"GetFestivalImage.aspx?Area=1";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ac_logo);
        // Translucent status and navigation bars let the logo layout draw behind the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        ImageView imgLogo = (ImageView)findViewById(R.id.logo_img);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int windowWidth = dm.widthPixels;
        int windowHeight = dm.heightPixels;
        getDaoHangHeight();
        this.handler = new MyHandler(this);
        // Only a completed grant reaches initStart; with a refusal nothing further is started from
        // this callback.
        PermissionUtils.requestPermissions(this, permissions, true, new PermissionUtils.onPermissionInterface() {
            @Override
            public void onCompleted(boolean isCompleted) {
                if (!isCompleted) {
                    return;
                }
                initStart();
            }
        });
    }

    /**
     * Only init's thread leads on to navigation. The two holiday threads, the online data fetch
     * and the ad run are started but never joined.
     */
    private void initStart() {
        init();

        pushStart(this);

        LoadHolidayInfo getHoliday= new LoadHolidayInfo();
        getHoliday.start();
        HolidayThread holiday = new HolidayThread();
        holiday.start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                OnLineUtils.getInstance(AcLogo.this).getOnLineData();
            }
        }).start();
        HttpsAdUtil.run(this);
    }
    /**
     * When the framework declares the config resource, looks up the system navigation bar height
     * dimension and returns it in pixels; otherwise returns 0.
     */
    public  int getDaoHangHeight(){
        int result = 0;
        int resourceId = getResources().getIdentifier("config_showNavigationBar", "bool", "android");//获取是否存在虚拟键
        if (resourceId!=0) {
            int resourceId2 = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            result = getResources().getDimensionPixelSize(resourceId2);
        }
        return result;
    }
    /**
     * Runs on init's background thread, after the database copy. The database reminders are loaded
     * first, then festivals, and the solar-term map is parsed from a raw resource. Daily luck, the
     * weather notification and the calendar notification each sit in their own try block, so a
     * failure in one does not stop the ones after it.
     */
    private void initData(){
        AcApp ac = (AcApp)getApplication();

        initDocket(this);

        List<MyFestival> listFes = DocketDataBaseUtil.getFestival(this);

        //获取24节气
        ac.setMapTerm(new ParseJieQi24(getResources().openRawResource(R.raw.jieqi24)).GetMap());

        // Festivals are stored twice on the application object: keyed by date through
        // ListToDateMap, and as the list in the order the database returned.
        ac.setDateMapFes(ListToDateMap(listFes));
        ac.setSortListFes(listFes);
        // The flag key includes the version number, so the shortcut attempt happens once per
        // installed version. AddShort runs even when addShortcutToDesktop swallowed an exception.
        if (!hasAddShort(this)){
            addShortcutToDesktop();
            AddShort(this);
        }
        try{
            DailyLuckData.initFirstMember(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            if (ShareConfig.getWeatherCheck(this)){
                NotifycationUtil.showWeatherNotifycation(this);
            }else{
                NotifycationUtil.cancelWeatherNotification(this);
            }
        }catch (Exception e){
            e.getStackTrace();
        }
        try{
            CalendarNotification.show(this);
        }catch (Exception e){
            e.getStackTrace();
        }
    }

    public static boolean hasAddShort(Context context){
        SharedPreferences sp = context.getSharedPreferences("addShortFile",MODE_PRIVATE);
        // The key is the version number concatenated with "hasAddShort"; after a version change
        // the new key is absent and false is returned.
        return sp.getBoolean(AppGetData.getVersionNum(context)+"hasAddShort",false);
    }
    public static void AddShort(Context context){
        SharedPreferences sp = context.getSharedPreferences("addShortFile",MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(AppGetData.getVersionNum(context)+"hasAddShort",true);
        // commit writes synchronously, which is acceptable on the background thread initData uses.
        edit.commit();
    }

    public static void initDocket(Context context){
        // When the database returns an empty list, listPointsToMap gives null, everyYearHandle
        // returns at once and null is stored on the application object.
        Map<String,List<CalendarCardPoint>> mapPoint = listPointsToMap(DocketDataBaseUtil.getMyNotPoints(context));
        everyYearHandle(mapPoint);
        ((AcApp)context.getApplicationContext()).setMapPoint(mapPoint);
    }

    /**
     * 按年重复模板为每年生成一个
     * @param mapPoint 提醒集合
     */
    private static void everyYearHandle(Map<String,List<CalendarCardPoint>> mapPoint){
        if (mapPoint == null){
            return;
        }
        // Points of kind 1 or 2 are moved out of their original date lists and regenerated for
        // each year below; every other kind stays where it was. A date key whose list becomes
        // empty stays in the map with an empty list.
        List<CalendarCardPoint> listMore = new ArrayList<CalendarCardPoint>();
        for (Map.Entry<String,List<CalendarCardPoint>> dm : mapPoint.entrySet()){
            List<CalendarCardPoint> listTemp = new ArrayList<CalendarCardPoint>();
            for (CalendarCardPoint p : dm.getValue()) {
                if (p.kind == 1 || p.kind == 2){
                    listMore.add(p);
                    listTemp.add(p);
                }
            }
            dm.getValue().removeAll(listTemp);
        }
        CalendarCardPoint p ;
        CalendarCardPoint stored ;
        // Every generated key gets its own copy of the stored point, holding that key's date.
        for (Iterator<CalendarCardPoint> i = listMore.iterator();i.hasNext(); ){
            stored = i.next();
            // The calendar starts from the stored date, so the loop begins at the stored year and
            // re-adds the original date as a fresh copy. Example: a solar point stored on 15 March
            // of year Y yields keys for 15 March of Y, Y+1 and so on up to the year bound.
            Calendar c = Calendar.getInstance();
            c.setTime(stored.date);
            Date d;
            int curYear = c.get(Calendar.YEAR);
            // The loop runs from the stored year up to but not including this bound. A point
            // stored in or after that year generates nothing and, having been removed above,
            // disappears from the map.
            int maxYear = 2046;
            for (int j = curYear; j < maxYear;j++){
                if (stored.isLunar){
                    // Each year is computed from the stored date. Every solar date returned for a
                    // year gets its own key.
                    Date[] timeLunar = TimeUtil.getYearSolarByDate(j, stored.date);
                    // An empty array adds nothing for that year; several dates each become their
                    // own copy.
                    for (int index = 0;index < timeLunar.length ;index++ ){
                        d = timeLunar[index];
                        p = new CalendarCardPoint();
                        p.id = stored.id;
                        p.tip = stored.tip;
                        p.isLunar = stored.isLunar;
                        p.kind = stored.kind;
                        // Generated points whose formatted date equals an existing key join that
                        // key's list; otherwise a new list is created for the date.
                        p.dateStr = DocketDataBaseUtil.sdf.format(d);
                        p.date = d;
                        if (mapPoint.containsKey(p.dateStr)){
                            mapPoint.get(p.dateStr).add(p);
                        }else{
                            List<CalendarCardPoint> listPoint = new ArrayList<CalendarCardPoint>();
                            listPoint.add(p);
                            mapPoint.put(p.dateStr,listPoint);
                        }
                    }
                }else {
                    // Calendar is lenient by default. A Feb 29 date set to a non-leap year rolls
                    // over to Mar 1, so each year starts again from the stored date.
                    c.setTime(stored.date);
                    c.set(Calendar.YEAR, j);
                    p = new CalendarCardPoint();
                    p.id = stored.id;
                    p.tip = stored.tip;
                    p.isLunar = stored.isLunar;
                    p.kind = stored.kind;
                    p.dateStr = DocketDataBaseUtil.sdf.format(c.getTime());
                    p.date = c.getTime();
                    if (mapPoint.containsKey(p.dateStr)) {
                        mapPoint.get(p.dateStr).add(p);
                    } else {
                        List<CalendarCardPoint> listPoint = new ArrayList<CalendarCardPoint>();
                        listPoint.add(p);
                        mapPoint.put(p.dateStr, listPoint);
                    }
                }
            }
        }

    }

    private void addShortcutToDesktop(){
        // Any exception, including one thrown inside hasShortcut or the provider query, is
        // swallowed here so that shortcut trouble does not abort initData.
        try{
        if (hasShortcut(getString(R.string.app_name))){
            return;
        }
        // Legacy launcher broadcast. The duplicate extra set to false asks the launcher not to add
        // a second icon, on top of the hasShortcut check above.
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // 不允许重复创建
        shortcutIntent.putExtra("duplicate", false);
        // 需要现实的名称
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
        // 快捷图片
        Parcelable icon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon_jili);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
        // 点击快捷图片，运行的程序主入口
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,new Intent(this, getClass()).setAction(Intent.ACTION_MAIN));
        // 发送广播安装快捷方式
        sendBroadcast(shortcutIntent);
        }catch (Exception e){}
    }

    /**
     * The launcher authority is looked up by its READ_SETTINGS permission. The app name is matched
     * against the favorites title column. The cursor is closed whenever one is returned.
     */
    public boolean hasShortcut(String name) {
        boolean isInstallShortcut = false;
        final ContentResolver cResolver = this.getContentResolver();
        // When no installed provider declares that permission, null is returned and concatenated
        // into the URI as the text "null". Any exception from the query then reaches
        // addShortcutToDesktop's catch.
        final String AUTHORITY = getAuthorityFromPermission(this, "com.android.launcher.permission.READ_SETTINGS");
        final Uri CONTENT_URI = Uri.parse("content://"+ AUTHORITY +"/favorites?notify=true");
        Cursor c = cResolver.query(CONTENT_URI, new String[] {"title", "iconResource"}, "title=?",
                new String[] {getString(R.string.app_name).trim()}, null);
        // 按应用名称查找
        if (null != c && c.moveToFirst()) {
            isInstallShortcut = true;
        }
        if (null != c) {
            c.close();
        }
        return isInstallShortcut;
    }

    /**
     * Walks every installed package's providers in the order the package manager lists them. It
     * returns the first authority whose read or write permission equals the given string, and null
     * when the permission is null or nothing matches.
     */
    private String getAuthorityFromPermission(Context context, String permission) {
        if (permission == null)
            return null;
        List<PackageInfo> packInfos = context.getPackageManager().getInstalledPackages(PackageManager.GET_PROVIDERS);
        if (packInfos != null) {
            for (PackageInfo info : packInfos) {
                ProviderInfo[] providers = info.providers;
                if (providers != null) {
                    for (ProviderInfo provider : providers) {
                        if (permission.equals(provider.readPermission))
                            return provider.authority;
                        if (permission.equals(provider.writePermission))
                            return provider.authority;
                    }
                }
            }
        }
        return null;
    }
    private void init() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The database is copied from an array of thirteen raw resource ids. The
                    // one-second sleep shares the try block, so a failed copy skips the pause, but
                    // initialization continues regardless.
                    Utilities.CopyDB(new int[]{R.raw.one_calendar1, R.raw.one_calendar2,
                            R.raw.one_calendar3, R.raw.one_calendar4, R.raw.one_calendar5,
                            R.raw.one_calendar6, R.raw.one_calendar7, R.raw.one_calendar8,
                            R.raw.one_calendar9, R.raw.one_calendar10, R.raw.one_calendar11,
                            R.raw.one_calendar12, R.raw.one_calendar13},
                            AcLogo.this);
                    Thread.sleep(1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Sort settings and the daily-luck notification are set before initData, all on
                // this background thread.
                ShareConfig.initSortProgram(AcLogo.this);
                AcDailyLuckNotificationSetting.initDailyLuckNotification(AcLogo.this);
                initData();
                // The message carries nothing; MyHandler navigates on any message, so this send is
                // the single trigger that leaves the splash screen.
                handler.sendEmptyMessage(0);
            }
        });
        thread.start();
    }

    /**
     * Groups points by their dateStr, keeping database order within each date. For null or empty
     * input it returns null rather than an empty map, and initDocket and everyYearHandle rely on
     * that null.
     */
    private static Map<String,List<CalendarCardPoint>> listPointsToMap(List<CalendarCardPoint> list){
        if (list != null && list.size() > 0) {
            Map<String,List<CalendarCardPoint>> map = new HashMap<String,List<CalendarCardPoint>>();
            for (CalendarCardPoint point : list) {
                if (map.containsKey(point.dateStr)) {
                    map.get(point.dateStr).add(point);
                }else{
                    List<CalendarCardPoint> listTem = new ArrayList<CalendarCardPoint>();
                    listTem.add(point);
                    map.put(point.dateStr,listTem);
                }
            }
            return map;
        }
        return null;
    }

    /**
     * A non-empty solar string wins. For example, a festival with solar value S goes under
     * "solar-S", and one with empty solar and lunar value L goes under "lunar-L". A null lunar
     * becomes the key "lunar-null", and a null list throws in the for-each.
     */
    public static Map<String,List<MyFestival>> ListToDateMap(List<MyFestival> list){
        Map<String,List<MyFestival>> maps = new HashMap<String,List<MyFestival>>();
        for (MyFestival f : list){
            if (f.solar != null && !"".equals(f.solar)){
                if (maps.containsKey("solar-" + f.solar)){
                    maps.get("solar-" + f.solar).add(f);
                }else{
                    List<MyFestival> list2 = new ArrayList<MyFestival>();
                    list2.add(f);
                    maps.put("solar-" + f.solar,list2);
                }
            }else {
                if (maps.containsKey("lunar-" + f.lunar)){
                    maps.get("lunar-" + f.lunar).add(f);
                }else{
                    List<MyFestival> list2 = new ArrayList<MyFestival>();
                    list2.add(f);
                    maps.put("lunar-" + f.lunar,list2);
                }

            }
        }
        return maps;
    }

    /**
     * Builds a three-level grouping: kind as a string, then "solar" or "lunar", then the date
     * string, then the festivals. It applies the same solar-first rule as ListToDateMap.
     */
    private Map<String,Map<String,Map<String,List<MyFestival>>>>  ListToMap(List<MyFestival> list){
        Map<String,Map<String,Map<String,List<MyFestival>>>> map = new HashMap<String,Map<String,Map<String,List<MyFestival>>>>();
        for (MyFestival f : list){
            if (map.keySet().contains(""+f.kind)){
                if (f.solar != null && !"".equals(f.solar)){
                    if (map.get(""+f.kind).keySet().contains("solar")){
                        if (map.get(""+f.kind).get("solar").keySet().contains(f.solar)){
                            map.get(""+f.kind).get("solar").get(f.solar).add(f);
                        }else {
                            List<MyFestival> _list = new ArrayList<MyFestival>();
                            _list.add(f);
                            map.get("" + f.kind).get("solar").put(f.solar, _list);
                        }
                    }else {
                        Map<String,List<MyFestival>> _map = new HashMap<String,List<MyFestival>>();
                        List<MyFestival> _list = new ArrayList<MyFestival>();
                        _list.add(f);
                        _map.put(f.solar,_list);
                        map.get(""+f.kind).put("solar",_map);
                    }
                }else{
                    if (map.get(""+f.kind).keySet().contains("lunar")){
                        if (map.get(""+f.kind).get("lunar").keySet().contains(f.lunar)){
                            map.get(""+f.kind).get("lunar").get(f.lunar).add(f);
                        }else{
                            List<MyFestival> _list = new ArrayList<MyFestival>();
                            _list.add(f);
                            map.get(""+f.kind).get("lunar").put(f.lunar,_list);
                        }
                    }else{
                        Map<String,List<MyFestival>> _map = new HashMap<String,List<MyFestival>>();
                        List<MyFestival> _list = new ArrayList<MyFestival>();
                        _list.add(f);
                        _map.put(f.lunar,_list);
                        map.get(""+f.kind).put("lunar",_map);
                    }
                }
            }else {
                // The first festival seen for a kind creates that kind's whole branch, with only
                // the solar or lunar side present.
                Map<String,Map<String,List<MyFestival>>> _tempMap = new HashMap<String,Map<String,List<MyFestival>>>();
                Map<String,List<MyFestival>> _tempList = new HashMap<String,List<MyFestival>>();
                List<MyFestival> _f = new ArrayList<MyFestival>();
                _f.add(f);
                if (f.solar != null && !"".equals(f.solar)) {
                    _tempList.put(f.solar,_f);
                    _tempMap.put("solar",_tempList);
                }else{
                    _tempList.put(f.lunar, _f);
                    _tempMap.put("lunar",_tempList);
                }
                map.put(""+f.kind,_tempMap);
            }
        }
        return map;
    }

    private void pushStart(Context context){
    }

    /**
     * Static nested class, so it holds only the activity passed in and no implicit reference to an
     * outer instance.
     */
    private static class MyHandler extends Handler {
        private Activity activity;

        public MyHandler(Activity activity) {
            this.activity = activity;
        }


        @Override
        public void dispatchMessage(Message msg) {
            // Navigation follows the default dispatch for every message, whatever its what value,
            // so each message starts an activity and finishes the splash.
            super.dispatchMessage(msg);
            Intent intent;
            // While the stored marker differs from this literal, the lead page is shown and the
            // marker is written at once. Later starts therefore go straight to the tab screen.
            if (!PreferenceUtils.getInstance(activity).getPng().equalsIgnoreCase("4.6leadpng")){
                intent = new Intent(activity,AcLeadPage.class);
                PreferenceUtils.getInstance(activity).setPng("4.6leadpng");
            }else{
                intent = new Intent(activity,CalendarTab.class);
                // NEW_TASK is added only on the tab-screen path; the lead page is started without
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            activity.startActivity(intent);
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            activity.finish();
        }
    }

    /**
     * When the network is up, it downloads the holiday info list, parses it and saves it only when
     * non-empty. It then reads the saved holidays for the configured area code into hList even
     * when offline, so earlier saved data is still used. An exception anywhere skips the hList
     * assignment.
     */
    private  class LoadHolidayInfo extends  Thread{
        @Override
        public void run() {
            super.run();
            try{
                if (FlipViewData.isNetworkConnected(getApplicationContext())) {
                    // Uses the endpoint without the area parameter; String.format with no
                    // arguments returns the text unchanged.
                    String url = String.format("http://ol.calendar.example/XmlSource/GetFestivalImage.aspx");
                    String content = Internet.GetStringFromServer(url,getApplicationContext());

                    if (content != null && !"".equals(content)) {
                        // The response string is turned back into bytes with the platform default
                        // charset before parsing.
                        ParseHolidayList parseHoliday = new ParseHolidayList(getApplicationContext(),new ByteArrayInputStream(content.getBytes()));
                        List<HolidayInfo> holidayList = parseHoliday.GetList();
                        if (holidayList != null && holidayList.size() > 0 ) {
                            ShareHoliday.saveHoliday(getApplicationContext(),holidayList);
                        }

                    }
                }
                AcApp ac = (AcApp)getApplication();
                ac.hList = ShareHoliday.getHolidays(getApplicationContext(), ShareConfig.getAreaCode(getApplicationContext()));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the area-1 endpoint with a different parser and store, saving only a non-empty list.
     * It does not touch the application object, and a failure is only printed.
     */
    private  class HolidayThread extends  Thread{
        @Override
        public void run() {
            super.run();
            try{
                if (FlipViewData.isNetworkConnected(AcLogo.this)) {
                    String url = String.format(GET_ALL_FESTIVER);
                    String content = Internet.GetStringFromServer(url,getApplicationContext());
                    if (content != null && !"".equals(content)) {
                        ParseHoliday parseHoliday = new ParseHoliday(new ByteArrayInputStream(content.getBytes()));
                        List<Holiday> holidayList = parseHoliday.GetList();
                        if (holidayList != null && holidayList.size() > 0 ) {
                            PreShareHoliday.saveHoliday(AcLogo.this,holidayList);
                        }

                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
