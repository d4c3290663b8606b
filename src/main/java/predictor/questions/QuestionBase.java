package predictor.questions;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

import predictor.LZCalendar.Lunar;
import predictor.fate.CalUtils;
import predictor.fate.EightUtils;
import predictor.times.FateTimeInfo;
import predictor.times.TimeUtils;
import predictor.times.YearInfo;

/**
 * The reading a question answer rests on: the asker's lunar birthday, the day pillar of the birth
 * date (d, its first character is the day master) and this year's fortune (yearInfo) from the
 * yearly fortune tables. Each subclass answers the eight questions of its category.
 */
public abstract class QuestionBase {
    protected Date lunar;
    protected boolean isFemale;
    protected String d;
    protected Date yearStart;
    protected YearInfo yearInfo;
    protected int fate_star_explain;
    protected int time_character;
    protected int time_money;
    protected int time_career;
    protected int time_position;
    protected int time_female_love;
    protected int time_male_love;
    protected Context c;

    public QuestionBase(Date birthDate, boolean isFemale, int fate_star_explain, int time_character, int time_money,
                        int time_career, int time_position, int time_female_love, int time_male_love, int extra, Context c) {
        this.isFemale = isFemale;
        this.fate_star_explain = fate_star_explain;
        this.time_character = time_character;
        this.time_money = time_money;
        this.time_career = time_career;
        this.time_position = time_position;
        this.time_female_love = time_female_love;
        this.time_male_love = time_male_love;
        this.c = c;
        lunar = new Lunar(birthDate).getChineseCalendar();
        d = EightUtils.getChineseDay(birthDate);
        yearStart = new Date();
        FateTimeInfo info = TimeUtils.GetFateTimeInfo(lunar, isFemale, CalUtils.getYear(yearStart), fate_star_explain,
                time_character, time_money, time_career, time_position, time_female_love, time_male_love, c);
        yearInfo = info.yearInfo[0];
    }

    /**
     * One of the texts for the given day: the same all day long, the next one the day after.
     */
    protected String getDesByOrder(String[] des, Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int y = cal.get(Calendar.YEAR) - 1;
        int days = y * 365 + y / 4 - y / 100 + y / 400 + cal.get(Calendar.DAY_OF_YEAR);
        return des[days % des.length];
    }

    public abstract String AboutThisYearDes();

    public abstract String RichYearDes();

    public abstract String ChanceMonthDes();

    public abstract String TodayChange();

    public abstract String PoorMonth();

    public abstract String BuyHouse();

    public abstract String BuyCar();

    public abstract String ChangeMoneyAdvice();
}
