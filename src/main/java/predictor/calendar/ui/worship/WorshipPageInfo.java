/*
 * Describes one worship page. Only id and sort are held in memory and carried through toJson and
 * fromJson. Every other attribute is read from or committed to the shared "worshipData"
 * SharedPreferences file under a key built as prefix plus id. So id must be set before any getter
 * or setter is called, and two instances with the same id see the same values. Preview images are
 * JPEG files named after the id in the app's files directory; decoded bitmaps are kept in a static
 * map keyed by file path, with a lazily decoded default image as fallback.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.R;

public class WorshipPageInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	private static Bitmap previewDefaultImageBitmap;
	/**
	 * Shared by all instances and threads; setPreviewImage fills it before the file is written, so
	 * readers see a new preview at once.
	 */
	private static Map<String, Bitmap> previewImageMap=Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private static SimpleDateFormat sdfYMD=new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
	
	public String id;//唯一标记
	public int sort;//排序
	/**
	 * The String fields below are key prefixes, not values; each is joined with id to form a
	 * preference key.
	 */
	private String previewImage="previewImage";//预览图
	//贡品
	public static enum Tribute{
		flower1,flower2,
		fruit1,fruit2,
		rice,tea,zt,
		xiang,seat,
		censer,wallpaper,table
	}
	//祈福中的三个菩萨
	public static enum God{
		god1,god2,god3
	}
	
	private String isIncense="isIncense";//是否开启焚香
	private String worshipCount="worshipCount";//祈福人数
	private String remindTime="remindTime";//提醒时间
	private String prayDayTotal="prayDayTotal";//祈福总天数
	
	private String wish="wish";//心愿
	private String wishDate="wishDate";//心愿创建时间
	private String prayDay="prayDay";//祈福的时间
	
	//最先心诚的神灵
	private String prayGoldenGod="";
	
	//贡品
	public String getTribute(Context context, String key){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		// The key is the enum name plus id, e.g. "wallpaper" with id "17" gives "wallpaper17";
		// unset tributes read as "". God keys are built the same way in the same file.
		return sp.getString(key+id, "");
	}
	public void setTribute(Context context, String key, String value){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putString(key+id, value);
		editor.commit();
	}
	//神灵
	public String getGod(Context context, String key){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		return sp.getString(key+id, "");
	}
	public void setGod(Context context, String key, String value){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putString(key+id, value);
		editor.commit();
	}
	//是否焚香
	public boolean getIsIncense(Context context){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		return sp.getBoolean(isIncense+id, false);
	}
	public void setIsIncense(Context context, boolean isIncenseState){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putBoolean(isIncense+id, isIncenseState);
		editor.commit();
	}
	//祈福人数
	public int getWorshipCount(Context context, Date date){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		// One counter per calendar day: the key joins the prefix, the day as yyyy-MM-dd and the
		// id, so each new day starts at 0.
		return sp.getInt(worshipCount+sdfYMD.format(date)+id, 0);
	}
	public void setWorshipCount(Context context, Date date, int count){
		SharedPreferences sp=context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putInt(worshipCount+sdfYMD.format(date)+id, count);
		editor.commit();
	}
	//提醒时间
	public Date getRemindTime(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		long time = sp.getLong(remindTime+id, 0);
		// 0 marks no reminder; setRemindTime(null) stores 0, and a Date of exactly 0 ms also reads
		// back as null.
		if(time==0){
			return null;
		}
		return new Date(time);
	}
	public void setRemindTime(Context context,Date date){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		long value=0;
		if(date==null){
			value=0;
		}else{
			value=date.getTime();
		}
		editor.putLong(remindTime+id, value);
		editor.commit();
	}
	public void setAlreadyRemind(Context context, String year){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// Stores the caller's string as is; "" from the getter means it was never set.
		editor.putString("alreadyRemind"+id, year);
		editor.commit();
	}
	public String getAlreadyRemind(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		return sp.getString("alreadyRemind"+id, "");
	}
	//总祈福天数
	public int getPrayDayTotal(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		// -1 means no total was ever stored.
		return sp.getInt(prayDayTotal+id, -1);
	}
	public void setPrayDayTotal(Context context, int total){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt(prayDayTotal+id, total);
		editor.commit();
	}
	//心愿
	public String getWish(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		return sp.getString(wish+id, "");
	}
	public void setWish(Context context, String value){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString(wish+id, value);
		editor.commit();
	}
	//心愿时间
	public Date getWishDate(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		long time = sp.getLong(wishDate+id, 0);
		if(time==0){
			return null;
		}
		return new Date(time);
	}
	public void setWishDate(Context context, Date date){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		// date must not be null; unlike setRemindTime there is no 0 fallback.
		editor.putLong(wishDate+id, date.getTime());
		editor.commit();
	}
	//每天祈福的时间
	public void addPrayDay(Context context, Date date){
		// Read-modify-write of the whole set: days are kept as yyyyMMdd strings, so adding the
		// same day twice leaves one entry.
		Set<String> days=getPrayDay(context);
		SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		days.add(sdf.format(date));
		setPrayDay(context, days);
	}
	public Set<String> getPrayDay(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		String str=sp.getString(prayDay+id, "");
		Set<String> result=new HashSet<String>();
		try {
			// An empty or malformed value makes JSONArray throw, and the empty set is returned.
			JSONArray array=new JSONArray(str);
			for(int i=0;i<array.length();i++){
				result.add(array.optString(i));
			}
		} catch (Exception e) {
		}
		return result;
	}
	public void setPrayDay(Context context, Set<String> days){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		JSONArray array=new JSONArray();
		for(String day:days){
			array.put(day);
		}
		editor.putString(prayDay+id, array.toString());
		editor.commit();
	}
	//最先心诚的神灵
	public String getPrayGoldenGod(Context context){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		return sp.getString(prayGoldenGod+id, "");
	}
	public void setPrayGoldenGod(Context context, String godID){
		SharedPreferences sp = context.getSharedPreferences(WorshipData.worshipData, Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putString(prayGoldenGod+id, godID);
		editor.commit();
	}
	//获取图片
	public Bitmap getPreviewImageCache(Context context){
		String path=getPreviewImagePath(context).getAbsolutePath();
		// Looks only at the cache and never decodes, so it may return null.
		return previewImageMap.get(path);
	}
	public Bitmap getPreviewImage(Context context){
		String path=getPreviewImagePath(context).getAbsolutePath();
		Bitmap bitmap=WorshipPageInfo.previewImageMap.get(path);
		// A missing or unreadable file decodes to null, which is also put in the map, so the
		// decode is retried on the next call.
		if(bitmap==null){
			BitmapFactory.Options options=new BitmapFactory.Options();
			// RGB_565 uses two bytes per pixel instead of four, halving the preview's memory.
			options.inPreferredConfig=Bitmap.Config.RGB_565;
			bitmap=BitmapFactory.decodeFile(path, options);
			previewImageMap.put(path, bitmap);
		}
		if(bitmap==null){
			// The default image is returned but not cached under this page's path.
			bitmap=getPreviewDefaultImage(context);
		}
		return bitmap;
	}
	private File getPreviewImagePath(Context context){
		File file=new File(context.getFilesDir(), "/worshipPreviewImage");
		if(!file.exists()){
			// Creates the directory as a side effect, so the returned path can be written at once.
			file.mkdirs();
		}
		// The file name is the prefix plus id, so each page maps to exactly one preview file.
		File newFile=new File(file, previewImage+id+".jpg");
		return newFile;
	}
	//获取默认图
	public Bitmap getPreviewDefaultImage(Context context){
		// Decoded once and shared by all pages.
		if(previewDefaultImageBitmap==null){
			previewDefaultImageBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.worship_preview_default);
		}
		return previewDefaultImageBitmap;
	}
	//保存预览图
	public void setPreviewImage(final Context context,final Bitmap bitmap){
		Thread th=new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File saveFile=getPreviewImagePath(context);
					// Caching before writing makes the new bitmap visible to getPreviewImage while
					// the file write is pending, and even if it fails.
					previewImageMap.put(saveFile.getAbsolutePath(), bitmap);
					saveBitmap(bitmap, saveFile);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		th.start();
	}
	private void saveBitmap(Bitmap bm, File file) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Quality 100 is the highest JPEG setting; the whole image is built in memory before the
		// file is opened.
		bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		byte[] byte_arr = bos.toByteArray();
		try {
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			FileOutputStream fout = new FileOutputStream(file);
			fout.write(byte_arr, 0, byte_arr.length);
			fout.close();
		} catch (Exception e) {
			// A write failure is only printed; the cached bitmap stays in memory.
			e.printStackTrace();
		}
	}
	
	
	
	
	
	/*
	 * JSON相关
	 */
	//生成
	public JSONObject toJson() {
		JSONObject obj=new JSONObject();
		try {
			obj.put("id", id);
			obj.put("sort", sort);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
	//解析
	public void fromJson(JSONObject obj) {
		// optString gives "" when id is missing, which getWorshipPageData then drops; sort
		// defaults to 0.
		id=obj.optString("id");
		sort=obj.optInt("sort", 0);
	}
}
