/*
 * Holds one user's date-picking project (a wished-for range, the one picked day and the birth
 * dates of everyone involved) and derives details of the picked day from it. The getters build
 * SuperDay, XDate, ChooseMarryDate and ChooseDayInfo objects from superDayDate on first use and
 * keep them in fields. superDayDate must therefore be set before any getter runs, and changing it
 * later leaves the kept objects describing the old day. toString and setData turn the nine single
 * date fields and peoples into text and back. Titles, kinds, the program and superDayDate are not
 * part of that text.
 */
package predictor.calendar.data;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.XDate;
import predictor.chooseday.ChooseCommonDate;
import predictor.chooseday.ChooseMarryDate;
import predictor.util.MyUtil;

/**
 * 应用以后选择的日期
 */
public class ElectionalData implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String title;  //创建的项目名称

    public String kind;
    public String program; //具体项目

    public Date startDate; //希望开始的时间
    public Date endDate; //希望结束的时间
    public Date superDayDate; //挑选的具体某一天

    public Date baziDate; //八字

    public Date baziMan; //男方生辰八字（结婚项目才有）
    public Date baziManFather; //男方父亲生辰八字（结婚项目才有）
    public Date baziManMother; //男方母亲生辰八字（结婚项目才有）

    public Date baziWoman; //女方生辰八字（结婚项目才有）
    public Date baziWomanFather; //女方父亲生辰八字（结婚项目才有）
    public Date baziWomanMother; //女方母亲生辰八字（结婚项目才有）

    public List<Date> peoples; //其他成员生辰八字

    /**
     * Filled by getLiYue and null until then; it stays null when the month type is neither 1 nor
     * 2, so that case is worked out again on the next call.
     */
    private String liyue; //结婚备注用，是大利月还是小利月
    public SuperDay superDay;
    private XDate xDate;
    /**
     * Public, so a caller can preset it; getChooseDayInfo returns it unchanged whenever it is
     * non-null.
     */
    public ChooseCommonDate.ChooseDayInfo chooseDayInfo;
    private String lunarString;
    private String solarString;
    public ChooseMarryDate chooseMarryDate;

    /**
     * Built once from superDayDate, the raw resource tables and the first context passed in; later
     * calls return the same instance whatever context they pass.
     */
    public SuperDay getSuperDay(Context context) {
        if (superDay == null) {
            superDay = new SuperDay(superDayDate, R.raw.yi_ji_content, R.raw.new_yi_ji,
                    R.raw.baby_god_direction, R.raw.baby_god_location, R.raw.ji_shen_direction,
                    R.raw.na_yin, R.raw.yellow_black_day, R.raw.god12, R.raw.star9, R.raw.hour_yi_ji,
                    R.raw.wu_hou_72, R.raw.moon, R.raw.gong12, R.raw.jin_fu_jing, context);
        }
        return superDay;
    }

    public XDate getXDate() {
        if (xDate == null) {
            xDate = new XDate(superDayDate);
        }
        return xDate;
    }


    /**
     * Runs the day-picking rules over a one-day range (start and end are both superDayDate) and
     * returns the entry whose date is that day, or the chooseDayInfo field (null unless preset)
     * when nothing matches.
     */
    public ChooseCommonDate.ChooseDayInfo getChooseDayInfo(Context context) {
        if (chooseDayInfo == null) {
            List<ChooseCommonDate.ChooseDayInfo> list;
            // The program is compared with both the literal "嫁娶" and its MyUtil.TranslateChar
            // form, so a translated name also takes the marriage path.
            if ("嫁娶".equals(program) || MyUtil.TranslateChar("嫁娶", context).equals(program)) {
                ChooseMarryDate cmd = getChooseMarryDate(context);
                // getChooseMarryDate returns null when building it failed; the empty list then
                // makes this method fall through to the field's value.
                list = cmd == null ? new ArrayList<ChooseCommonDate.ChooseDayInfo>() : cmd
                        .getChooseGoodDay(R.raw.god12, R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, context);
            } else {
                // baziDate goes first, then any other people; with neither set the list is empty.
                List<Date> bazi = new ArrayList<Date>();
                if (baziDate != null) {
                    bazi.add(0, baziDate);
                }
                if (peoples != null) {
                    bazi.addAll(peoples);
                }
                list = new ChooseCommonDate(superDayDate, superDayDate,
                        bazi, program, R.raw.choose_common_day_standare, context).getChooseGoodDay(R.raw.god12,
                        R.raw.yellow_black_day, R.raw.yi_ji_content, R.raw.new_yi_ji, context);
            }
            for (ChooseCommonDate.ChooseDayInfo cdi : list) {
                // Date.equals compares exact milliseconds, so a match needs the same time of day
                // as superDayDate, not only the same calendar day.
                if (cdi.date.equals(superDayDate)) {
                    return cdi;
                }
            }
        }
        return chooseDayInfo;
    }

    /**
     * Parents' dates that are set go in a fixed order (man's father, man's mother, woman's father,
     * woman's mother), then peoples; the couple's own dates go in as separate arguments. Any
     * exception leaves the field null, so the next call tries again.
     */
    public ChooseMarryDate getChooseMarryDate(Context context) {
        try {
            if (chooseMarryDate == null) {
                List<Date> bazi = new ArrayList<Date>();
                if (baziManFather != null) {
                    bazi.add(baziManFather);
                }
                if (baziManMother != null) {
                    bazi.add(baziManMother);
                }
                if (baziWomanFather != null) {
                    bazi.add(baziWomanFather);
                }
                if (baziWomanMother != null) {
                    bazi.add(baziWomanMother);
                }

                if (peoples != null) {
                    bazi.addAll(peoples);
                }
                chooseMarryDate = new ChooseMarryDate(superDayDate, superDayDate, baziWoman, baziMan, bazi, R.raw.choose_marry_day_standare, context);
            }
        } catch (Exception e) {

        }
        return chooseMarryDate;
    }

    /**
     * Lunar month, "月", then lunar day from getXDate, run through TranslateChar once and kept.
     */
    public String getLunarString(Context context) {
        if (lunarString == null) {
            XDate xd = getXDate();
            lunarString = xd.getLunarMonth() + "月" + xd.getLunarDay();
            lunarString = MyUtil.TranslateChar(lunarString, context);
        }
        return lunarString;
    }

    /**
     * Month type 1 gives "大利月" and 2 gives "小利月". When no ChooseMarryDate can be built the result
     * is "", which is kept.
     */
    public String getLiYue(Context context) {
        if (liyue == null) {
            ChooseMarryDate cmd = getChooseMarryDate(context);
            if (cmd != null) {
                int type = cmd.getMonthType(superDayDate, baziWoman, context);
                if (type == 1) {
                    liyue = MyUtil.TranslateChar("大利月", context);
                } else if (type == 2) {
                    liyue = MyUtil.TranslateChar("小利月", context);
                }
            } else {
                liyue = "";
            }
        }
        return liyue;
    }

    public String getSolarString(Context context) {
        if (solarString == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(superDayDate);
            solarString = calendar.get(Calendar.YEAR) + "年";
            // Calendar.MONTH starts at 0, hence the +1; 5 March 2020 gives "2020年3月5日" followed by
            // the week name from XDate in brackets.
            solarString += (calendar.get(Calendar.MONTH) + 1) + "月";
            solarString += calendar.get(Calendar.DATE) + "日";
            solarString += "(" + getXDate().getWeekStr() + ")";
        }
        return solarString;
    }

    @Override
    public String toString() {
        // 日期以"#"分隔，其他成员放在"@"之后
        StringBuilder sb = new StringBuilder();
        // Order matters: setData reads the fields back by position. With only startDate set to
        // 1000 the head is "1000#0#0#0#0#0#0#0#0", and there is no "#" after the ninth field.
        sb.append(getDateString(startDate) + "#");
        sb.append(getDateString(endDate) + "#");

        sb.append(getDateString(baziDate) + "#");
        sb.append(getDateString(baziMan) + "#");
        sb.append(getDateString(baziWoman) + "#");

        sb.append(getDateString(baziManFather) + "#");
        sb.append(getDateString(baziManMother) + "#");
        sb.append(getDateString(baziWomanFather) + "#");
        sb.append(getDateString(baziWomanMother));

        // The "@" is written even when peoples is null or empty, so that text ends with "@".
        sb.append("@");

        if (peoples != null && peoples.size() > 0) {
            for (Date d : peoples) {
                sb.append(getDateString(d) + "#");
            }
            // Drops the "#" left after the last person, giving for example "@5#6" for two people.
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }

    /**
     * Reverses toString: the part before "@" must hold at least nine "#"-separated fields, or
     * indexing past the end of the array throws.
     */
    public void setData(String content) {
        String arr[] = content.split("@");
        String arr0[] = arr[0].split("#");
        startDate = getDate(arr0[0]);
        endDate = getDate(arr0[1]);
        baziDate = getDate(arr0[2]);
        baziMan = getDate(arr0[3]);
        baziWoman = getDate(arr0[4]);

        baziManFather = getDate(arr0[5]);
        baziManMother = getDate(arr0[6]);
        baziWomanFather = getDate(arr0[7]);
        baziWomanMother = getDate(arr0[8]);
        // String.split drops trailing empty strings, so text ending in "@" splits into one
        // element; peoples is then left as it was, not cleared.
        if (arr.length > 1 && arr[1] != null && !arr[1].equals("")) {
            String arr1[] = arr[1].split("#");
            peoples = new ArrayList<Date>();
            for (String libi : arr1) {
                peoples.add(getDate(libi));
            }
        }
    }

    /**
     * null, "" and "0" all read as no date; anything else must be whole epoch milliseconds, or
     * parseLong throws NumberFormatException.
     */
    private Date getDate(String s) {
        if (s != null && !s.equals("") && !s.equals("0")) {
            return new Date(Long.parseLong(s));
        }
        return null;
    }

    /**
     * A null date is written as "0", so a Date at exactly epoch 0 also reads back as null.
     */
    private String getDateString(Date d) {
        if (d == null) {
            return "0";
        }
        return String.valueOf(d.getTime());
    }
}
