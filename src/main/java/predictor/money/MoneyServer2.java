/*
 * Makes blocking calls to the coin server for the task list, the goods list and the user's coin
 * history. Each call goes through get, which reads the signed-in user and builds a token from the
 * name and password with the shared Crypt helper. get sends that token in the Authorization header
 * and unwraps Data when ResultCode is 0. A missing user, a network or body failure, or a non-zero
 * code comes back as null, so callers must check for null and run these off the main thread.
 */
package predictor.money;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

/**
 * 积分服务器的同步请求（在调用线程上执行，失败时返回 null）
 */
public class MoneyServer2 {

	public static List<DutyInfo> getAllDutyInfo(int appId, boolean hasName, Context context) {
		String data = get(predictor.calendar.ui.money.MoneyServer2.GET_DUTY_URL, context, String.valueOf(appId));
		if (data == null) return null;
		// The Data text is parsed as a JSON array of DutyInfo.
		return new Gson().fromJson(data, new TypeToken<List<DutyInfo>>(){}.getType());
	}

	public static List<GoodsInfo> getAllGoodsInfo(int appId, boolean hasName, Context context) {
		// The arguments fill the shared URL format in order: an empty string, hasName, then appId.
		String data = get(predictor.calendar.ui.money.MoneyServer2.GET_GOODS_URL, context, "", String.valueOf(hasName), String.valueOf(appId));
		if (data == null) return null;
		return new Gson().fromJson(data, new TypeToken<List<GoodsInfo>>(){}.getType());
	}

	public static UserHistoryInfo GetUserHistoryInfo(int appId, String user, boolean hasHistory, Context context) {
		String data = get("GetIntegration?hasHistory=%s&appId=%s", context, String.valueOf(hasHistory), String.valueOf(appId));
		if (data == null) return null;
		// AddTime values are parsed with this pattern, which carries no zone.
		UserHistoryInfo info = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(data, UserHistoryInfo.class);
		// A reply without Historys is treated like a failure.
		if (info == null || info.historyList == null) return null;
		// The reply does not carry the user, so it is filled in from the argument.
		info.user = user;
		return info;
	}

	/** GET SERVER + format(args) with the signed-in user's token; the "Data" of a ResultCode 0 answer, else null */
	private static String get(String format, Context context, Object... args) {
		UserInfo userInfo = UserLocal.ReadUser(context);
		// With no saved user there is no token, so nothing is sent.
		if (userInfo == null) return null;
		String token = predictor.calendar.ui.money.MoneyServer2.Crypt("user=" + userInfo.User + "&password=" + userInfo.Password);
		Request request = new Request.Builder()
				.url(predictor.calendar.ui.money.MoneyServer2.SERVER + String.format(format, args))
				.header("Authorization", "token " + token)
				.build();
		try (Response response = new OkHttpClient().newCall(request).execute()) {
			JSONObject json = new JSONObject(response.body().string());
			// optString turns a missing ResultCode into an empty string, which counts as failure.
			if (!"0".equals(json.optString("ResultCode"))) return null;
			return json.getString("Data");
		} catch (Exception e) {
			return null;
		}
	}
}
