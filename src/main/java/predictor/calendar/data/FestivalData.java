/*
 * Builds the festival lists a calendar shows: a list for one solar date and its lunar form, and a
 * list for a whole year sorted by distance from today. A day's list merges festival-table rows
 * keyed by solar or lunar "MM-dd", special festivals, the day's solar term with its time and text
 * from an XML resource, and the harvest-festival entry, then caches the result under a yyyyMMdd
 * key. A year's list joins rows from another festival query with computed festivals (Easter,
 * weekday-rule holidays, 除夕, 寒食节, 三伏 periods and the 24 solar terms), then sorts them by their
 * distance field. Static maps and lists hold caches and scratch data between calls, and the
 * synchronized static methods lock on the class.
 */
package predictor.calendar.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import predictor.calendar.AcApp;
import predictor.calendar.AppGetData;
import predictor.calendar.R;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.XEightUtils;
import predictor.calendar.XSolarTermsInfo;
import predictor.calendar.dockets.DocketDataBaseUtil;
import predictor.calendar.dockets.MyFestival;
import predictor.util.DateUtils;
import predictor.util.Utilities;

public class FestivalData {
    /**
     * Per-day result cache keyed by yyyyMMdd. Nothing in this class removes entries, so later
     * calls for a day return the same list object.
     */
    private static Map<String, List<MyFestival>> festivalMap = new HashMap<String, List<MyFestival>>();
    private static SimpleDateFormat sdfMMDD = new SimpleDateFormat("MMdd", Locale.getDefault());
    private static SimpleDateFormat sdfYYYYMMDD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    /**
     * Scratch map for getFestival. Each call clears it and fills it from the current table rows,
     * and callers get this same instance back.
     */
    private static Map<String, List<MyFestival>> mapList = new HashMap<String, List<MyFestival>>();
    /**
     * Scratch list for getFestivalSource. Each call clears and refills it, so its content holds
     * only until the next call.
     */
    private static List<MyFestival> list = new ArrayList<>();
    /**
     * Solar-term details keyed by term name, filled from the jieqi24 raw XML resource while the
     * map is empty.
     */
    private static final Map<String, JieqiInfo> JIEQI_INFO_MAP = new HashMap<String, JieqiInfo>();
    /**
     * Same "MM-dd" pattern as the table's solar column; used for the solar field of computed
     * festivals.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
    /**
     * Month and day in Chinese form, used only in the 三伏 period text.
     */
    private static SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * Stems in cycle order starting from 庚. A stem's index is the number of days it falls after
     * the last 庚 day, so getDistanceGeng uses 10 minus that index.
     */
    private static String[] tiangan = {"庚", "辛", "壬", "癸", "甲", "乙", "丙", "丁", "戊", "己"};


    /**
     * Returns the festivals of one day, where date is the solar date and dt its lunar form. The
     * list is created and cached before it is filled, and it is filled only on the first call for
     * its key.
     */
    public static final synchronized List<MyFestival> getFestivalByDate(Context context, Date date, XDate dt) {
        // The cache key is the solar date alone, so a later call with another XDate for the same
        // day still gets the first result.
        String key = sdfYYYYMMDD.format(date);
        List<MyFestival> festivalList = festivalMap.get(key);
        if (festivalList == null) {
            festivalList = new ArrayList<MyFestival>();
            festivalMap.put(key, festivalList);
            int month = dt.getMonth();
            int day = dt.getDay();
            // Lunar month and day are zero-padded to "MM-dd" to match the lunar keys; for example,
            // lunar month 8 day 5 gives "08-05".
            String lunar = (month < 10 ? ("0" + month) : ("" + month)) + "-" + (day < 10 ? ("0" + day) : ("" + day));
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            String solar = sdf.format(date);
            List<MyFestival> listSolar = null;
            List<MyFestival> listLunar = null;
            // Each getFestival call reloads the whole table. If loading throws, both lists stay
            // null and the day gets only its special, term and harvest entries.
            try {
                listSolar = getFestival(context).get("solar-" + solar);//阳历节日
                listLunar = getFestival(context).get("lunar-" + lunar);//阴历节日
            } catch (Exception ex) {
            }
            // Solar-keyed rows are added before lunar-keyed ones.
            if (listSolar != null || listLunar != null) {
                if (listSolar != null && listLunar == null) {
                    festivalList.addAll(listSolar);
                } else if (listSolar == null && listLunar != null) {
                    festivalList.addAll(listLunar);
                } else if (listSolar != null && listLunar != null) {
                    festivalList.addAll(listSolar);
                    festivalList.addAll(listLunar);
                }
            }
            // Special festivals receive the lunar "MM-dd" key built above, as well as both date
            // forms.
            List<MyFestival> specialList = SpecialFestival.getSpecialFestival(date, dt, lunar, context);
            if (specialList != null && specialList.size() > 0) {
                festivalList.addAll(specialList);
            }
            // A solar term on this day adds one kind 5 entry whose name carries the term's time.
            MyFestival festival = getTerm(date, dt, lunar, context);
            if (festival != null) {
                festivalList.add(festival);
            }

            // Rewrites the text on the entry objects themselves. Each "#" becomes a line break
            // plus two full-width spaces, and the same indent is put in front. The harvest entry
            // is added after this loop, so its text is not reformatted.
            for (MyFestival ll : festivalList) {
                if (ll != null && ll.elseStr != null) {
                    ll.elseStr = "　　" + ll.elseStr.replace("#", "\n　　");
                }
            }

            // Added only when the day's term is 秋分. The 秋分 term entry from getTerm also stays in
            // the list.
            MyFestival fengshoujie = getFengshoujie(date, lunar, context);
            if (fengshoujie != null) {
                festivalList.add(fengshoujie);
            }
        }

        return festivalList;
    }

    /**
     * Groups all festival rows by date key. A row with a non-empty solar value goes only under
     * "solar-" plus that value, even if it also has a lunar value. Any other row goes under
     * "lunar-" plus its lunar value, and a null lunar gives the literal key "lunar-null". Rows
     * that share a key keep table order.
     */
    private static final synchronized Map<String, List<MyFestival>> getFestival(Context context) {
        mapList.clear();
        List<MyFestival> list = getFestivalSource(context);
        for (int i = 0; i < list.size(); i++) {
            MyFestival festival = list.get(i);
            if (festival.solar != null && !"".equals(festival.solar)) {
                if (mapList.containsKey("solar-" + festival.solar)) {
                    mapList.get("solar-" + festival.solar).add(festival);
                } else {
                    List<MyFestival> lst = new ArrayList<MyFestival>();
                    lst.add(festival);
                    mapList.put("solar-" + festival.solar, lst);
                }
            } else {
                if (mapList.containsKey("lunar-" + festival.lunar)) {
                    mapList.get("lunar-" + festival.lunar).add(festival);
                } else {
                    List<MyFestival> lst = new ArrayList<MyFestival>();
                    lst.add(festival);
                    mapList.put("lunar-" + festival.lunar, lst);
                }
            }
        }
        return mapList;
    }

    /**
     * Reads every row of the festival table into the shared list. On any exception, the rows read
     * so far are kept and the error is printed. The cursor is closed first, then the database is
     * closed only if it is still open.
     */
    private static final synchronized List<MyFestival> getFestivalSource(Context context) {
        list.clear();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // The database path is the parent of the app's files directory plus "one" and the
            // version code. The same path is built again in finally and passed to Utilities.close.
            String dbPath = context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context);
            db = Utilities.openDatabase(dbPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            cursor = db.query("festival", new String[]{"name", "short_name", "solar", "lunar", "image", "kind", "elseStr", "Area", "changyong"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                MyFestival festival = new MyFestival();
                // Column indexes are looked up for every row. The Area column goes into the area
                // field, and changyong goes into common.
                festival.name = cursor.getString(cursor.getColumnIndex("name"));
                festival.short_name = cursor.getString(cursor.getColumnIndex("short_name"));
                festival.solar = cursor.getString(cursor.getColumnIndex("solar"));
                festival.lunar = cursor.getString(cursor.getColumnIndex("lunar"));
                festival.image = cursor.getString(cursor.getColumnIndex("image"));
                festival.kind = cursor.getInt(cursor.getColumnIndex("kind"));
                festival.area = cursor.getString(cursor.getColumnIndex("Area"));
                festival.elseStr = cursor.getString(cursor.getColumnIndex("elseStr"));
                festival.common = cursor.getString(cursor.getColumnIndex("changyong"));
                list.add(festival);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                String dbPath = context.getFilesDir().getParent() + "/one" + Utilities.GetVersionCode(context);
                Utilities.close(db, dbPath);
            }
        }
        return list;
    }

    /**
     * Copies the day's term into a kind 1 entry. It keeps that entry only when the term is 秋分,
     * renaming it and replacing its text. A different term, no term at all, or an exception while
     * building all end in null.
     */
    private static MyFestival getFengshoujie(Date dt, String lunar, Context context) {
        XSolarTermsInfo term = SolarTermsUtils.isSolarTerms(dt, context);
        try {
            MyFestival festival = null;
            if (term != null) {
                if (term.name != null) {
                    festival = new MyFestival();
                    festival.name = term.name;
                    festival.solar = sdfMMDD.format(dt);
                    festival.lunar = lunar;
                    // The image comes from the jieqi24 map. A term missing from that map throws
                    // here, and the catch then returns null.
                    festival.image = getJieqiInfo(context).get(term.name).image;
                    festival.kind = 1;
                }
            }
            if (festival.name.equalsIgnoreCase("秋分")) {
                festival.name = "农民丰收节";
                festival.elseStr = "经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。这是第一个在国家层面专门为农民设立的节日。设立一个节日，由中央政治局常委会专门审议，这是不多见的，充分体现了以习近平同志为核心的党中央对“三农”工作的高度重视，对广大农民的深切关怀，是一件具有历史意义的大事，是一件蕴涵人民情怀的好事。";
                return festival;
            }
        } catch (Exception ex) {

        }

        return null;
    }

    /**
     * Builds a kind 5 entry for the solar term on the given date, or returns null when there is
     * none. Name, image and explanation come from the term and from getJieqiInfo. If the XML map
     * lacks the term, the lookup throws and the method returns null.
     */
    private static MyFestival getTerm(Date dt, XDate xdt, String lunar, Context context) {
        XSolarTermsInfo term = SolarTermsUtils.isSolarTerms(dt, context);
        MyFestival festival = null;
        if (term != null) {
            try {
                if (term.name != null) {
                    festival = new MyFestival();
                    festival.name = term.name;
                    festival.solar = sdfMMDD.format(dt);
                    festival.lunar = lunar;
                    festival.image = getJieqiInfo(context).get(term.name).image;
                    festival.elseStr = getJieqiInfo(context).get(term.name).explain;
                    festival.kind = 5;
                    festival.common = "AL";
                }
            } catch (Exception ex) {
                return null;
            }
            try {
                // Appends the term's moment as "(HH时mm分)"; for example, a term at 14:05 becomes
                // "立秋(14时05分)". If getting or formatting that moment fails, the name stays without
                // the time.
                SimpleDateFormat sdf = new SimpleDateFormat("(HH时mm分)", Locale.getDefault());
                festival.name += sdf.format(term.getSolarDate(false));
            } catch (Exception ex) {

            }
        }

        return festival;
    }

    /**
     * Fills the term map from R.raw.jieqi24. Each Item element adds one JieqiInfo from its Name,
     * Image and Explain attributes, and a later item with the same name replaces an earlier one.
     * The parse runs only while the map is empty, so once any item is stored the resource is not
     * read again. Parse errors are printed.
     */
    private static final synchronized Map<String, JieqiInfo> getJieqiInfo(Context context) {
        if (JIEQI_INFO_MAP.size() <= 0) {
            try {
                SAXParserFactory factory = SAXParserFactory.newInstance();
                SAXParser parser = factory.newSAXParser();
                InputStream inputStream = context.getResources().openRawResource(R.raw.jieqi24);
                try {
                parser.parse(inputStream, new DefaultHandler() {
                    @Override
                    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                        if (localName.equalsIgnoreCase("Item")) {
                            JieqiInfo jieqiInfo = new JieqiInfo();
                            jieqiInfo.name = attributes.getValue("Name");
                            jieqiInfo.image = attributes.getValue("Image");
                            jieqiInfo.explain = attributes.getValue("Explain");
                            JIEQI_INFO_MAP.put(jieqiInfo.name, jieqiInfo);
                        }
                        super.startElement(uri, localName, qName, attributes);
                    }
                });
                } finally {
                    // Closes the resource stream whether or not parsing succeeds.
                    inputStream.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return JIEQI_INFO_MAP;
    }

    /**
     * Flattens a two-level SparseArray into FestivalGroup entries appended to list. The outer key
     * becomes the group's year and the inner key its month. SparseArray keeps keys in ascending
     * order, so groups come out sorted by outer key, then inner key.
     */
    public static void groupAddList(int year, List<FestivalData.FestivalGroup> list, SparseArray<SparseArray<List<MyFestival>>> sparesSS) {
        for (int i = 0; i < sparesSS.size(); i++) {
            int pos = sparesSS.keyAt(i);
            SparseArray<List<MyFestival>> sp = sparesSS.get(pos);
            for (int j = 0; j < sp.size(); j++) {
                int sortkey = sp.keyAt(j);
                List<MyFestival> l = sp.get(sortkey);
                FestivalData.FestivalGroup group = new FestivalGroup(pos, sortkey, l);
                list.add(group);
            }
        }
    }

    /**
     * Buckets the year's list by the "year-month" of each solarDate. The LinkedHashMap keeps
     * buckets in the order their first festival appears in the distance-sorted list.
     */
    public static Map<String, List<MyFestival>> getYearFestivalMap(Context context, int year) {
        Map<String, List<MyFestival>> key2List = new LinkedHashMap<>();
        List<MyFestival> festivals = getYearFestival(context, year);
        for (MyFestival festival : festivals) {
            // The month in the key is 1-based and not padded; March gives "<year>-3".
            String key = getYearMonth(festival.solarDate);
            List<MyFestival> list = key2List.get(key);
            if (list == null) {
                list = new ArrayList<>();
                key2List.put(key, list);
            }
            list.add(festival);
        }
        return key2List;
    }

    /**
     * Parses a "year-month" key back into {year, month}. A key without "-" throws
     * ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException.
     */
    public static int[] getYearMonth(String key) {
        String[] temp = key.split("-");
        return new int[]{Integer.parseInt(temp[0]), Integer.parseInt(temp[1])};
    }

    private static String getYearMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, hence the +1.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
    }

    private static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    private static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }


    /**
     * Builds all festivals of one year for the configured area. Each row from DocketDataBaseUtil
     * gets a solarDate for that year, a lunarDate, a distance from now and a holiday flag.
     * Computed festivals and solar terms are then added, and everything is sorted by distance.
     * Rows that throw while being placed are printed by name and left out.
     */
    public static List<MyFestival> getYearFestival(Context context, int year) {
        List<MyFestival> list = new ArrayList<>();
        Date date, SDate, fisrtSDate;
        date = new Date();
        String area = ShareConfig.getAreaCode(context);
        List<MyFestival> festivals = DocketDataBaseUtil.getFestival(context, area);
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < festivals.size(); i++) {
            MyFestival festival = festivals.get(i);
            try {
                String solar = festival.solar;
                String lunar = festival.lunar;
                // A row with an empty solar value is placed by its lunar "M-D" value, converted to
                // this year's solar date with the leap flag false. A null conversion skips the
                // row.
                if (solar == null || solar.equals("")) {
                    if (lunar != null && !lunar.equals("")) {
                        String[] s = lunar.split("-");
                        fisrtSDate = XDate.getSolarDate(year, Integer.parseInt(s[0]), Integer.parseInt(s[1]), 0, false);
                        if (fisrtSDate != null) {
                            festival.solarDate = fisrtSDate;
                            festival.lunarDate = new XDate(fisrtSDate);
                        } else {
                            continue;
                        }
                    }
                } else {
                    // Solar "MM-dd" values set year, month and day on the one reused Calendar. Its
                    // time of day stays as it was when the Calendar was created.
                    String[] sss = solar.split("-");
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, Integer.parseInt(sss[0]) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(sss[1]));
                    SDate = calendar.getTime();
                    festival.solarDate = SDate;
                    festival.lunarDate = new XDate(SDate);
                }

                // Distance from now is the sort key used at the end.
                int distance = FlipViewData.daysBetween(date, festival.solarDate);
                festival.distance = distance;
                festival.isHoliday = HolidayInfo.isHoliday(context, festival.solarDate, festival.name);
                list.add(festival);
            } catch (Exception ex) {
                System.out.println("======" + festival.name);
            }
        }

        // getChuxi(y) gives the day before lunar 1-1 of y+1, so passing year - 1 gives the eve
        // before the lunar new year that falls in this year.
        MyFestival cx = FestivalData.getChuxi(year - 1);
        MyFestival m = getMother(year);
        MyFestival f = getFather(year);
        List<MyFestival> k = getSanfu(year);//三伏天
        // The cached 三伏 entries have their distance measured again from now.
        for (MyFestival s : k) {
            s.distance = FlipViewData.daysBetween(date, s.solarDate);
        }
        MyFestival ge = getGanEn(year);
        MyFestival laodong = getLaodongjieUS(year);
        MyFestival marth = getMadingludejin(year);
        MyFestival yjxh = getYujinxianghua(year);
        MyFestival women = getChengren(year);
        MyFestival ykhj = getJinglaoJP(year);
        MyFestival tyr = getTiyuriJP(year);
        MyFestival resur = getFuhuojie(year);
        MyFestival hanshi = getHanShiJie(year);


        // The first term list is handed to getFengshoujie, which renames its 秋分 entry in place.
        List<MyFestival> jieqi = getJieqi24(year);
        // The single computed festivals are added unconditionally, in a fixed order; the sort
        // below reorders them.
        list.add(cx);
        list.add(m);
        list.add(f);
        list.addAll(k);
        list.add(ge);
        list.add(laodong);
        list.add(marth);
        list.add(yjxh);
        list.add(women);
        list.add(ykhj);
        list.add(tyr);
        list.add(resur);
        list.add(hanshi);
        MyFestival MFengShouJie = getFengshoujie(jieqi);
        if (MFengShouJie != null) {
            list.add(MFengShouJie);
        }
        // 重新取一份节气，秋分条目保持原样
        list.addAll(getJieqi24(year));
        // Sorts ascending by distance, compared with compareTo on the boxed value.
        Collections.sort(list, new Comparator<MyFestival>() {
            @Override
            public int compare(MyFestival o1, MyFestival o2) {
                return o1.distance.compareTo(o2.distance);
            }
        });
        return list;
    }

    /**
     * 寒食节 falls 105 days after the 冬至 of the previous year. Adding to DAY_OF_YEAR carries into the
     * next year; for example, day 356 of a 365-day year plus 105 lands on day 96.
     */
    public static MyFestival getHanShiJie(int year) {//寒食节 寒食节（禁火节） 清明前一二日
        Date dz = AppGetData.getDongZhi(year - 1);//冬至
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dz);
        calendar.add(Calendar.DAY_OF_YEAR, 105);
        MyFestival fes = new MyFestival();
        fes.name = "寒食节";
        fes.short_name = "寒食节";
        fes.solarDate = calendar.getTime();
        // The solar field uses "MM-dd", like the table rows.
        fes.solar = sdf.format(fes.solarDate);
        fes.lunarDate = new XDate(fes.solarDate);
        fes.image = "";
        fes.elseStr = "寒食节，中国传统节日，在夏历冬至后105日，清明节前一二日。是日初为节时，禁烟火，只吃冷食。并在后世的发展中逐渐增加了祭扫、踏青、秋千、蹴鞠、牵勾、斗鸡等风俗，寒食节前后绵延两千余年，曾被称为中国民间第一大祭日。寒食节是汉族传统节日中唯一以饮食习俗来命名的节日。";
        fes.kind = 2;
        fes.distance = DateUtils.daysBetween(new Date(), fes.solarDate);
        fes.area = "CN";
        fes.common = "CN";
        return fes;
    }

    /**
     * 十斋日
     */
    private static List<MyFestival> getShizhairi(int year) {
        // Walks every day of the year from day one. It keeps each day whose lunar day is 1, 8, 14,
        // 15, 18, 23, 24, 28, 29 or 30, as a kind 3 entry with its own text. set(year, 0, 1)
        // leaves the current time of day in place.
        List<MyFestival> list = new ArrayList<>();
        Calendar c1 = Calendar.getInstance();
        c1.set(year, 0, 1);
        Date d;
        MyFestival fes = null;
        XDate lunarDate;
        String explain = "";
        // The loop ends once adding a day rolls the Calendar into the next year.
        while (c1.get(Calendar.YEAR) == year) {// 年份相等
            d = c1.getTime();
            lunarDate = new XDate(d);
            // The lunar day is computed afresh for each solar day, so a lunar month without a 30th
            // day simply produces no 30 entry.
            int day = lunarDate.getDay();
            if (day == 1) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "初一日此日四天王太子下降，按行人间，比校善恶。若念定光佛名号，则灭一切罪，增一切福。" +
                        "(四天王者：东方持国天王，南方增长天王，西方广目天王，北方多闻天王也。)";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 8) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "初八日此日摩醯首罗天王下降，按临人间，观察善恶。若念药师琉璃光佛中号，则灭一切罪，增一切福。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";

            } else if (day == 14) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "十四日此日摩醯首罗天王下降，按临人间，观察善恶。若念贤劫千佛名号，则灭一切恶，生一切善。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 15) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "十五日此日四天王太子下降，按临人间，观察善恶。若念阿弥陀佛名号，则灭生死罪，得寂灭乐。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 18) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "十八日此日四天王太子使者下降，观察人间，比校善恶。若念地藏菩萨名号，则灭除罪业，增延福寿。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 23) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "二十三日此日摩醯首罗天王下降，按察人间，比校善恶。若念大势至菩萨名号，则增长福利，灭除罪。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 24) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "二十四日此日四天王太子下降，按行八间，观察善恶。若念卢舍那佛名号，则灭烦恼罪，得智慧乐。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 28) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "二十八日帝释下界 念南无阿弥陀佛(1000遍) 不堕铁锯地狱 持斋除罪九十劫。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 29) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "二十九日此日摩醯首罗天王下降，亲临人间，比校善恶。若念药王菩萨名号，则灭一切恶，生一切善。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else if (day == 30) {
                fes = new MyFestival();
                fes.name = "十斋日";
                fes.solarDate = d;
                fes.solar = sdf.format(d);
                fes.lunarDate = lunarDate;
                fes.image = "";
                fes.elseStr = "三十日此日四天王使者下降，按行人间，观察善恶。若念释迦牟尼佛名号，则增长福利，成就菩提。";
                fes.kind = 3;
                fes.distance = DateUtils.daysBetween(new Date(), d);
                fes.area = "AL";
                fes.common = "";
            } else {
                // Other lunar days produce no entry.
                fes = null;
            }
            if (fes != null) {
                explain = "十斋日（即于每月初一、八、十四、十五、十八、二十三、二十四、二十八、二十九、三十(小月二十八日、二十九日)此十日受持斋戒。《地藏菩萨本愿经》卷上〈如来赞叹品〉云：复次普广，若未来世众生，于月一日、八日、十四日、十五日、十八日、二十三、二十四、二十八、二十九日乃至三十日，是诸日等诸罪结集定其轻重。南阎浮提众生举止动念，无不是业，无不是罪，何况恣情杀害、" +
                        "窃盗、邪淫、妄语百千罪状，能于是十斋日，对佛菩萨、诸贤圣像前读是经一遍，东西南北百由旬内无诸灾难。当此居家若长若幼，现在未来百千岁中永离恶趣。" +
                        "#依《地藏菩萨发心因缘十王经》所述，于此十斋日依次供养定光如来（一日）、药师如来（八日）、贤劫千佛（十四日）、阿弥陀如来（十五日）、地藏菩萨（十八日）、大势至菩萨（二十三日）、观世音菩萨（二十四日）、毗卢遮那如来（二十八日）、药王菩萨（二十九日）、释迦如来（三十日），则能除病延年，命终得生佛国。中国自" +
                        "唐末以来即行此法，如《佛祖统纪》卷三十三云（大正49•320c）︰每月十斋日持佛菩萨号，乞福灭罪。又，近时所行的十斋日本尊，略有更动，即改十四日贤劫千佛为普贤菩萨，十八日地藏菩萨改为观世音菩萨，二十四日观世音菩萨改为地藏菩萨。" +
                        "#六斋日又称作六斋。指每个月的初八日、十四日、十五日、二十三日、二十九日、三十日(小月二十八日、二十九日)。僧众每月于此六日集会一处，布萨说戒，在家二众乃于此六日受持一日一夜八关斋戒，持斋布施，则令诸天欢喜，小鬼不得其便，利益行者。#" +
                        "【六斋日】 [出《四天王经》并《增一阿含经》] 六斋日者，据《毗婆沙论》所说，凡遇持斋之日，则过午不食。# " +
                        "(一)帝释敕四天王各治一方。每月初八日，四王遣辅臣观察世间人民善恶。(帝释，梵语释提桓因，华言能天主。言帝释者，华梵双举也。四天王者，东方持国天王、南方增长天王、西方广目天王、北方多闻天王也。)" +
                        "#(二)每月十四日，四天王遣太子按行天下，伺察人民善恶。#" +
                        "(三)每月十五日，四天王亲自按行天下，有慈教父母、恭敬三宝及尊长者，并修六度、持八戒斋者，诸天相庆，则降善福，注禄增算。如不修善持斋，唯造恶业，诸天忧戚，降以不祥，减禄除算。(六度者:一布施、二持戒、三忍辱、四精进、五禅定、六智慧也。八戒者:不杀生、不偷盗、不邪淫、不妄语、不饮酒、不坐高广大床、不着华鬘璎珞、不习歌舞戏乐也。斋者，过午不食也。)" +
                        "#(四)每月二十三日，四天王遣辅臣观察。与初八日同。#" +
                        "(五)每月二十九日，四天王遣太子观察。与十四日同。#" +
                        "(六)每月三十日，四天王躬自按行观察。与十五日同。";
                // The shared explanation is joined after the day's own text with "#", the
                // paragraph marker used throughout these texts.
                fes.elseStr += "#" + explain;
                list.add(fes);
            }
            // Advances one day; the month and year roll over automatically.
            c1.add(Calendar.DATE, 1);
        }
        return list;
    }

    /**
     * 基督教复活节
     *
     * @param year 返回一个nian年的基督教复活节
     */
    private static MyFestival getFuhuojie(int year) {
        // g places the year in the 19-year cycle, and c is the lunar offset. The mod 7 term moves
        // the result forward to a Sunday. day counts in March with 22 as the earliest result, and
        // values above 31 run into April; for example, c = 10 and a weekday term of 3 give 22 + 10
        // + 3 = 35, which becomes April 4.
        int g = year % 19;
        int i = year % 4;
        int I = year % 7;
        int c = (19 * g + 24) % 30;
        int day = 22 + c + (2 * i + 4 * I + 6 * c + 5) % 7;
        int month;
        if (day > 31) {
            month = 4;
            day -= 31;
            // Two adjustments cap the result at April 25: 26 moves back to 19, and 25 moves to 18
            // when c is 28 and g exceeds 10.
            if (day == 26) {
                day = 19;
            } else if (day == 25 && c == 28 && g > 10) {
                day = 18;
            }
        } else {
            month = 3;
        }
        Calendar cldr = Calendar.getInstance();
        // month - 1 is needed because Calendar months are zero-based. Hour, minute and second are
        // set to zero, but the milliseconds of now remain.
        cldr.set(year, month - 1, day, 0, 0, 0);
        MyFestival fes = new MyFestival();
        fes.name = "复活节";
        fes.solarDate = cldr.getTime();
        fes.solar = sdf.format(cldr.getTime());
        fes.lunarDate = new XDate(cldr.getTime());
        fes.image = "jieri_fuhuojie";
        fes.elseStr = "复活节(主复活日)是一个西方的重要节日，在每年春分月圆之后第一个星期日。基督徒认为，复活节象征着重生与希望，为纪念耶稣基督于公元30到33年之间被钉死在十字架之后第三天复活的日子，世界各地的基督徒每年都要举行庆祝。";
        fes.kind = 0;
        fes.distance = DateUtils.daysBetween(new Date(), cldr.getTime());
        fes.area = "AL";
        fes.common = "AL";
        return fes;
    }

    /**
     * 计算体育日
     */
    private static MyFestival getTiyuriJP(int year) {
        Calendar c = Calendar.getInstance();
        // Before 2000 the date is fixed at month index 9, day 10. From 2000 on it is the second
        // Monday of October, through getCalendar(year, 10, 2, 1).
        if (year < 2000) {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, 9);
            c.set(Calendar.DAY_OF_MONTH, 10);
        } else {
            c.setTime(getCalendar(year, 10, 2, 1).getTime());
        }
        MyFestival fes = new MyFestival();
        fes.name = "体育节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_tiyuri";
        fes.elseStr = "体育节（体育の日）纪念1964年在东京举行的奥林匹克运动会开幕式的日子。此节在2000年（平成12年）前的日期为10月10日。";
        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "JP";
        fes.common = "JP";
        return fes;
    }

    /**
     * 计算敬老节
     */
    private static MyFestival getJinglaoJP(int year) {
        Calendar c = Calendar.getInstance();
        // Before 2003 the date is fixed at month index 8, day 15. From then on it is the third
        // Monday of September.
        if (year < 2003) {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, 8);
            c.set(Calendar.DAY_OF_MONTH, 15);
        } else {
            c.setTime(getCalendar(year, 9, 3, 1).getTime());
        }

        MyFestival fes = new MyFestival();
        fes.name = "敬老节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_jinglaori";
        fes.elseStr = "敬老节（敬老の日）以尊敬老人、感谢老人为宗旨，在1966年补制的节日。此节在2003年（平成15年）前的日期为9月15日。";

        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "JP";
        fes.common = "JP";
        return fes;
    }


    /**
     * 计算成人节
     */
    private static MyFestival getChengren(int year) {
        Calendar c = Calendar.getInstance();
        // Before 2000 the date is fixed at month index 0, day 15. From then on it is the second
        // Monday of January.
        if (year < 2000) {
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, 0);
            c.set(Calendar.DAY_OF_MONTH, 15);
        } else {
            c.setTime(getCalendar(year, 1, 2, 1).getTime());
        }

        MyFestival fes = new MyFestival();
        fes.name = "成人节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_chengrenjie";
        fes.elseStr = "成人节（成人の日）是庆祝年满20岁的青年男女成人自立的节日，有各市、镇、村的行政机关举行成人仪式的典礼。此节2000年（平成12年）前为1月15日。";

        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "JP";
        fes.common = "JP";
        return fes;
    }


    /**
     * 郁金香花节
     */
    private static MyFestival getYujinxianghua(int year) {
        // Takes May's last week row, steps back one row, then moves to that row's Sunday
        // (DAY_OF_WEEK 1). Which dates share a WEEK_OF_MONTH row depends on the Calendar's first
        // day of the week.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, 4);
        int maxWeek = c.getActualMaximum(Calendar.WEEK_OF_MONTH);//最大周
        c.set(Calendar.WEEK_OF_MONTH, maxWeek - 1);
        c.set(Calendar.DAY_OF_WEEK, 1);

        MyFestival fes = new MyFestival();
        fes.name = "郁金香花节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_yujinhuajie";
        fes.elseStr = "郁金香花节（CanadianTulipFestival）在5月的最后两周，是首都渥太华的盛大节日，庆祝活动以各种彩车游行最为隆重，丽都河上有化过妆的小船成串驶过，全城被300多万株荷兰女王赠送的郁金香装扮得花海一般。此节日始于二战中加拿大军队对荷兰的解放。";
        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "CA";
        fes.common = "CA";
        return fes;
    }

    /**
     * 马丁.路德.金日
     */
    private static MyFestival getMadingludejin(int year) {
        // Third Monday of January: weekday 1 maps to Calendar.MONDAY inside getCalendar.
        Calendar c = getCalendar(year, 1, 3, 1);
        MyFestival fes = new MyFestival();
        fes.name = "马丁·路德·金日";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_madingludejinjinianri";
        fes.elseStr = "1986年1月20日，星期一，全国各地的人们都在庆祝第一个官方的马丁·路德·金日，这是唯一一个纪念美国黑人的联邦假日。马丁·路德·金，将“非暴力”和“直接行动” 作为社会变革方法的最为突出的倡导者之一。马丁·路德·金为黑人谋求平等，发动了美国的民权运动，功绩卓著，闻名于世。金在成为民权运动积极分子之前，是黑人社区必有的浸礼会的牧师。民权运动是美国黑人教会的产物，本文记叙金的第一次民权演说，揭示了民权运动与黑人教会的关系。";
        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "US";
        fes.common = "US";
        return fes;

    }

    /**
     * 计算劳动节
     */
    private static MyFestival getLaodongjieUS(int year) {
        // First Monday of September.
        Calendar c = getCalendar(year, 9, 1, 1);
        MyFestival fes = new MyFestival();
        fes.name = "劳动节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_laodongjieus";
        fes.elseStr = "劳动节是美国全国性节日，为9月的第一个星期一，放假一天，以示对劳工的尊重。";
        fes.kind = 1;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.area = "US";
        fes.common = "US";
        return fes;

    }

    /**
     * 计算感恩节
     */
    private static MyFestival getGanEn(int year) {
        // Fourth Thursday of November: weekday 4 maps to Calendar.THURSDAY inside getCalendar.
        Calendar c = getCalendar(year, 11, 4, 4);
        MyFestival fes = new MyFestival();
        fes.name = "感恩节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_ganenjie";
        fes.elseStr = "感恩节（Thanksgiving Day）是美国人民独创的一个古老节日，也是美国人合家欢聚的节日。 初时感恩节没有固定日期，由美国各州临时决定。直到美国独立后的1863年，林肯总统宣布感恩节为全国性节日。1941年，美国国会正式将每年11月第四个星期四定为“感恩节”。感恩节假期一般会从星期四持续到星期天。";
        fes.kind = 0;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.common = "AL";
        return fes;

    }

    /**
     * Finds the first entry named 秋分 and turns that same object into the kind 1 harvest festival,
     * so the list passed in is changed. Returns null when no entry matches or when an entry's name
     * is null.
     */
    private static MyFestival getFengshoujie(List<MyFestival> list) {
        try {
            MyFestival festival = null;
            for (int i = 0; i < list.size(); i++) {
                festival = list.get(i);
                if (festival.name.equalsIgnoreCase("秋分")) {
                    festival.name = "农民丰收节";
                    festival.elseStr = "经党中央批准、国务院批复自2018年起，将每年秋分日设立为“中国农民丰收节”。具体工作由农业农村部商有关部门组织实施。";
                    festival.kind = 1;
                    return festival;
                }
            }
        } catch (Exception err) {
            return null;
        }
        return null;
    }

    /**
     * Takes up to 24 consecutive terms from the global term array, starting at
     * getStartIndex(year). If the array ends first, fewer are returned. Each becomes a kind 5
     * entry with its distance from now.
     */
    private static List<MyFestival> getJieqi24(int year) {
        List<MyFestival> list = new ArrayList<>();
        Date now = new Date();
        int begin = SolarTermsUtils.getStartIndex(year);
        MyFestival fes;
        int sum = 0;
        for (int i = begin; i < SolarTermsData.X_SOLARTERM_ARRAY.length; i++) {
            Date date = SolarTermsData.X_SOLARTERM_ARRAY[i].getSolarDate(true);
            int distance = FlipViewData.daysBetween(now, date);
            // sum counts the terms added; once it reaches 24, the loop stops.
            if (sum > 23) {
                break;
            } else if (sum <= 23) {
                fes = new MyFestival();
                fes.name = SolarTermsData.X_SOLARTERM_ARRAY[i].name;
                fes.solarDate = date;
                fes.lunarDate = new XDate(date);
                fes.distance = distance;
                fes.kind = 5;
                sum++;
                list.add(fes);
            }
        }
        return list;
    }


    /**
     * Cache of 三伏 lists keyed by year, created on first use. Each call returns the same list
     * objects for a year.
     */
    public static SparseArray<List<MyFestival>> sanfuMap;

    /**
     * Computes 初伏, 中伏, 末伏 and 出伏 for a year from 夏至 and 立秋. The empty list is cached before
     * anything is computed, so when either date is missing the year stays cached as empty.
     */
    public static List<MyFestival> getSanfu(int year) {//三伏天
        if (sanfuMap == null) {
            sanfuMap = new SparseArray<>();
        }
        List<MyFestival> list = sanfuMap.get(year);
        if (list != null) {
            return list;
        }
        list = new ArrayList<>();
        sanfuMap.put(year, list);
        Date xiazi = AppGetData.getXiazi(year);
        Date liqiu = AppGetData.getLiqiu(year);
        if (xiazi == null || liqiu == null) {
            return list;
        }
        StringBuilder e = new StringBuilder();
        // e collects the explanation shared by all four entries. The three period lines are
        // appended to it through period below, before any entry copies its text.
        e.append("\n\n入伏时间：\n每年从夏至后第三个“庚”日算起，初伏（10天）、中伏（10或20天）、末伏（立秋后的第一个庚日算起，10天），是一年中天气最热的时间。\n\n今年三伏天时间：");
        Date now = new Date();
        Date chuFu, zhong, mo;
        Date fz;//chufu
        int distanceGeng;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(xiazi);
        StringBuilder period;
        // getDistanceGeng takes the first character of 夏至's day 干支 and returns the days until the
        // next 庚 day, or 0 when 夏至 itself is 庚. Adding 20 then lands on the third 庚 day, counting
        // that first one; for example, a 甲 day gives 6 + 20 = 26 days after 夏至.
        distanceGeng = getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(xiazi)).charAt(0)));//干支
        calendar.add(Calendar.DAY_OF_MONTH, distanceGeng + 20);//间隔20天
        fz = calendar.getTime();
        // 中伏 starts 10 days after 初伏, on the next 庚 day.
        calendar.add(Calendar.DAY_OF_MONTH, 10);//中伏天
        zhong = calendar.getTime();
        calendar.setTime(liqiu);
        // 末伏 starts on the first 庚 day on or after 立秋.
        distanceGeng = getDistanceGeng(String.valueOf(XEightUtils.getChineseDay(new XDate(liqiu)).charAt(0)));//干支
        calendar.add(Calendar.DAY_OF_MONTH, distanceGeng);//末伏
        mo = calendar.getTime();

        // 出伏 is 10 days after 末伏 starts.
        calendar.add(calendar.DAY_OF_YEAR, 10);//出伏
        chuFu = calendar.getTime();
        // period is the same StringBuilder as e, so the lines appended here appear in e.toString()
        // in every entry's text.
        period = e;
        period.append("\n" + sdf1.format(fz) + "-" + sdf1.format(addDate(fz, 10)) + "为初伏10天");
        // The 中伏 length is the span from its start to 末伏's start, as measured by
        // FlipViewData.daysBetween. Both are 庚 days, so the span is a multiple of 10.
        int zhongCount = FlipViewData.daysBetween(zhong, mo);
        period.append("\n" + sdf1.format(zhong) + "-" + sdf1.format(addDate(zhong, zhongCount)) + "为中伏" + zhongCount + "天");
        period.append("\n" + sdf1.format(mo) + "-" + sdf1.format(addDate(mo, 10)) + "为末伏10天");
        MyFestival fs;
        //初伏
        fs = new MyFestival();
        // 初伏 starts the list, followed by 中伏, 末伏 and 出伏, in date order.
        fs.name = "初伏";
        fs.solar = sdf.format(fz);
        fs.solarDate = fz;
        fs.lunarDate = new XDate(fz);
        fs.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n初伏，按中国的日历法来说，是真正暑天的开始。初伏固定为10天， 初伏从夏至日后第三个庚日始（称入伏）。" + e.toString();
        fs.kind = 2;
        fs.common = "CN";
        fs.distance = FlipViewData.daysBetween(now, fz);
        list.add(fs);

        //zhong
        fs = new MyFestival();
        fs.name = "中伏";
        fs.solar = sdf.format(zhong);
        fs.solarDate = zhong;
        fs.lunarDate = new XDate(zhong);
        fs.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n中伏通常也指从夏至后第四个庚日起到立秋后第一个庚日前一天的一段时间。也叫二伏。" + e.toString();
        fs.kind = 2;
        fs.common = "CN";
        fs.distance = FlipViewData.daysBetween(now, zhong);
        list.add(fs);

        //mo
        fs = new MyFestival();
        fs.name = "末伏";
        fs.solar = sdf.format(mo);
        fs.solarDate = mo;
        fs.lunarDate = new XDate(mo);
        fs.elseStr = "三伏天出现在小暑和立秋之中，是一年中气温最高且又潮湿、闷热的日子。\n末伏是立秋后的第一个庚日，是三伏天中的最后一伏，俗称秋老虎。末伏早晚较凉快，白天阳光依然剧烈。" + e.toString();
        fs.kind = 2;
        fs.common = "CN";
        fs.distance = FlipViewData.daysBetween(now, mo);
        list.add(fs);

        //出伏
        fs = new MyFestival();
        fs.name = "出伏";
        fs.solar = sdf.format(chuFu);
        fs.solarDate = chuFu;
        fs.lunarDate = new XDate(chuFu);
        fs.elseStr = "过了伏天，伏天结束。" + e.toString();
        fs.kind = 2;
        fs.common = "CN";
        fs.distance = DateUtils.daysBetween(now, chuFu);
        list.add(fs);
        return list;
    }

    /**
     * Matches the argument against the stems in tiangan and returns 10 minus the matched index:
     * the days until the next 庚 day. For example, 甲 at index 4 gives 6. 庚 itself, and any string
     * not in the array, give 0.
     */
    private static int getDistanceGeng(String dizhi) {
        int index = 0;
        int distanct = 0;
        for (int i = 0; i < tiangan.length; i++) {
            if (dizhi.equals(tiangan[i])) {
                index = i;
                break;
            }
        }
        if (index == 0) {
            return 0;
        } else {
            distanct = tiangan.length - index;
        }
        return distanct;
    }

    /**
     * Adds whole days through Calendar, so month and year boundaries roll over.
     */
    private static Date addDate(Date date, int days) {
        Calendar cld = Calendar.getInstance();
        cld.setTime(date);
        cld.add(Calendar.DAY_OF_MONTH, days);
        return cld.getTime();
    }

    /**
     * Builds ten 数九 markers from this year's 冬至 in getJieqi24. 一九 falls on 冬至 itself and each
     * later marker 9 days after the previous one, so 出九 lands 81 days after 冬至. Without a 冬至 in
     * the list, the result is empty.
     */
    private static List<MyFestival> getJiuhan(int year) {
        List<MyFestival> allnine = new ArrayList<>();
        List<MyFestival> jieqi = getJieqi24(year);
        Date dsz = null;
        for (MyFestival da : jieqi) {
            if (da.name.equals("冬至")) {
                dsz = da.solarDate;
                break;
            }
        }
        if (dsz != null) {
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dsz);
            String[] nd = {"一九", "二九", "三九", "四九", "五九", "六九", "七九", "八九", "九九", "出九"};
            MyFestival fs;
            for (int i = 0; i < nd.length; i++) {
                String name = nd[i];
                fs = new MyFestival();
                fs.name = name + "天";
                fs.solar = sdf.format(calendar.getTime());
                fs.solarDate = calendar.getTime();
                fs.lunarDate = new XDate(calendar.getTime());
                fs.elseStr = "从冬至之日起，中国即进入了数九寒天。天文专家介绍说，“九九”是我国北方特别是黄河中下游地区更为适用的一种杂节气。它从冬至那一天开始算起，进入“数九”，俗称“交九”，以后每九天为一个单位，谓之“九”，过了九个“九”，刚好八十一天，即为“出九”，那时就春暖花开了。";
                fs.kind = 2;
                fs.distance = FlipViewData.daysBetween(now, calendar.getTime());
                allnine.add(fs);
                // The Calendar advances after each entry is built, so the first entry keeps 冬至's
                // own date.
                calendar.add(Calendar.DAY_OF_MONTH, 9);//加9天
            }

        }
        return allnine;
    }

    /**
     * 父亲节
     *
     * @param year 返回一个nian年的父亲节
     */
    private static MyFestival getFather(int year) {
        // Third Sunday of June. June 2024 starts on a Saturday, so this gives Sunday the 16th.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, 5);//6月
        // DAY_OF_WEEK_IN_MONTH counts occurrences from the 1st, with days 1–7 as occurrence 1.
        // Paired with DAY_OF_WEEK, the result does not depend on which day starts the week.
        c.set(Calendar.DAY_OF_WEEK_IN_MONTH, 3);
        c.set(Calendar.DAY_OF_WEEK, 1);
        MyFestival fes = new MyFestival();
        fes.name = "父亲节";
        fes.solarDate = c.getTime();
        fes.solar = sdf.format(c.getTime());
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_fuqinjie";
        fes.elseStr = "世界上的第一个父亲节，1910年诞生在美国。1909年，华盛顿一位叫布鲁斯-多德的夫人，在庆贺母亲节的时候，突然产生了一个念头：既然有母亲节，为什么不能有父亲节呢?多德夫人和她的5个弟弟早年丧母，他们由慈爱的父亲一手养大的。姐弟6人时常回想起父亲含辛茹苦养家的情景。于是，她提笔给州政府写了一封措辞恳切的信，呼吁建立父亲节。州政府采纳了她的建议，将父亲节定为6月第3个星期日。1972年，尼克松总统正式签署了建立父亲节的议会决议。这个节日终于以法律的形式确定了下来，并一直沿用至今。";
        fes.kind = 0;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());
        fes.common = "AL";
        return fes;

    }

    /**
     * 返回一个nian年的母亲节
     */
    private static MyFestival getMother(int year) {
        // Scans May from the 1st for Sundays. After the first Sunday, i jumps six ahead so the
        // loop increment lands exactly a week later, and the loop stops on the second Sunday with
        // c left on that day. For example, if May 1 is a Wednesday, day 5 is the first Sunday; i
        // becomes 10, then 11, and day 12 is taken.
        Calendar c = Calendar.getInstance();
        c.set(year, 4, 1);
        int day = 0;
        int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);//一个月最大day
        int weekday = 0;
        for (int i = 0; i < maxDay; i++) {
            day = i + 1;
            c.set(Calendar.DAY_OF_MONTH, day);//每个月的day
            int dayinweek = c.get(Calendar.DAY_OF_WEEK);//星期天
            if (dayinweek == 1) {//星期天
                ++weekday;
                if (weekday == 2) {//5月第二个星期天
                    break;
                } else {
                    i = i + 6;//weekday==1时 day=i+6,i++
                }
            }
        }
        MyFestival fes = new MyFestival();
        fes.name = "母亲节";
        fes.solar = sdf.format(c.getTime());
        fes.solarDate = c.getTime();
        fes.lunarDate = new XDate(c.getTime());
        fes.image = "jieri_muqinjie";
        fes.elseStr = "母亲节是一个感谢母亲的节日，这个节日最早出现在古希腊；而现代的母亲节起源于美国，是每年5月的第二个星期日。母亲们在这一天通常会收到礼物，康乃馨被视为献给母亲的花，而中国的母亲花是萱草花，又叫忘忧草。";
        fes.kind = 0;
        fes.distance = FlipViewData.daysBetween(new Date(), c.getTime());

        fes.common = "AL";
        return fes;
    }


    /**
     * 计算除夕
     */
    private static MyFestival getChuxi(int year) {
        // Returns the day before lunar 1-1 of year + 1, which is the last day of the lunar year
        // that starts in year.
        MyFestival fes = new MyFestival();
        fes.name = "除夕";
        fes.image = "jieri_chuxi";
        fes.elseStr = "除夕，又称大年夜、除夜、岁除、大晦日，是农历一年最后一天的晚上，即春节前一天晚。农历十二月多为大月，有三十天，所以又称为大年三十、年三十、年三十晚、年三十夜。而十二月小月時为廿九日，有些地区又会改称二九暝。“除夕”中“除”字的本义是“去”，引申为“易”，即交替；“夕”字的本义是“日暮”，引申为“夜晚”。这一天对华人来说是极为重要的。这一天人们准备除旧迎新，吃团圆饭，在古代的中国，一些监狱官员甚至放囚犯回家与家人团圆过年，由此可见“团年饭”对古代中国人是何等的重要。";
        fes.kind = 2;
        Calendar ca = Calendar.getInstance();
        // The last argument is true only when XDate.getLeapMonth(year) returns 1.
        Date d = XDate.getSolarDate(year + 1, 1, 1, 0, XDate.getLeapMonth(year) == 1);
        ca.setTime(d);
        // Stepping back one day from the new year's solar date handles month and year boundaries
        // through Calendar.
        ca.add(Calendar.DAY_OF_MONTH, -1);
        fes.solar = sdf.format(ca.getTime());
        fes.solarDate = ca.getTime();
        fes.lunarDate = new XDate(ca.getTime());
        fes.distance = FlipViewData.daysBetween(new Date(), ca.getTime());
        fes.common = "AL";
        return fes;
    }

    /**
     * One bucket of festivals, built by groupAddList from the outer and inner SparseArray keys.
     */
    public static class FestivalGroup {
        public int year;
        public int month;
        public List<MyFestival> festival;

        public FestivalGroup(int year, int month, List<MyFestival> festival) {
            this.year = year;
            this.month = month;
            this.festival = festival;
        }
    }


    /**
     * Overwrites the file from getFile with str in UTF-8. Errors are printed and not rethrown.
     */
    private static void saveSpecialFestival(String str) {
        File desFile = getFile();
        try {
            FileOutputStream fos = new FileOutputStream(desFile);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
            BufferedWriter Br = new BufferedWriter(osw);
            Br.write(str);
            Br.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reads the file back as UTF-8 and joins its lines with no separator, so line breaks written
     * by saveSpecialFestival do not survive. On error it returns the text read before the failure.
     */
    private static String getSpecialFestival() {
        String str = "";
        File desFile = getFile();
        try {
            FileInputStream fos = new FileInputStream(desFile);
            InputStreamReader osw = new InputStreamReader(fos, "UTF-8");
            BufferedReader Br = new BufferedReader(osw);
            String line;
            while ((line = Br.readLine()) != null) {
                str += line;
            }
            // Closing the reader also closes the file stream beneath it.
            osw.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    /**
     * Returns a Calendar set to the given weekday in the given week of a month. month is 1-based,
     * and weekday 0–6 runs from Sunday to Saturday, shifted by one into Calendar's 1–7 numbering.
     * When the 1st falls later in the week than the wanted weekday, that weekday's first
     * occurrence is in the next week row, so week is bumped. For example, with Sunday-first weeks,
     * a month starting Thursday (5) with weekday 1 (Monday, 2) gives 5 > 2, so week 2 becomes row
     * 3: the second Monday.
     */
    public static final synchronized Calendar getCalendar(int year, int month, int week, int weekday) {
        Calendar calendar = null;
        int day = weekday + 1;
        if (day > 7) {
            day = 0;
        }
        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Setting day 1 first makes the DAY_OF_WEEK read below the weekday of the month's first
        // day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.WEEK_OF_MONTH, calendar.get(Calendar.DAY_OF_WEEK) > day ? (week + 1) : week);
        calendar.set(Calendar.DAY_OF_WEEK, day);
        return calendar;
    }

    /**
     * One Item of the jieqi24 resource; image and explain fill the solar-term entries.
     */
    public static class JieqiInfo {
        public String name = "";
        public String image = "";
        public String explain = "";
    }

    /**
     * Points at Predictor/SpecialFestival.txt under the app's external files directory and creates
     * the file when it is absent. On failure the error is printed and the method returns the File
     * object, or null if the path could not be built.
     */
    private static File getFile() {
        File desFile = null;
        try {
            String dirPath = AcApp.getInstance().getExternalFilesDir("").getAbsolutePath();
            String desPath = dirPath + "/Predictor/SpecialFestival.txt";
            desFile = new File(desPath);
            if (!desFile.exists()) {
                desFile.createNewFile();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return desFile;
    }
}
