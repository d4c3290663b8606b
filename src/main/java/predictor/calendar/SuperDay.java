/*
 * Builds one day's Chinese almanac data for a given Date and holds it for display. InitAllData
 * first derives the year, month, day and hour stems and branches, the day's two elements, the year
 * animal and the lunar month and day from an XDate. It then fills the remaining fields in one of
 * two ways: in MODE_AUTO, dates inside the IsDateInDB window are read from a SQLite table and the
 * rest are computed; otherwise, or in MODE_CALCULATE, every value comes from the calendar helper
 * classes. The getters only return these stored fields, so all work happens at construction.
 */
package predictor.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fate.power.ReUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import predictor.fate.CalUtils;
import predictor.utilies.ConstantData;
import predictor.utilies.Utilities;

public class SuperDay implements Serializable
{
    private static final long serialVersionUID = 1L;
    private XDate xdate;
    private Date date;
    /**
     * Set from fixed strings in InitAllData and returned by getStartDate/getEndDate; stay null if
     * parsing fails. IsDateInDB does not read them and parses its own bounds.
     */
    private Date START_DATE;
    private Date END_DATE;
    private String chineseYear;//年干支
    private String chineseMonth;//月干支
    private String chineseDay;//日干支
    private String chineseHour;//时辰
    private String animalYear;//年属相
    private String lunarMonth;//阴历月份
    private String lunarDay;//阴历初几
    private String tianGanElement, diziElement;//天干、日支五行

    /**
     * Assigned only by getDataFromCalculate, so it stays null for days loaded from the database.
     */
    private YiJi yiji;
    private List<String> yiList;//宜
    private List<String> jiList;//忌
    private List<String> goodGodList;//吉神
    private List<String> badGodList;//凶煞
    private String animal28;//二十八星宿
    private String babyGodDirection;//喜神方位
    private String babyGodLocation;//喜神位置
    private String shaDirection;//沙方向
    private String zhenCong;//值神
    private int[] shaAge;//岁破
    private String liuYao;//六曜
    private String congAnimal1, congAnimal2;//十二冲格
    private String god12;//神煞十二
    /**
     * True when XDate.isLunarMonth30 reports a 30-day lunar month for this date's year, month and
     * leap-month flag.
     */
    private boolean isMonth30;
    private List<HourUtils.HourInfo> hourList;
    private LuckyGodDirection.GoodGodExplainInfo[] LuckyGodList;
    private String yellowBlack;//黄黑道
    private String naYin;//纳音
    private Star9.StarInfo star9[][];//玄空九星

    private String luckyAnimal6;//吉量,黄道六兽
    private String[] luckyAnimal3;//吉量,黄道六兽
    private String wuHou72;
    private List<RiLu.RiLuInfo> riLuList;
    private String moon;
    private String jinFuJing;


    /**
     * MODE_CALCULATE always computes; MODE_AUTO reads the database when the date falls in the
     * stored range and falls back to computing otherwise.
     */
    public static final int MODE_CALCULATE = 0, MODE_AUTO = 1;

    /**
     * Same as the other constructor with mode fixed to MODE_CALCULATE, so this one never touches
     * the database.
     */
    public SuperDay(Date date, int yiMode, int jiMode, int babyDirOption, int babyLocOption,
                    int luckyGodOption, int naYinOption, int hourDetailOption, int god12Option, int star9Option,
                    int hourStyleOption, int wuHouOption, int godFang28Option, int riLuInfoOption, int jinFuJingOption,
                    Context mContext)
    {
        InitAllData(date, MODE_CALCULATE, yiMode, jiMode, babyDirOption, babyLocOption, luckyGodOption, naYinOption, hourDetailOption, god12Option
                , star9Option, hourStyleOption, wuHouOption, godFang28Option, riLuInfoOption, jinFuJingOption, mContext);
    }

    public SuperDay(Date date, int mode, int yiMode, int jiMode, int babyDirOption, int babyLocOption,
                    int luckyGodOption, int naYinOption, int hourDetailOption, int god12Option, int star9Option,
                    int hourStyleOption, int wuHouOption, int godFang28Option, int riLuInfoOption, int jinFuJingOption, Context mContext)
    {
        InitAllData(date, mode, yiMode, jiMode, babyDirOption, babyLocOption, luckyGodOption, naYinOption, hourDetailOption, god12Option, star9Option
                , hourStyleOption, wuHouOption, godFang28Option, riLuInfoOption, jinFuJingOption, mContext);
    }

    public XDate getXdate()
    {
        return xdate;
    }

    public Date getDate()
    {
        return date;
    }

    /**
     * The option arguments are passed through unchanged to the helper calls that take them; yiMode
     * and jiMode also choose how the database's Yi/Ji codes are turned into names.
     */
    public void InitAllData(Date date, int mode, int yiMode, int jiMode, int babyDirOption, int babyLocOption,
                            int luckyGodOption, int naYinOption, int hourDetailOption, int god12Option, int star9Option,
                            int hourStyleOption, int wuHouOption, int godFang28Option, int riLuInfoOption, int jinFuJingOption
            , Context mContext)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // A parse failure is swallowed, leaving START_DATE and END_DATE null.
        try
        {
            START_DATE = sdf.parse("2015-10-01");
            END_DATE = sdf.parse("2017-12-31");
        } catch (Exception e)
        {
        }
        this.date = date;
        this.xdate = new XDate(date);
        System.currentTimeMillis();
        // These calendar fields are set before the mode branch because both data paths read
        // chineseDay, chineseMonth and xdate.
        chineseYear = XEightUtils.getChineseYear(xdate, mContext);
        chineseMonth = XEightUtils.getChineseMonth(xdate, mContext);
        chineseDay = XEightUtils.getChineseDay(xdate);
        chineseHour = XEightUtils.getChineseHour(xdate);
        // Reads character 0 and character 1 of chineseDay, so a day string shorter than two
        // characters throws here.
        tianGanElement = ReUtils.GetElementType(String.valueOf(chineseDay.charAt(0))).toString();//天干五行
        diziElement = ReUtils.GetElementType(String.valueOf(chineseDay.charAt(1))).toString();//地支五行
        // Must follow the chineseYear assignment, because getAnimalThisYear reads its second
        // character.
        animalYear = getAnimalThisYear();//属相
        lunarMonth = xdate.getLunarMonth();
        lunarDay = xdate.getLunarDay();
        isMonth30 = XDate.isLunarMonth30(xdate.getYear(), xdate.getMonth(), xdate.isLeapMonth());
        // A mode other than the two constants skips both branches and leaves every field after
        // isMonth30 null.
        if (mode == MODE_AUTO)
        {
            if (IsDateInDB(this.date))
            {
                // The query supplies most fields; the lines that follow compute the ones its
                // columns do not give. shaAge is computed here even though ShaAge is selected.
                getDataFromDB(yiMode, jiMode, mContext);
                zhenCong = CongSha.getZhenCong(date);
                shaAge = CongSha.getShaAge(date, mContext);
                liuYao = LiuYao.getLiuYao(date);
                wuHou72 = WuHou72.getWuHou72(date, wuHouOption, mContext).hou;
                moon = Moon.getMoon(xdate.getDay(), godFang28Option, mContext);
                riLuList = RiLu.getRiLuInfo(chineseDay, riLuInfoOption, mContext);
                jinFuJing = JinFuJing.getJinFuJing(xdate.getMonth(), chineseDay, jinFuJingOption, mContext);
            }
            else
                getDataFromCalculate(yiMode, jiMode, babyDirOption, babyLocOption, luckyGodOption, naYinOption, hourDetailOption, god12Option
                        , star9Option, hourStyleOption, wuHouOption, godFang28Option, riLuInfoOption, jinFuJingOption, mContext);
        } else if (mode == MODE_CALCULATE)
            getDataFromCalculate(yiMode, jiMode, babyDirOption, babyLocOption, luckyGodOption, naYinOption, hourDetailOption, god12Option
                    , star9Option, hourStyleOption, wuHouOption, godFang28Option, riLuInfoOption, jinFuJingOption, mContext);
    }

    /**
     * Fills fields from the row that matches this date in the SuperDay table joined with
     * YiJiContent. Any exception is printed and swallowed, so a failure leaves the fields read so
     * far set and the rest null.
     */
    private void getDataFromDB(int yiMode, int jiMode, Context mContext)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SQLiteDatabase mSQLiteDatabase = null;
        Cursor rawQuery = null;
        String sql;
        try
        {
            String databaseFilename = Utilities.GetDBFullName(mContext);
            mSQLiteDatabase = Utilities.openDatabase(databaseFilename, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
            // SolarDate is compared as yyyy-MM-dd text in the default time zone. The join on Day
            // and Month pulls the Yi/Ji text for that day.
            sql = String.format("select Yi,Ji,GoodGod,BadGod,Animal28, BabyGodDirection,BabyGodLocation,ShaDirection,ShaAge,CongAnimal1,CongAnimal2,God12,HourIsGood," +
                    "LuckyGodDirection,NaYin,Star9,YellowBlack,LuckyAnimal6,LuckyAnimal3 from YiJiContent,SuperDay " +
                    "where YiJiContent.[Day]=SuperDay.[Day] and YiJiContent.[Month]=SuperDay.[Month] and SolarDate='%s'", sdf.format(date));
            rawQuery = mSQLiteDatabase.rawQuery(sql, null);
            // When several rows match, the last one wins. When none match, every field in this
            // loop stays null.
            while (rawQuery.moveToNext())
            {
                String value = rawQuery.getString(rawQuery.getColumnIndex("Yi"));
                // Yi and Ji are '#'-separated codes that YiJiStringToList maps to short names
                // using the matching mode.
                yiList = YiJiStringToList(value, yiMode, mContext);
                value = rawQuery.getString(rawQuery.getColumnIndex("Ji"));
                jiList = YiJiStringToList(value, jiMode, mContext);
                value = rawQuery.getString(rawQuery.getColumnIndex("GoodGod"));
                goodGodList = StringToList(value);
                value = rawQuery.getString(rawQuery.getColumnIndex("BadGod"));
                badGodList = StringToList(value);
                animal28 = rawQuery.getString(rawQuery.getColumnIndex("Animal28"));
                babyGodDirection = rawQuery.getString(rawQuery.getColumnIndex("BabyGodDirection"));
                babyGodLocation = rawQuery.getString(rawQuery.getColumnIndex("BabyGodLocation"));
                shaDirection = rawQuery.getString(rawQuery.getColumnIndex("ShaDirection"));
                congAnimal1 = rawQuery.getString(rawQuery.getColumnIndex("CongAnimal1"));
                congAnimal2 = rawQuery.getString(rawQuery.getColumnIndex("CongAnimal2"));
                god12 = rawQuery.getString(rawQuery.getColumnIndex("God12"));
                value = rawQuery.getString(rawQuery.getColumnIndex("HourIsGood"));
                hourList = getHourListByString(value);
                value = rawQuery.getString(rawQuery.getColumnIndex("LuckyGodDirection"));
                LuckyGodList = getGoodGodExplainInfoByString(value);
                naYin = rawQuery.getString(rawQuery.getColumnIndex("NaYin"));
                value = rawQuery.getString(rawQuery.getColumnIndex("Star9"));
                star9 = getStar9ByString(value);
                yellowBlack = rawQuery.getString(rawQuery.getColumnIndex("YellowBlack"));
                luckyAnimal6 = rawQuery.getString(rawQuery.getColumnIndex("LuckyAnimal6"));
                value = rawQuery.getString(rawQuery.getColumnIndex("LuckyAnimal3"));
                // LuckyAnimal3 is split on '#' as well. A null column throws here, and the catch
                // below absorbs it.
                luckyAnimal3 = value.split("#");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            // The database is released through Utilities.close with its file name rather than by
            // closing it directly.
            if (mSQLiteDatabase != null)
            {
                Utilities.close(mSQLiteDatabase, Utilities.GetDBFullName(mContext));
                mSQLiteDatabase = null;
            }
            if (rawQuery != null)
            {
                rawQuery.close();
                rawQuery = null;
            }
        }
    }

    private void getDataFromCalculate(int yiMode, int jiMode, int babyDirOption, int babyLocOption,
                                      int luckyGodOption, int naYinOption, int hourDetailOption, int god12Option, int star9Option,
                                      int hourStyleOption, int wuHouOption, int godFang28Option, int riLuInfoOption, int jinFuJingOption
            , Context mContext)
    {
        // YiJi is keyed on the month branch (second character of chineseMonth) and the full day
        // pair. Its four lists are then copied out.
        yiji = new YiJi(String.valueOf(chineseMonth.charAt(1)), chineseDay, yiMode, jiMode, mContext);
        yiList = yiji.getYiList();
        jiList = yiji.getJiList();
        goodGodList = yiji.getGoodGodList();
        badGodList = yiji.getBadGodList();
        animal28 = Animal28.getAnimal28Name(date);//二十八星宿
        babyGodDirection = BabyGod.getDirection(chineseDay, mContext, babyDirOption);//喜神所在方位
        babyGodLocation = BabyGod.getLocation(chineseDay, mContext, babyLocOption);//喜神所在地域
        shaDirection = CongSha.getShaDirection(date);
        zhenCong = CongSha.getZhenCong(date);
        shaAge = CongSha.getShaAge(date, mContext);
        liuYao = LiuYao.getLiuYao(date);
        // getCongInfo is evaluated twice with the same argument, once for each animal.
        congAnimal1 = CongSha.getCongInfo(chineseDay).animal1;
        congAnimal2 = CongSha.getCongInfo(chineseDay).animal2;
        god12 = God12.getDayGod12(chineseMonth, chineseDay, mContext, god12Option);
        hourList = HourUtils.getHours(date, hourDetailOption, naYinOption, hourStyleOption, mContext);
        LuckyGodList = LuckyGodDirection.getLuckyGodInfo(chineseDay, mContext, luckyGodOption, 1).goodGods;
        naYin = NaYin.getNaYin(chineseDay, mContext, naYinOption);
        star9 = Star9.get9Star(date, star9Option, mContext);
        yellowBlack = YellowBlack.getDayYellowBlack(chineseMonth, chineseDay, mContext, hourDetailOption);
        luckyAnimal6 = LuckyAnimal.getLuckyAnimal6(chineseDay);
        luckyAnimal3 = LuckyAnimal.getLuckyAnimal3(chineseDay);
        wuHou72 = WuHou72.getWuHou72(date, wuHouOption, mContext).hou;
        moon = Moon.getMoon(xdate.getDay(), godFang28Option, mContext);
        riLuList = RiLu.getRiLuInfo(chineseDay, riLuInfoOption, mContext);
        jinFuJing = JinFuJing.getJinFuJing(xdate.getMonth(), chineseDay, jinFuJingOption, mContext);
    }

    /**
     * The Context argument is not used. The list was fixed at construction, as with the other
     * getters that take a Context.
     */
    public List<HourUtils.HourInfo> getHours(Context mContext)
    {
        return hourList;
    }

    public String getTianGanElement()
    {
        return tianGanElement;
    }

    public String getDiziElement()
    {
        return diziElement;
    }

    public String[] getLuckyAnimal3()
    {
        return luckyAnimal3;
    }

    public String getLuckyAnimal6()
    {
        return luckyAnimal6;
    }

    /**
     * Uses the current clock time, not this object's date, so it can differ from getChineseHour.
     */
    public String getCurrentHour()
    {
        XDate xDate = new XDate(new Date());
        return XEightUtils.getChineseHour(xDate);
    }

    public String getChineseYear()
    {
        return chineseYear;
    }

    public String getChineseMonth()
    {
        return chineseMonth;
    }

    public String getChineseDay()
    {
        return chineseDay;
    }

    public String getChineseHour()
    {
        return chineseHour;
    }

    public String getAnimalYear()
    {
        return animalYear;
    }

    /**
     * Looks up the second character of chineseYear in ConstantData.DI_ZI and returns the ANIMALS
     * entry at the same index. For example, a branch equal to DI_ZI[3] gives ANIMALS[3]. If there
     * is no match, the result is null.
     */
    private String getAnimalThisYear()
    {
        String branch = String.valueOf(chineseYear.charAt(1));
        String result = null;
        for (int i = 0; i < ConstantData.DI_ZI.length; i++)
        {
            if (ConstantData.DI_ZI[i].equals(branch))
            {
                result = ConstantData.ANIMALS[i];
                break;
            }
        }
        return result;
    }

    public String getLunarMonth()
    {
        return lunarMonth;
    }

    public boolean isMonth30()
    {
        return isMonth30;
    }

    public String getLunarDay()
    {
        return lunarDay;
    }

    public String getGod12(Context context)
    {
        return god12;
    }

    public int[] getShaAge()
    {
        return shaAge;
    }

    public String getZhenCong()
    {
        return zhenCong;
    }

    public String getLiuYao()
    {
        return liuYao;
    }

    public String getShaDirection()
    {
        return shaDirection;
    }

    public String getCongAnimal1()
    {
        return congAnimal1;
    }

    public String getCongAnimal2()
    {
        return congAnimal2;
    }

    public String getAnimal28()
    {
        return animal28;
    }

    public String getDayYellowBlack(Context context)
    {
        return yellowBlack;
    }

    public String getBabyGodLocation(Context context)
    {
        return babyGodLocation;
    }

    public String getBabyGodDirection(Context context)
    {
        return babyGodDirection;
    }

    /**
     * Delegates to BabyGod with the stored direction and location, so both must already be set by
     * one of the data paths.
     */
    public String getBabyGodDes(int language, Context context)
    {
        return BabyGod.getBabyGodDes(babyGodDirection, babyGodLocation, language, context);
    }

    public String getNaYin(Context mContext)
    {
        return naYin;
    }

    public Star9.StarInfo[][] getStar9(Context mContext)
    {
        return star9;
    }

    public LuckyGodDirection.GoodGodExplainInfo[] getLuckyGodInfo(Context context)
    {
        return LuckyGodList;
    }

    public List<String> getYiList()
    {
        return yiList;
    }

    public List<String> getJiList()
    {
        return jiList;
    }

    public List<String> getGoodGodList()
    {
        return goodGodList;
    }

    public List<String> getBadGodList()
    {
        return badGodList;
    }

    /**
     * Splits on '#'. String.split drops trailing empty pieces, so "a#b#" gives [a, b], while an
     * empty string gives a one-element list holding "". A null argument throws.
     */
    private List<String> StringToList(String str)
    {
        String[] parts = str.split("#");
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < parts.length; i++)
        {
            mlist.add(parts[i]);
        }
        return mlist;
    }

    /**
     * Each '#'-separated code is replaced by the shortName of its NameExplainUtils explanation for
     * the given mode, keeping the order.
     */
    private List<String> YiJiStringToList(String str, int yiJiMode, Context context)
    {
        String[] parts = str.split("#");
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < parts.length; i++)
        {
            mlist.add(NameExplainUtils.getYiJiExplain(parts[i], yiJiMode, context).shortName);
        }
        return mlist;
    }

    /**
     * Builds exactly 12 two-hour entries starting from the date returned by
     * SolarTermsUtils.RemoveDetail. Each entry's good/bad flag is whether the matching '#' piece
     * equals "1". Fewer than 12 pieces throws ArrayIndexOutOfBoundsException.
     */
    private List<HourUtils.HourInfo> getHourListByString(String str)
    {
        String[] s = str.split("#");
        List<HourUtils.HourInfo> mlist = new ArrayList<>();
        Date date = SolarTermsUtils.RemoveDetail(this.date);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        for (int i = 0; i < 12; i++)
        {
            HourUtils.HourInfo hi = new HourUtils.HourInfo();
            // The hour name is read before the calendar is advanced, so it names the start of the
            // slot.
            String tem = XEightUtils.getChineseHour(new XDate(cal.getTime()));
            hi.isGoodTime = s[i].equals("1");
            hi.chineseDay = chineseDay;
            hi.chineseHour = tem;
            hi.start = CalUtils.getHour(cal.getTime());
            // Advancing by two hours between the start and end reads makes each end equal the next
            // entry's start. For example, a 0:00 start gives slots 0–2, 2–4 … 22–24.
            cal.add(Calendar.HOUR_OF_DAY, 2);
            hi.end = CalUtils.getHour(cal.getTime());
            mlist.add(hi);
        }
        return mlist;
    }

    /**
     * Fills a 3×3 grid in row order, with index i going to row i/3 and column i%3. For example,
     * piece 5 lands at [1][2]. Fewer than 9 pieces leave null cells, more than 9 overflow the
     * array, and a non-numeric piece throws NumberFormatException.
     */
    private Star9.StarInfo[][] getStar9ByString(String str)
    {
        String[] s = str.split("#");
        Star9.StarInfo[][] star9 = new Star9.StarInfo[3][3];
        for (int i = 0; i < s.length; i++)
        {
            int row = i / 3;
            int column = i % 3;
            int tem = Integer.parseInt(s[i]);
            star9[row][column] = new Star9.StarInfo();
            star9[row][column].value = tem;
            star9[row][column].name = Star9.getName(tem);
            star9[row][column].isGood = Star9.isGood(star9[row][column].name);
        }
        return star9;
    }

    /**
     * Pairs each '#'-separated direction with the LuckyGodDirection.GoodGodName entry at the same
     * position. The string must not have more pieces than GoodGodName has names.
     */
    private LuckyGodDirection.GoodGodExplainInfo[] getGoodGodExplainInfoByString(String str)
    {
        String[] s = str.split("#");
        LuckyGodDirection.GoodGodExplainInfo[] result = new LuckyGodDirection.GoodGodExplainInfo[s.length];
        for (int i = 0; i < result.length; i++)
        {
            result[i] = new LuckyGodDirection.GoodGodExplainInfo();
            result[i].direction = s[i];
            result[i].name = LuckyGodDirection.GoodGodName[i];
        }
        return result;
    }

    public String getWuHou72()
    {
        return wuHou72;
    }

    public List<RiLu.RiLuInfo> getRiLuList()
    {
        return riLuList;
    }

    public String getMoon()
    {
        return moon;
    }

    public String getJinFuJing()
    {
        return jinFuJing;
    }

    /**
     * Inclusive range check on the Date instant: 2018-01-01 00:00 in the default time zone passes,
     * but any later time that day does not. Parse errors yield false.
     */
    public static boolean IsDateInDB(Date date)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try
        {
            Date startdate = sdf.parse("2015-10-01");
            Date enddate = sdf.parse("2018-01-01");

            if (date.compareTo(startdate) >= 0 && date.compareTo(enddate) <= 0)
                return true;
        } catch (Exception e)
        {
        }
        return false;
    }
    public Date getStartDate()
    {
        return START_DATE;
    }
    public Date getEndDate()
    {
        return END_DATE;
    }
}
