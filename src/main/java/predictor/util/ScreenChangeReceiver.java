/*
 * Broadcast receiver that logs whether the action was a phone-state change or anything else. It
 * then starts TodayService for every broadcast it receives.
 */
package predictor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import predictor.calender.docket.TodayService;

public class ScreenChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context c, Intent intent) {
		if("android.intent.action.PHONE_STATE".equals(intent.getAction())){
			System.out.println("电话状态");
		}else{
			System.out.println("电源状态");
		}
		// 启动今日服务
		Intent todayIntent = new Intent(c, TodayService.class);
		c.startService(todayIntent);
	}

}
