/*
 * Gson target for one daily duty in the coin server's Data list; field names must match the JSON
 * keys.
 */
package predictor.calendar.ui.money;

import java.io.Serializable;

public class DutyInfo2 implements Serializable {

    public String AppName;   //应用appId
    public String Title;         //任务名
    public int Id;                //任务Id
    public int Coin;              //应得钱
    public int SurplusTimes;  //每日完成次数
    public int LimitTimes;     //每日总次数

}
