/*
 * Serializable result holder holding four GanZhi pillars (year, month, day and hour), a
 * masterFortune string and a list of DaYun periods. Each DaYun carries a stem-branch name, a
 * Gregorian year and an age. When parsed through the Gson converter that RetrofitHelper installs,
 * these field names are the keys that get matched.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import java.io.Serializable;
import java.util.ArrayList;

public class PaiPanBean implements Serializable {

    public GanZhi year;
    public GanZhi month;
    public GanZhi day;
    public GanZhi hour;
    public String masterFortune;
    public ArrayList<DaYun> universiadeInfomation;

    /**
     * Non-static inner class, so each instance is tied to an enclosing PaiPanBean.
     */
    public class GanZhi implements Serializable {
        public String TIAN_GAN;
        public String DI_ZI;
        public String CANG_GAN;
        public String SHI_SHENG;
        public String ZHI_SHENG;
        public String DI_SHI;
        public String NA_YIN;
    }

    public class DaYun implements Serializable {
        public String yearName;     //年干支
        public int year;            //对应的公历年
        public int age;             //对应的岁数
    }
}
