/*
 * Builds a push payload from a JSON string into public fields. It is Serializable so it can travel
 * as an Intent extra. getImageBitmap loads pictures in three steps: first an in-memory map shared
 * by all instances, then a file under the app's files directory named by the MD5 of the image
 * address, and last a download into that file.
 */
package predictor.calendar.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.util.IOUtils;
import predictor.util.MD5;

public class PushMessage implements Serializable{
	private static final long serialVersionUID = 1L;
	public static final String APP_DOWNLOAD_STRICT = "APP_DOWNLOAD_STRICT";//下载严格版
	public static final String APP_DOWNLOAD_LENIENCY = "APP_DOWNLOAD_LENIENCY";//下载宽松版
	public static final String WEB = "WEB";
	
	// 已加载的推送图片缓存，键为图片地址
	private static final Map<String, Bitmap> imageBitmapMap = new HashMap<String, Bitmap>();
	//type表明跳转业务的类型(比如：APP_DOWNLOAD_STRICT . APP_DOWNLOAD_LENIENCY . WEB)
	//url代表跳转地址或下载地址
	//message/title代表上面要显示的文字
	//icon应用的小图标
	public String type;
	public String message;
	public String title;
	public String introduce;
	public String url;
	public String icon;
	public String[] img;
	public boolean wifi;
	public String packageName;
	
	public String content;//内容
	public int days;

	/**
	 * optString returns "" for a missing key, so string fields are empty, not null. img stays null
	 * when there is no array. If the response is not valid JSON, every field keeps its default
	 * (null or false or 0).
	 */
	public PushMessage(String response){
		try {
			JSONObject jo = new JSONObject(response);
			type = jo.optString("type");
			message = jo.optString("message");
			title = jo.optString("title");
			introduce = jo.optString("introduce");
			url = jo.optString("url");
			icon = jo.optString("icon");
			JSONArray ja = jo.optJSONArray("img");
			if (ja != null) {
				img = new String[ja.length()];
				for (int i = 0; i < img.length; i++) img[i] = ja.optString(i);
			}
			wifi = jo.optBoolean("wifi");
			packageName = jo.optString("packageName");
			content = jo.optString("content");
			days = jo.optInt("days");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A decode or download that yields null is not cached, so the next call for the same address
	 * tries the file and the download again.
	 */
	public Bitmap getImageBitmap(Context context,String image){
		Bitmap bitmap = imageBitmapMap.get(image);
		if(bitmap==null){
			File file = getImageFile(context, image);
			if(file.exists()){
				bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
			}else{
				IOUtils.getWebFile(image, file);
				if(file.exists()){
					bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
				}
			}
			if(bitmap!=null)imageBitmapMap.put(image, bitmap);
		}
		return bitmap;
	}
	
	/**
	 * The MD5 of the address gives each image address a fixed file name, whatever characters the
	 * address contains.
	 */
	private static File getImageFile(Context context, String image) {
		File path = new File(context.getFilesDir(), "/pushImage");
		if (!path.exists())
			path.mkdirs();
		return new File(path, MD5.getMD5(image));
	}
}
