/*
 * Receives Umeng update-check results, shows the update dialog and records in ShareConfig whether
 * a newer version exists.
 */
package predictor.calender;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import predictor.calender.data.ShareConfig;

public class MyUmengUpdateListener implements UmengUpdateListener {

	private Context c;

	public MyUmengUpdateListener(Context c) {
		this.c = c;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(c, updateInfo);
			ShareConfig.setHasNewVersion(c, true);
			ShareConfig.setNewVersionName(c, updateInfo.version);
			break;
		case 1: // has no update
			ShareConfig.setHasNewVersion(c, false);
			break;
		default:
			break;
		}
	}

}
