/*
 * Shared key strings and counters, kept in static non-final fields, so any code can read or change
 * them.
 */
package predictor.calendar.ui.misssriver.utils;

public class Commonconst {
    public static String LAMP_ID = "lampId";//河灯ID
    public static int WXshareNum=0;//微信分享次数
    public static int QQshareNum=0;//QQ分享次数
    public static int main_tab_h;
    public static String LAMP_MODEL = "lampModel";//河灯model
    public static String LAMP_TYPE = "lampType";//跳转种类（新灯、我的河灯、我选择的河灯、历史排名）
}
