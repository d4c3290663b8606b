/*
 * Wraps the account requests made to the login server: log-in, registration, password change and
 * recovery, profile update with an optional portrait upload, and portrait download. Each request
 * formats one of the URL templates through at(), which swaps the BASE_URL host for the one
 * ServerAddress resolves. Most calls fetch the body with Internet.GetStringFromServer and read it
 * as an integer result code. Profile updates instead POST with Apache HttpClient, optionally as a
 * multipart file, and ModifyUser retries once against an address from Internet.getIpAddress when
 * the first result is not 1.
 */
package predictor.user;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.util.EntityUtils;

import predictor.LZCalendar.Lunar;
import predictor.calendar.ui.weather.newWeather.model.ServerAddress;
import predictor.utilies.Internet;

public class UserUtils {

	public static final String BASE_URL = "http://login.lunar-service.example/";
	/**
	 * Every template below starts with BASE_URL, because at() cuts that prefix off by its length;
	 * a template built on another prefix would be split at the wrong place.
	 */
	public static final String LOGIN_URL = BASE_URL
			+ "WebXmlSources/UserLogin.aspx?User=%s&Password=%s";
	public static final String REGISTER_URL = BASE_URL
			+ "WebXmlSources/UserRegister.aspx?User=%s&Password=%s&Birthday=%s&Gender=%s&HasPortrait=%s";
	public static final String CHANGE_PASSWORD_URL = BASE_URL + "WebXmlSources/ModifyPassword.aspx?User=%s&OldPassword=%s&NewPassword=%s";
	public static final String GET_PASSWORD_URL =BASE_URL+"WebXmlSources/GetPassword.aspx?User=%s&Email=%s";
	public static final String MODIFY_URL = BASE_URL+"WebXmlSources/ModifyUserInfo.aspx?User=%s&Password=%s&NickName=%s&Name=%s&Email=%s&Address=%s&Birthday=%s&Gender=%s&Phone=%s&QQ=%s&Marriage=%s&HasPortrait=%s";
	public static final String UPLOAD_PORTRAIT_URL = BASE_URL+"WebXmlSources/UploadPortait.aspx?User=%s&Password=%s";

	/** The address with the server that ServerAddress names, read at each request, in place of BASE_URL's. */
	private static String at(String url) {
		// For LOGIN_URL, the prefix minus its trailing slash goes to ServerAddress.of, and
		// "/WebXmlSources/UserLogin.aspx?User=%s&Password=%s" is appended, so the slash is kept in
		// the suffix.
		return ServerAddress.of(BASE_URL.substring(0, BASE_URL.length() - 1)) + url.substring(BASE_URL.length() - 1);
	}

	private static String enc(String s) {
		// Passes null through, which String.format then renders as "null"; fields given straight
		// to URLEncoder.encode elsewhere must be non-null.
		return s == null ? null : URLEncoder.encode(s);
	}

	/**
	 * resultCode: 100表示网络问题
	 * 200表示无法解析服务器返回的数据
	 * 其他为服务器返回的代码
	 */
	public static LoginUserInfo GetUserInfo(String user, String password, Context context) {

		// A plain integer body becomes resultCode with no user; any other body is parsed as XML
		// and the first entry is taken; a parse failure or an empty list gives 200; a null body
		// gives 100. On a successful parse resultCode keeps its default of 100, so success shows
		// as a non-null userInfo.
		String url = String.format(at(UserUtils.LOGIN_URL),
												URLEncoder.encode(user), enc(password));
		System.out.println("登陆链接--->" + user);
		String result = Internet.GetStringFromServer(url, context);

		LoginUserInfo info = new LoginUserInfo();

		if (result != null) {
			try {
				int returnCode = Integer.parseInt(result);
				info.userInfo=null;
				info.resultCode=returnCode;
			} catch (Exception ex) {
				try {


					ParseUserInfo xml = new ParseUserInfo(result);
					info.userInfo = xml.GetList().get(0);


				} catch (Exception e) {
					info.userInfo=null;
					info.resultCode=200;
				}
			}
		} else{
			info.userInfo=null;//网络问题
			info.resultCode=100;
		}
		// Stores the password that was sent on the parsed user, since ChangePassword and
		// ModifyUser later read userInfo.Password.
		if (info.userInfo != null)
			info.userInfo.Password=password;

		return info;
	}

	public static int RegisterUser(UserInfo userInfo, Context context) {

		String birthday = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH", Locale.US);
		// The lunar birthday is converted to a Western calendar and formatted like "1990-05-17
		// 08"; encoding turns the space into "+".
		birthday = dateFormat.format(Lunar.getWesternCalendar(userInfo.Birthday));

		String gender = String.valueOf(userInfo.Gender);

		String hasPortrait = "false";

		String url = String.format(at(UserUtils.REGISTER_URL),
				URLEncoder.encode(userInfo.User), enc(userInfo.Password),
				URLEncoder.encode(birthday), gender,
				hasPortrait);
		String result = Internet.GetStringFromServer(url, context);
		System.out.println("注册链接-->" + userInfo.User);
		int returnCode = -1;
		try {
			// Integer.parseInt throws on a null body too, so both a network failure and a
			// non-numeric reply give 200.
			returnCode = Integer.parseInt(result);

		} catch (Exception e) {
			returnCode =200;//未知注册问题
		}

		System.out.println("注册结果————>" + result);
		return returnCode;
	}

	/**
	 * 返回服务器结果代码,无法解析时返回-1
	 */
	public static int ChangePassword(UserInfo userInfo, String newpwd, Context context)
			 {
		// Returns the server's integer, or -1 when the body is null or not an integer; GetPassword
		// below follows the same rule.
		String url = String.format(at(UserUtils.CHANGE_PASSWORD_URL), URLEncoder.encode(userInfo.User), enc(userInfo.Password), enc(newpwd));
		String result = Internet.GetStringFromServer(url, context);
		System.out.println("修改 链接-->" + userInfo.User);
		int code=-1;
		try{
			code = Integer.parseInt(result);
		}
		catch(Exception ex){
			code=-1;
		}
		System.out.println("修改密码结果————>" + result);
		return code;
	}

	public static int GetPassword(String user, String email, Context context){
		String url = String.format(at(UserUtils.GET_PASSWORD_URL), URLEncoder.encode(user), enc(email));
		String result = Internet.GetStringFromServer(url, context);
		System.out.println("找回密码 链接-->" + url);
		int code=-1;
		try{
			code = Integer.parseInt(result);
		}
		catch(Exception ex){
			code=-1;
		}
		System.out.println("找回密码结果————>" + result);
		return code;
	}

	/**
	 * 返回null,表示获取头像失败
	 */
	public static Bitmap GetUserPortrait(UserInfo userInfo, Context context) {
		Bitmap bitmap = null;

		// The bytes are decoded and also written raw to the user's local portrait file.
		// decodeByteArray returns null for data it can't decode without throwing, so such bytes
		// are still saved. A write failure is caught after the bitmap is set, so the decoded
		// bitmap is still returned.
		PortraitUtils.PortraitInfo info = PortraitUtils.getPortraitInfo(userInfo.User,
				context);
		if (info != null && info.Url != null && !info.equals("")) {
			byte[] data = Internet.GetDataFromServer(info.Url, context);
			if (data != null && data.length != 0) {
				try {
					bitmap = BitmapFactory
							.decodeByteArray(data, 0, data.length);

					// save raw image
					String path = UserLocal
							.GetUserPortraitFileName(userInfo.User);
					FileOutputStream outputStream;

					outputStream = new FileOutputStream(path);
					try {
						outputStream.write(data);
					} finally {
						outputStream.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

		return bitmap;

	}

	/**
	 * 先用默认地址提交,结果不为1时用备用地址再提交一次
	 * @param portraitUrl
	 *            如果不想修改头像,置空
	 */
	public static int ModifyUser(String portraitUrl, UserInfo userInfo, Context context) {
		int result=ModifyUser(portraitUrl, userInfo, false, context);
		if(result!=1){
			result=ModifyUser(portraitUrl, userInfo, true, context);
		}
		return result;
	}
	/**
	 * Encodes birthday and gender the same way as RegisterUser, and sets HasPortrait to "true"
	 * whenever a file path is given. Returns the server's integer, or 100 when the request throws,
	 * no entity comes back, or the body is not an integer. The connection manager is shut down on
	 * every one of these paths.
	 */
	public static int ModifyUser(String portraitUrl, UserInfo userInfo, boolean backup, Context context) {
		String birthday = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH", Locale.US);
		birthday = dateFormat.format(Lunar.getWesternCalendar(userInfo.Birthday));

		String gender = String.valueOf(userInfo.Gender);

		String hasPortrait = "false";
		if (portraitUrl != null)
			hasPortrait = "true";

		String url = String.format(at(UserUtils.MODIFY_URL),
				URLEncoder.encode(userInfo.User),
				enc(userInfo.Password),
				URLEncoder.encode(userInfo.NickName),
				URLEncoder.encode(userInfo.RealName), enc(userInfo.Email),
				URLEncoder.encode(userInfo.Address),
				URLEncoder.encode(birthday), gender,
				enc(userInfo.Mobile), enc(userInfo.QQ),
				String.valueOf(userInfo.Marriage), hasPortrait);

		if(backup)
			url=Internet.getIpAddress(url, context);

		HttpClient httpclient = new DefaultHttpClient();
		// 设置通信协议版本
		httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION,
		HttpVersion.HTTP_1_1);

		HttpPost httppost = new HttpPost(url);

		System.out.println("修改--->" + userInfo.User);

		if (portraitUrl != null) {
			File pic = new File(portraitUrl);

			MultipartEntity mpEntity = new MultipartEntity(); // 文件传输
			mpEntity.addPart("portrait", new FileBody(pic, "image/*"));

			httppost.setEntity(mpEntity);

		}

		HttpResponse httpResponse;
		try {
			httpResponse = httpclient.execute(httppost);

		} catch (Exception e) {
			e.printStackTrace();
			httpclient.getConnectionManager().shutdown();
			return 100;
		}

		HttpEntity entity = httpResponse.getEntity();
		System.out.println(httpResponse.getStatusLine());
		if (entity != null) {
			String returnValue;
			try {
				returnValue = EntityUtils.toString(entity, "utf-8");
				int code = Integer.parseInt(returnValue);
				System.out.println("返回结果：" + returnValue);

				// Consumes the entity before shutdown so the connection is released.
				entity.consumeContent();
				httpclient.getConnectionManager().shutdown();
				return code;

			} catch (Exception e) {
				e.printStackTrace();
				  httpclient.getConnectionManager().shutdown();
				  return 100;
			}
		} else {
			httpclient.getConnectionManager().shutdown();
			return 100;
		}

	}

	public static class LoginUserInfo{
		/**
		 * Defaults to 100, the network-failure code, until GetUserInfo sets a server code.
		 */
		public int resultCode=100;
		public UserInfo userInfo;
	}


}
