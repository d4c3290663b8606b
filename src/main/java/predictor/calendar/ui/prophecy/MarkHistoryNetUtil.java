/*
 * Synchronises a user's mark history with a remote key-value service through GET requests built
 * from the format strings below. Each operation checks for an active network, URL-encodes its
 * arguments and fetches the reply through Internet.GetStringFromServer. A read reply is XML handed
 * to ParseMarkHistory; a write or delete reply counts as success only when it is exactly "1". The
 * whole history lives under one key as MarkInfoKey strings joined by "##".
 */
package predictor.calendar.ui.prophecy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import predictor.utilies.Internet;

public class MarkHistoryNetUtil {
	public static final String BASE_URL = "http://login.predictor.example/WebXmlSources/";
	//	 对应文件名：DeleteData.aspx
	// 参数：User=&Key=
	public final static String DELETE_DATA = BASE_URL + "DeleteData.aspx?User=%s&Key=%s";
	//对应文件名：GetData.aspx
	// 参数：User=
	// 如果不存在=0
	public final static String GET_DATA =  BASE_URL + "GetData.aspx?User=%s";
	
	// 对应文件名：SaveData.aspx
	// 参数：User=&Key=&Value=
	public final static String SAVE_DATA =  BASE_URL + "SaveData.aspx?User=%s&Key=%s&Value=%s";
	/**
	 * key，markHistory
	 * 值格式：num#type#date#level#tag##num#type#date#level#tag…
	 */
	private final static String HistoryKey = "markHistory";

	/**
	 * 获取用户挂签历史
	 * 
	 * @param context
	 * @param uname
	 * @return
	 */
	public static List<MarkInfoKey> getMarkHistoryData(Context context,
			String uname) {
		// No network, no reply or a reply of "0" all return this empty list rather than null.
		List<MarkInfoKey> list = new ArrayList<MarkInfoKey>();
		if (!isNetworkConnected(context)) {
			return list;
		}
		String url = String.format(GET_DATA, URLEncoder.encode(uname));
		System.out.println("请求匹配链接：" + url);
		String res = Internet.GetStringFromServer(url,context);
		if (res == null || "0".equals(res)) {
			return list;
		} else {
			InputStream inputStream = new ByteArrayInputStream(res.getBytes());
			ParseMarkHistory parse = new ParseMarkHistory(context, inputStream);
			list.addAll(parse.GetMarkHistoryList());
		}
		return list;
	}

	/**
	 * 保存标签历史数据
	 * 
	 * @param context
	 * @param uname
	 * @param markInfoKey
	 * @return 0：无网络 1：成功 2：失败
	 */
	private static int saveMarkHistory(Context context, String uname,
			MarkInfoKey markInfoKey) {
		if (!isNetworkConnected(context)) {
			return 0;
		}
		String url = String.format(SAVE_DATA, URLEncoder.encode(uname),
				URLEncoder.encode(HistoryKey),
				URLEncoder.encode(markInfoKey.toString()));
		System.out.println("请求匹配链接：" + url);
		String res = Internet.GetStringFromServer(url,context);
		if (res == null || !"1".equals(res)) {
			return 2;
		}
		return 1;
	}

	/**
	 * 保存标签历史数据
	 * 
	 * @param context
	 * @param uname
	 * @param list
	 * @return 1：成功 0：无网络或失败
	 */
	public static int saveMarkHistory(Context context, String uname,
			List<MarkInfoKey> list) {
		if (!isNetworkConnected(context)) {
			return 0;
		}
		// Entries are joined with "##" and the final separator is removed, so two entries give
		// "a##b"; an empty list sends an empty value. Both failure cases return 0.
		StringBuffer sb = new StringBuffer();
		for (MarkInfoKey m : list) {
			sb.append(m.toString() + "##");
		}
		String str = sb.toString();
		if (str.endsWith("##")) {
			str = str.substring(0, str.length() - "##".length());
		}
		String url = String.format(SAVE_DATA, URLEncoder.encode(uname),
				URLEncoder.encode(HistoryKey), URLEncoder.encode(str));
		System.out.println("请求匹配链接：" + url);
		String res = Internet.GetStringFromServer(url,context);
		if (res == null || !"1".equals(res)) {
			return 0;
		}
		return 1;
	}

	/**
	 * Deletes the value stored under key for this user: 0 without network, 1 when the reply is
	 * exactly "1", otherwise 2.
	 */
	public static int delEntryData(Context context, String uname, String key) {
		if (!isNetworkConnected(context)) {
			return 0;
		}
		String url = String.format(DELETE_DATA, URLEncoder.encode(uname),URLEncoder.encode(key));
		System.out.println("请求匹配链接：" + url);
		String res = Internet.GetStringFromServer(url,context);
		if (res == null || !"1".equals(res)) {
			return 2;
		}
		return 1;
	}

	/**
	 * 默认结果为false
	 * 
	 * @param context
	 * @return
	 */
	private static boolean isNetworkConnected(Context context) {
		// A null context or no active network reports false; otherwise the active network's
		// availability decides.
		if (context != null) {
			ConnectivityManager mConnectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mNetworkInfo = mConnectivityManager
					.getActiveNetworkInfo();
			if (mNetworkInfo != null) {
				return mNetworkInfo.isAvailable();
			}
		}
		return false;
	}
}
