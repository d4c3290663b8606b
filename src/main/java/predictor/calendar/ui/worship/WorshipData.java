/*
 * Keeps the list of worship pages, plus the sound and comment flags, in the "worshipData"
 * SharedPreferences file. The list is one JSON array under "pageData". removePageData and
 * addOrUpdatePageData load it with getWorshipPageData, edit it in memory and write it all back
 * with setWorshipPageData. All four methods are static synchronized, so these read-modify-write
 * cycles do not interleave within the process. initData builds the first pages on a background
 * thread and moves older pray settings into the first page when any exist.
 */
package predictor.calendar.ui.worship;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.ui.pray.GfGodShare;
import predictor.calendar.ui.pray.GfSharePre;
import predictor.calendar.ui.pray.PrayWish;
import predictor.calendar.ui.pray.WishSharePrefent;
import predictor.calendar.ui.worship.WorshipPageInfo.God;
import predictor.calendar.ui.worship.WorshipPageInfo.Tribute;
import predictor.pray.PrayUtils;

public class WorshipData {
	/**
	 * SharedPreferences file name; WorshipPageInfo stores its id-suffixed page attributes in this
	 * same file.
	 */
	public static final String worshipData="worshipData";
	
	/**
	 * 删除数据
	 */
	public static final synchronized void removePageData(Context context, WorshipPageInfo data){
		List<WorshipPageInfo> list=getWorshipPageData(context);
		for(int i=0;i<list.size();i++){
			// Only the first match is removed, and data.id must not be null; with no match the
			// unchanged list is still written back.
			if(data.id.equals(list.get(i).id)){
				list.remove(i);
				break;
			}
		}
		setWorshipPageData(context, list);
	}
	/**
	 * 增加或修改数据
	 */
	public static final synchronized void addOrUpdatePageData(Context context, WorshipPageInfo data){
		List<WorshipPageInfo> list=getWorshipPageData(context);
		for(int i=0;i<list.size();i++){
			// Removing the old entry first turns a repeated id into an update instead of a
			// duplicate; appending at the end is harmless because every read re-sorts.
			if(data.id.equals(list.get(i).id)){
				list.remove(i);
				break;
			}
		}
		list.add(data);
		setWorshipPageData(context, list);
	}
	/**
	 * 保存所有数据
	 */
	public static final synchronized void setWorshipPageData(Context context, List<WorshipPageInfo> list){
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		JSONArray array=new JSONArray();
		for(WorshipPageInfo info:list){
			// Only id and sort are written; commit() saves synchronously before returning.
			array.put(info.toJson());
		}
		editor.putString("pageData", array.toString());
		editor.commit();
	}
	/**
	 * 获取所有数据
	 */
	public static final synchronized List<WorshipPageInfo> getWorshipPageData(Context context){
		List<WorshipPageInfo> list=new ArrayList<WorshipPageInfo>();
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		String str=sp.getString("pageData", "");
		if(str!=null&&!"".equals(str)){
			try {
				JSONArray array=new JSONArray(str);
				for(int i=0;i<array.length();i++){
					JSONObject obj=array.optJSONObject(i);
					WorshipPageInfo info=new WorshipPageInfo();
					info.fromJson(obj);
					list.add(info);
				}
			} catch (Exception e) {
				// A parse failure stops at that element; pages read before it are still returned.
				e.printStackTrace();
			}
		}
		Collections.sort(list, new Comparator<WorshipPageInfo>() {
			@Override
			public int compare(WorshipPageInfo lhs, WorshipPageInfo rhs) {
				// Orders by sort, then by id as text; e.g. (sort 2,"b"), (0,"c"), (0,"a") come out
				// as a, c, b.
				int result=Integer.valueOf(lhs.sort).compareTo(rhs.sort);
				if(result==0){
					result=lhs.id.compareTo(rhs.id);
				}
				return result;
			}
		});
		for(int i=0;i<list.size();i++){
			WorshipPageInfo info=list.get(i);
			// optString yields "" for a missing id, so such pages are dropped; i-- re-checks the
			// element that slid into the removed slot.
			if(info.id==null||"".equals(info.id)){
				list.remove(i);
				i--;
			}
		}
		return list;
	}
	/**
	 * 获取是否播放声音
	 */
	public static final boolean getSoundState(Context context){
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		return sp.getBoolean("isSound", true);
	}
	public static final void setSoundState(Context context, boolean state){
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putBoolean("isSound", state);
		editor.commit();
	}
	/**
	 * 获取是否评论
	 */
	public static final boolean getCommentState(Context context){
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		return sp.getBoolean("isComment", false);
	}
	public static final void setCommentState(Context context, boolean state){
		SharedPreferences sp=context.getSharedPreferences(worshipData, Context.MODE_PRIVATE);
		Editor editor=sp.edit();
		editor.putBoolean("isComment", state);
		editor.commit();
	}
	
	/**
	 * 初始化数据
	 */
	public static final void initData(final Context context){
		// Runs on a new thread; errors are only printed.
		Thread th=new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					//进行判断，如果里边已经有数据，就直接跳出
					List<WorshipPageInfo> list=getWorshipPageData(context);
					// Stored pages mean initialization already happened, so existing pages are
					// never overwritten.
					if(list!=null&&list.size()>0){
						return;
					}
					System.out.println("=======初始化祈福");
					list=new ArrayList<WorshipPageInfo>();
					//第一位存放数据
					for(int i=0;i<2;i++){
						final WorshipPageInfo info=new WorshipPageInfo();
						// The second id is at least one greater, so with both sort values at 0
						// page 0 sorts first.
						info.id=String.valueOf(System.currentTimeMillis()+i);
						list.add(info);
						switch(i){
							case 0:
								//先对佛堂界面进行数据初始化
								String god1=GfGodShare.getGfGodImgName(context, "god1");
								String god2=GfGodShare.getGfGodImgName(context, "god2");
								String god3=GfGodShare.getGfGodImgName(context, "god3");
								List<PrayWish> prayWishList=WishSharePrefent.getPrayWishs(context, "");
								if((god1==null||"".equals(god1))&&(god2==null||"".equals(god2))&&
										(god3==null||"".equals(god3))&&(prayWishList==null||prayWishList.size()<=0)){
									//没有旧数据时只保留这一页
									i++;
									break;
								}
								//塑像
								if(god1!=null&&!"".equals(god1)){
									info.setGod(context, God.god1.name(), god1);
								}
								//默认神灵
								if(god2==null||"".equals(god2)){
									// god2 is always written, falling back to "god_csy"; god1 and
									// god3 are written only when an old value exists.
									god2="god_csy";
								}
								info.setGod(context, God.god2.name(), god2);
								//塑像
								if(god3!=null&&!"".equals(god3)){
									info.setGod(context, God.god3.name(), god3);
								}
								SharedPreferences prayConfigSp=context.getSharedPreferences("file_pray_push", Context.MODE_PRIVATE);
								//累计祈福天数
								int prayCount=prayConfigSp.getInt("key_pray_day_count", -1);
								if(prayCount<=0){
									prayCount=0;
								}
								info.setPrayDayTotal(context, prayCount);
								//开始时间
								long startTime=prayConfigSp.getLong("key_pray_start_time", -1);
								// Whole days since the old start, truncated: a start 3.5 days ago
								// gives 3. The cap by prayCount also covers a missing start time
								// (-1), which would otherwise give a huge count.
								int dayCount=(int)((new Date().getTime()-startTime)/24f/1000f/3600f);
								if(dayCount>prayCount){
									dayCount=prayCount;
								}
								Calendar c=Calendar.getInstance();
								c.setTime(new Date(startTime));
								//拜拜的天数
								for(int j=0;j<dayCount;j++){
									info.addPrayDay(context, c.getTime());
									c.add(Calendar.DATE, 1);
								}
								String wish="暂无";
								try{
									// An empty or null old wish list throws here and the "暂无"
									// default is kept.
									String savedWish=prayWishList.get(0).wish;
									if(savedWish!=null&&!"".equals(savedWish)){
										wish=savedWish;
									}
								}catch(Exception e){}
								info.setWish(context, wish);
								try{
									SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
									// An old date that is missing or not in the year-month-day
									// pattern falls back to now.
									info.setWishDate(context, sdf.parse(prayWishList.get(0).date));
								}catch(Exception e){
									info.setWishDate(context, new Date());
								}
								try {
									WishHistoryData.addDeleteID(context, prayWishList.get(0).id);
								} catch (Exception e) {
								}
								//提醒
								if(prayConfigSp.getBoolean("key_pray_ispush", false)){
									String time = prayConfigSp.getString("key_pray_push_time", "09:00");
									SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",Locale.getDefault());
									// Gives only a time of day on the epoch day. A parse failure
									// exits through the outer catch, so the page list is never
									// saved.
									Date d=sdf.parse(time);
									info.setRemindTime(context, d);
								}else{
									info.setRemindTime(context, null);
								}
								//恢复音乐播放
								setSoundState(context, GfGodShare.getSound(context, "soundState")==0);
								//是否焚香
								info.setIsIncense(context, PrayUtils.ReadState(context));
								//贡品设置
								info.setTribute(context, Tribute.wallpaper.name(), GfSharePre.getWallpaper(context));
								info.setTribute(context, Tribute.zt.name(), GfSharePre.getZt(context));
								info.setTribute(context, Tribute.flower1.name(), GfSharePre.getFlower1(context));
								info.setTribute(context, Tribute.flower2.name(), GfSharePre.getFlower2(context));
								info.setTribute(context, Tribute.fruit1.name(), GfSharePre.getFruit1(context));
								info.setTribute(context, Tribute.fruit2.name(), GfSharePre.getFruit2(context));
								info.setTribute(context, Tribute.tea.name(), GfSharePre.getTea(context));
								info.setTribute(context, Tribute.rice.name(), GfSharePre.getRice(context));
								info.setTribute(context, Tribute.censer.name(), GfSharePre.getCenser(context));
								info.setTribute(context, Tribute.xiang.name(), GfSharePre.getXiang(context));
								break;
						}
					}
					setWorshipPageData(context, list);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		th.start();
	}
}
