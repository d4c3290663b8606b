/*
 * Serializable model of one zodiac sign's fortune data, filled field by field by AcAnimal's SAX
 * handler and sent to the detail screen as an Intent extra. Every nested class is Serializable as
 * well, because the whole object graph is serialized along with the outer object.
 */
package predictor.calendar.ui.dayun;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 属相
 */
public class Animal implements Serializable{
    private static final long serialVersionUID = 1L;
    public String name;
    public int grade;//评级
    public int mark;//分数
    /**
     * Created eagerly so the parser can assign auspicious and luck attributes without null checks.
     */
    public Auspicious auspicious=new Auspicious();
    public Luck luck=new Luck();
    /**
     * Start empty; the parser appends one entry for each birth or month element, in document
     * order.
     */
    public List<Birth> births=new ArrayList<Birth>();
    public List<Month> months=new ArrayList<Month>();
    /**
     * 吉凶
     */
    public static class Auspicious implements Serializable{
        private static final long serialVersionUID = 1L;
        public String lucky;//吉
        public String ominous;//凶
    }
    /**
     * 运势
     */
    public static class Luck  implements Serializable{
        private static final long serialVersionUID = 1L;
        public String money;//财气
        public String cause;//事业
        public String love;//爱情
        public String health;//健康

        /**
         * These are the numeric counterparts of the text fields above, parsed with
         * Integer.parseInt.
         */
        public int moneyIndex;//财气
        public int causeIndex;//事业
        public int loveIndex;//爱情
        public int healthIndex;//健康
    }
    /**
     * 出生时间
     */
    public static class Birth implements Serializable{
        private static final long serialVersionUID = 1L;
        public int year;//公历年
        public String ageString;//虚岁
        public String ganzhi;//干支
        public String birthTime;//出生时间
        public String explain;//流年说明
    }
    /**
     * 每月流月运程
     */
    public static class Month implements Serializable{
        private static final long serialVersionUID = 1L;
        public String monthName;//月份
        public String ganzhiMonth;//流月，如：癸卯
        public String timeRange;//时间段
        public String ganzhi;//流月干支
        public String tiangan;//流月运：天干
        public String tezheng;//流月运：特征
        public String dizhi;//流月运：地支
        public String taisuiyun;//流月太岁运
        public String explain;//流月属性
        public String formula;//本命年物
    }
}
