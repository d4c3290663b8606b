/*
 * Tells the match server over HTTP that a user joins or leaves the plan, and reports whether the
 * server accepted. The call blocks the calling thread until it has an answer or a timeout.
 */
package predictor.love;

import android.content.Context;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 配对服务：加入或退出陪聊计划
 */
public class LoveMatchServer {
	public static final String JOIN_PLAN_URL = "http://love.lunar-service.example/WebXmlSources/JoinPlan.aspx?User=%s&Join=%s";

	/**
	 * 成功时服务器返回“1”；网络不通或返回其他内容为false
	 */
	public static boolean isJoinPlan(String user, boolean join, Context con) {
		HttpURLConnection conn = null;
		try {
			// The user name is URL-encoded as UTF-8, and join is sent as 1 or 0.
			URL url = new URL(String.format(JOIN_PLAN_URL, URLEncoder.encode(user, "UTF-8"), join ? "1" : "0"));
			conn = (HttpURLConnection) url.openConnection();
			// Six seconds to connect and ten to read, so a dead network fails instead of hanging.
			conn.setConnectTimeout(6000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			// Only one read of at most 16 bytes is checked, and an empty reply counts as failure.
			byte[] buf = new byte[16];
			int n = in.read(buf);
			in.close();
			return n > 0 && new String(buf, 0, n, "UTF-8").trim().equals("1");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
