/*
 * Holds a user's purchase history and account status as a serializable object.
 * SkuUtils2.WriteConsumeSkuList reads UserCode and each HistoryModel's Sku, Coin and AddTime,
 * parsing AddTime as "yyyy-MM-dd HH:mm:ss".
 */
package predictor.calendar.ui.money;

import java.io.Serializable;
import java.util.List;

public class UserHistoryInfo2 implements Serializable
{
	public String Remark;
	public String UserCode;
	public List<HistoryModel> Historys;
	public int Integration ;//用户积分
	public String VipType;//用户vip类型
	public boolean IsVip ;//用户是否是vip
	public String VipExpireTime ;// vip到期时间
	public int VipFreeTimes;// vip对规定功能免费使用的次数
	public boolean IsSubscribe ;// 是否订阅
	public String SubscribeTime;//订阅时间


	public class HistoryModel  implements Serializable
	{
		public int Id ;
		public int ModuleId ;
		public String ModuleName ;
		public String Sku ;
		public int Coin ;
		public String AddTime ;
		public boolean IsCost ;
		public String Content ;
		public String AppName;
	}

}
