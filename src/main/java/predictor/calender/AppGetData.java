/*
 * Builds the festival list shown for one calendar day, and keeps the app-wide map of day markers
 * for user records. getFestivalByDate looks up solar and lunar festivals in the AcApp date map by
 * zero-padded keys. It then puts a solar-term entry and a New Year's Eve entry in front, and
 * fliterFes keeps only the kinds enabled in ShareConfig, regrouped by kind. getSoltFestival
 * filters the app's sorted festival list and orders it by distance. putDateToMapPoint and
 * delDateFromMapPoint edit the shared point map in AcApp in place, keyed by full date.
 */
package predictor.calender;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calender.data.ShareConfig;
import predictor.calender.docket.CalendarCardPoint;
import predictor.calender.docket.DocRecord;
import predictor.calender.docket.MyFestival;
import predictor.xcalendar.SolarTermsUtils;
import predictor.xcalendar.XDate;
import predictor.xcalendar.XSolarTermsInfo;

public class AppGetData
{
    /**
     * Month-day format, e.g. "10-01". It is used for the "solar-" lookup key and for the solar
     * field of generated festivals. Both formatters are static and shared by every call.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
    /**
     * Full-date format used as the point-map key. Add and delete must format the same start date
     * to reach the same list.
     */
    private static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Needs a non-null lunar_day. Returns a new list holding only the kinds the user enabled; each
     * entry object comes from the shared app map or is built here.
     */
    public static List<MyFestival> getFestivalByDate(Date date, XDate lunar_day, Context c)
    {
        List<MyFestival> list;
        List<MyFestival> fes_s;
        List<MyFestival> fes_l;
        int lunar_month_today = lunar_day.getMonth();
        int lunar_day_today = lunar_day.getDay();

        // Pads month and day to two digits so the key has the same "MM-dd" shape as the solar key.
        // Lunar month 3, day 5 gives "03-05", looked up as "lunar-03-05".
        String lunar_month_today_string = "";
        if (lunar_month_today < 10)
        {
            lunar_month_today_string += "0" + lunar_month_today;
        } else
        {
            lunar_month_today_string += lunar_month_today;
        }
        String lunar_day_today_string = "";
        if (lunar_day_today < 10)
        {
            lunar_day_today_string += "0" + lunar_day_today;
        } else
        {
            lunar_day_today_string += lunar_day_today;
        }
        String match = lunar_month_today_string + "-" + lunar_day_today_string;

        String solarDate = sdf.format(date);
        list = new ArrayList<>();
        fes_s = null;
        fes_l = null;
        {
            AcApp APP = AcApp.getAcApp();

            // Any exception here, such as a failed cast or a missing date map, is swallowed. Any
            // list not yet read stays null, so the day may show only a term or eve entry.
            try
            {
                fes_s = (List<MyFestival>) APP.getDateMapFes().get("solar-" + solarDate);
                fes_l = (List<MyFestival>) APP.getDateMapFes().get("lunar-" + match);
            } catch (Exception e)
            {
            }
        }

        MyFestival term = getTerm(date,lunar_day,match,c);
        //特殊处理
        if (fes_s != null || fes_l != null)
        {
            // When both lists are found, solar festivals are added before lunar ones.
            if (fes_s != null && fes_l == null)
            {
                list.addAll(fes_s);
            } else if (fes_s == null && fes_l != null)
            {
                list.addAll(fes_l);
            } else if (fes_s != null && fes_l != null)
            {
                list.addAll(fes_s);
                list.addAll(fes_l);
            }
        }
        // The list is never null here. The term goes to index 0.
        if (term != null && list != null)
        {
            list.add(0,term);
        }
        // The eve is inserted at 0 after the term, so it precedes it. fliterFes then regroups by
        // kind, so these front positions matter only among entries of the same kind.
        MyFestival chuxi = getSpecialFestival(date,lunar_day,match,c);
        if (chuxi!=null)
        {
            list.add(0,chuxi);
        }
        return fliterFes(list,c);
    }

    /**
     * Returns a kind-5 festival for a solar-term day, or null. Its image and text come from the
     * term-info map keyed by the term's name.
     */
    private static MyFestival getTerm(Date date, XDate lunar_day, String match,Context c) {
        XSolarTermsInfo xs = SolarTermsUtils.isSolarTerms(date,c);
        MyFestival fes = null;
        if(xs!=null) {
            try {
                if(xs.name!=null) {
                    fes = new MyFestival();
                    fes.name = xs.name;
                    fes.solar = sdf.format(date);
                    fes.lunar = match;
                    // A name missing from the term map throws here. The exception is caught below,
                    // so the day gets no term entry rather than a half-filled one.
                    fes.image = getTermInfo(c).get(xs.name).image;
                    fes.elseStr = getTermInfo(c).get(xs.name).explain;
                    fes.kind = 5;
                }
            }
            catch(Exception ee){
                fes = null;
            }
        }
        return fes;
    }

    /**
     * Copies entries into a new list in a fixed kind order: 2, 1, 5, 0, 4, 3, each pass only when
     * its ShareConfig switch is on. Within a kind the input order is kept. With every switch on,
     * [term(5), eve(2), national(1)] becomes [eve, national, term]. Kinds outside 0 to 5 are
     * dropped. A null input gives null, and an empty one gives an empty list.
     */
    private static List<MyFestival> fliterFes(List<MyFestival> list,Context c)
    {
        if(list==null){
            return null;
        }
        List<MyFestival> filterList = new ArrayList<>();
        if (ShareConfig.getTraditionCheck(c))
        {
            for (MyFestival fes : list)
            {
                if (fes.kind == 2)
                {
                    filterList.add(fes);
                }
            }
        }
        if (ShareConfig.getChinaCheck(c))
        {
            for (MyFestival fes : list)
            {
                if (fes.kind == 1)
                {
                    filterList.add(fes);
                }
            }
        }
        if(ShareConfig.getFes24Check(c)) {
            for (MyFestival fes : list) {
                if (fes.kind == 5) {
                    filterList.add(fes);
                }
            }
        }
        if (ShareConfig.getWordCheck(c))
        {
            for (MyFestival fes : list)
            {
                if (fes.kind == 0)
                {
                    filterList.add(fes);
                }
            }
        }
        if (ShareConfig.getTaoismCheck(c))
        {
            for (MyFestival fes : list)
            {
                if (fes.kind == 4)
                {
                    filterList.add(fes);
                }
            }
        }
        if (ShareConfig.getBuddhaCheck(c))
        {
            for (MyFestival fes : list)
            {
                if (fes.kind == 3)
                {
                    filterList.add(fes);
                }
            }
        }
        return filterList;
    }
    /**
     * Filters the app's shared sorted list and returns it ordered by ascending distance. The
     * entries are the same objects held by AcApp, so init changes them for every holder.
     */
    public static List<MyFestival> getSoltFestival(Context c)
    {
        AcApp APP = AcApp.getAcApp();
        List<MyFestival> list = APP.getSortListFes();
        List<MyFestival> listFes = fliterFes(list,c);

        for(MyFestival fes:listFes)
        {
            try
            {
                // A failing init is ignored, and that festival is sorted with whatever distance it
                // already had.
                fes.init();
            }
            catch(Exception e)
            {

            }
        }
        // The property is set process-wide just before the sort that it concerns.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        Collections.sort(listFes, new FestivalCompare());

        return listFes;
    }

    /**
     * Returns AcApp's own map, keyed by solar-term name. The Context is not read.
     */
    public static Map<String,MyTermInfo> getTermInfo(Context c)
    {
        AcApp APP = AcApp.getAcApp();
        return APP.getMapTerm();
    }

    public static Map<String,List<CalendarCardPoint>> getMapPoint(Context c)
    {
        AcApp APP = AcApp.getAcApp();
        return APP.getMapPoint();
    }
    /**
     * Adds a marker for the record on the day of its start date. There is no duplicate check, so
     * adding the same record twice leaves two points on that day.
     */
    public static void putDateToMapPoint(Context c, DocRecord doc) {
        CalendarCardPoint point = new CalendarCardPoint();
        point.id = doc.id;
        point.dateStr = sdf2.format(doc.startDate);
        point.kind = doc.eventKind.id;
        AcApp APP = AcApp.getAcApp();
        Map<String,List<CalendarCardPoint>> map = APP.getMapPoint();
        if (map != null) {
            if (map.containsKey(point.dateStr)) {
                map.get(point.dateStr).add(point);
            }
            else
            {
                List<CalendarCardPoint> list = new ArrayList<>();
                list.add(point);
                map.put(point.dateStr,list);
            }
        }
        else
        {
            // With no map yet, a new one is created and installed in AcApp, so later calls share
            // it.
            Map<String,List<CalendarCardPoint>> map02 = new HashMap<>();
            List<CalendarCardPoint> list = new ArrayList<>();
            list.add(point);
            map02.put(point.dateStr,list);
            APP.setMapPoint(map02);
        }

    }

    /**
     * Removes the first marker whose id matches the record, from the list of the record's start
     * day only. A list left empty stays in the map under its date.
     */
    public static void delDateFromMapPoint(Context c,DocRecord doc)
    {
        CalendarCardPoint point = new CalendarCardPoint();
        point.id = doc.id;
        point.dateStr = sdf2.format(doc.startDate);
        point.kind = doc.eventKind.id;
        AcApp APP = AcApp.getAcApp();
        Map<String,List<CalendarCardPoint>> map = APP.getMapPoint();
        if(map!=null && map.containsKey(point.dateStr))
        {
            List<CalendarCardPoint> list = map.get(point.dateStr);
            int index = -1;
            for(int i =0;i< list.size();i++)
            {
                if (list.get(i).id.equals(point.id))
                {
                    index = i;
                    break;
                }
            }
            if (index != -1)
            {
                list.remove(index);
            }
        }
    }

    /**
     * Reads versionCode of the app's own package through PackageManager.
     */
    public static int getVersionNum(Context c)
    {
        PackageManager packageManager = c.getPackageManager();
        PackageInfo packInfo = null;
        try
        {
            packInfo = packageManager.getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return packInfo.versionCode;
    }

    public static String getVersionName(Context c)
    {
        PackageManager packageManager = c.getPackageManager();
        PackageInfo packInfo = null;
        try
        {
            packInfo = packageManager.getPackageInfo(c.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * Sets Umeng update options and a listener before checking: no automatic dialog, and checks on
     * any network. isAuto picks update, otherwise forceUpdate is called.
     */
    public static void update(boolean isAuto,Context c,UmengUpdateListener umengUpdateListener)
    {
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(umengUpdateListener);
        if(isAuto) {
            UmengUpdateAgent.update(c);
        }
        else
        {
            UmengUpdateAgent.forceUpdate(c);
        }
    }

    //生成特殊节日
    private static MyFestival getSpecialFestival(Date d,XDate lunar_day, String match,Context c)
    {

        // Returns a kind-2 eve festival only on the last day of the twelfth lunar month, otherwise
        // null.
        MyFestival fes = null;
        if (lunar_day.getMonth() == 12)
        {
            // The last day depends on month length: day 30 when isLunarMonth30 reports a 30-day
            // month, day 29 otherwise.
            if (XDate.isLunarMonth30(lunar_day.getYear(), lunar_day.getMonth(), lunar_day.isLeapMonth()))
            {
                if (lunar_day.getDay() == 30)
                {
                    fes = new MyFestival();
                    fes.name = "除夕";
                    // The solar field comes from lunar_day's own solar conversion, not from the
                    // date parameter.
                    fes.solar = sdf.format(lunar_day.getSolarCalendar());
                    fes.lunar = match;
                    fes.image = "jieri_chuxi";
                    fes.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
                    fes.kind = 2;
                }
            }
            else
            {
                if (lunar_day.getDay() == 29)
                {
                    fes = new MyFestival();
                    fes.name = "除夕";
                    fes.solar = sdf.format(lunar_day.getSolarCalendar());
                    fes.lunar = match;
                    fes.image = "jieri_chuxi";
                    fes.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
                    fes.kind = 2;
                }
            }
        }
        return fes;
    }
}
