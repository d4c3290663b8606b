/*
 * Keeps shared payment state in static PayCommonconst fields and adds a few small helpers around
 * it. setData copies an Entity's order values into those fields. removePayCommonconst resets them
 * to empty strings and clears both WX pay flags, which setData never sets. getSource reports an
 * install-source code, and setPayUmeng records a paid amount as an analytics event.
 */
package predictor.calendar.ui.newPay.wxpay;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import predictor.calendar.ui.newPay.PayCommonconst;

/**
 * 描述：辅助类
 */
public class WCatPayUtils {

    /** 支付初始化方法
     * 初始化 PayCommonconst 类中的支付参数
     * @param entitys 支付参数实体，为 null 时不做处理
     */
    public static void setData(Entity entitys) {
        if(entitys!=null) {
            PayCommonconst.appid = entitys.getAppid();
            PayCommonconst.mch_id = entitys.getMch_id();
            PayCommonconst.nonce_str = entitys.getNonce_str();
            PayCommonconst.out_trade_no = entitys.getOuttradeno();
            PayCommonconst.sign = entitys.getSign();
        }
    }

    /**清空
     * 所有值
     */
    public static void removePayCommonconst() {
        // Resets to empty strings rather than null, so later reads of these fields get "" after a
        // clear.
        PayCommonconst.appid = "";
        PayCommonconst.mch_id = "";
        PayCommonconst.nonce_str = "";
        PayCommonconst.out_trade_no = "";
        PayCommonconst.sign = "";
        PayCommonconst.isWXPay = false;
        PayCommonconst.isWXPayOk = false;
    }

    /**根据手机包名获取来源
     * @param context
     * @return   包名为 predictor.calendar 时返回 1，否则返回 2
     */
    public static String getSource(Context context) {
        if (context.getPackageName().equals("predictor.calendar")) {
            return "1";
        } else {
            return "2";
        }
    }
    /**
 * 友盟统计项目总付费的方法
 * @param money   付费的数额度
 */

    public static void setPayUmeng(Activity activity,String money){
        try {
            if (money.equals("0.01")) {
                MobclickAgent.onEventValue(activity, "sumMoney", null, 10);//0.01 记做 10
            } else {
                // The amount is rounded to the nearest whole unit, so "12.5" is sent as 13 and
                // "0.4" as 0. A null or non-numeric string throws, and the empty catch drops the
                // event without affecting the caller.
                MobclickAgent.onEventValue(activity, "sumMoney", null, (int) Math.round(Double.parseDouble(money)));
            }
        }catch (Exception e){}
    }


}
