/*
 * Keeps a per-user, per-day record of sign-in rewards in SharedPreferences and works out from it
 * whether a 3-day or 7-day streak gift is due. getSignDataService pulls the user's coin history
 * from MoneyServer2, keeps only the three sign-in SKUs, groups them by yyyyMMdd day key and
 * overwrites the cache, while addSignDataCache appends one local record the same way.
 * getSignDataCache reads the cache back as a newest-first map, getContinuousSign turns that map
 * into the current streak, and isNeedGiveMoney and isTodaySign answer UI questions from it. The
 * cache accessors are static synchronized, so the read-modify-write in addSignDataCache cannot
 * interleave with the other synchronized calls.
 */
package predictor.calendar.ui.sign;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import predictor.calendar.ui.money.MoneyServer2;
import predictor.calendar.ui.money.UserHistoryInfo2;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class SignData {
    //签到money任务，当签到成功后 加入此日期key + skuketd  可以区分今日是否签到
    public static final String sign_today = "sign_today"; //每日签到
    public static final String sign_today_x3 = "sign_today_x3"; //连续签到3天 后再领取礼包
    public static final String sign_today_x7 = "sign_today_x7"; //连续签到7天 后再领取礼包

    /**
     * Name of the SharedPreferences file; inside it, each user's whole day map is one JSON string
     * stored under the user id as key.
     */
    private static final String signDataCache = "signDataCache_2";

    /**
     * Parses the server's AddTime strings; a string not in this exact pattern throws
     * ParseException and that record is dropped.
     */
    private final static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * Day keys use the yyyyMMdd form, so every key has the same length and plain String comparison
     * orders keys by calendar day; the descending TreeMaps and the key-not-after-today check rely
     * on this.
     */
    private final static SimpleDateFormat sdfYMD = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    private final static SimpleDateFormat sdfYM = new SimpleDateFormat("yyyyMM", Locale.getDefault());

    /**
     * Only triggers the asynchronous refresh; the cache is updated later in the listener, not by
     * the time this returns.
     */
    public static void loadSignData(Context context){
        getSignDataService(context);
    }
    /**
     * 获取用户签到数据，更新到缓存
     */
    public static void getSignDataService(final Context context){
        // Without a logged-in user there is no uid to key the cache by, so nothing is fetched.
        if(!UserLocal.IsLogin(context))return;

        final UserInfo userInfo = UserLocal.ReadUser(context);
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        calendar.add(Calendar.MONTH, -1);
        calendar.set(Calendar.DATE, 1);

        calendar.getTime();
        // The result arrives in the listener, and the cache is written only there, so a caller
        // reading the cache right after this call still sees the old data.
        MoneyServer2.GetUserHistoryInfo(1, false, context, new MoneyServer2.OnYiBiNumberListener() {
            @Override
            public void historyInfo(UserHistoryInfo2 model) {
                if(model == null) return;
                List<UserHistoryInfo2.HistoryModel> historys = model.Historys;
                if (historys != null && historys.size() > 0) {
                    for (int i = 0; i < historys.size(); i++) {
                        UserHistoryInfo2.HistoryModel m = historys.get(i);
                        // Keeps only the daily and streak-gift SKUs, compared case-insensitively;
                        // every other entry is removed from the model's list in place, and i--
                        // makes the loop re-examine the index that the next element shifted into.
                        if(!m.Sku.equalsIgnoreCase(sign_today) && !m.Sku.equalsIgnoreCase(sign_today_x3) && !m.Sku.equalsIgnoreCase(sign_today_x7)){
                            //消费 奖励数据，不做处理
                            historys.remove(i);
                            i--;
                        }
                    }
                    // Groups records by day, and several records can share a day: a daily sign-in
                    // and a 3-day gift claimed on the same day end up in one list.
                    Map<String, List<SignInfo>> map = new TreeMap<String, List<SignInfo>>();
                    for (UserHistoryInfo2.HistoryModel m : historys) {
                        try {
                            Date date = simpleDateFormat.parse(m.AddTime);
                            String key = sdfYMD.format(date);
                            List<SignInfo> signInfoList = map.get(key);
                            if(signInfoList==null){
                                signInfoList = new ArrayList<>();
                                map.put(key, signInfoList);
                            }
                            signInfoList.add(new SignInfo(simpleDateFormat.parse(m.AddTime), m.Sku, m.Content, m.Coin));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Overwrites the whole cached map for this user. The size check ran before
                    // filtering, so a history with no sign-in SKUs still writes an empty object
                    // and clears the cache.
                    setSignDataCache(context, map, userInfo.User);
                }
            }
        });//end MoneyServer2.GetUserHistoryInfo

    }

    /**
     * 写入缓存
     * @param context
     * @param skuStr
     */
    public static final synchronized Map<String, List<SignInfo>> addSignDataCache(Context context, Date date, String skuStr, String name, int money, String uid){
        // Read-modify-write: loads the stored map, appends to the day's list (creating the list
        // for the first record of that day) and writes everything back. Duplicates are not
        // checked, so calling this twice stores two records.
        Map<String, List<SignInfo>> map = getSignDataCache(context, uid);
        String key = sdfYMD.format(date);
        List<SignInfo> signInfoList = map.get(key);
        if(signInfoList == null){
            signInfoList = new ArrayList<>();
            map.put(key, signInfoList);
        }
        signInfoList.add(new SignInfo(date, skuStr, name, money));
        setSignDataCache(context, map, uid);

        return map;
    }

    public static final synchronized void setSignDataCache(Context context, Map<String, List<SignInfo>> map, String uid){

        // All users share one preferences file, but the entry key is the uid, so each write
        // replaces only that user's previous value.
        SharedPreferences sharedPreferences = context.getSharedPreferences(signDataCache, context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sharedPreferences.edit();

        JSONObject jsonObject = new JSONObject();
        Iterator<Map.Entry<String, List<SignInfo>>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, List<SignInfo>> entry = entries.next();
            String key = entry.getKey();
            List<SignInfo> signInfoList = entry.getValue();
            try {
                JSONArray jsonArray = new JSONArray();
                for (SignInfo signInfo: signInfoList){
                    JSONObject jb = new JSONObject();
                    // Dates are stored as epoch milliseconds and rebuilt with new Date(long) on
                    // read.
                    jb.put("date", signInfo.date.getTime());
                    jb.put("sku", signInfo.sku);
                    jb.put("name", signInfo.name);
                    jb.put("money", signInfo.money);
                    jsonArray.put(jb);
                }
                jsonObject.put(key, jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ed.putString(uid, jsonObject.toString());
        // commit writes synchronously, so a getSignDataCache call made right after this one sees
        // the new data.
        ed.commit();
    }

    /**
     * 1.获取已有缓存的签到数据
     */
    public static final synchronized Map<String, List<SignInfo>> getSignDataCache(Context context, String uid){
        //sort by desc
        Map<String, List<SignInfo>> map = new TreeMap<String, List<SignInfo>>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // The reversed comparison puts the newest day first, and getContinuousSign depends
                // on the first key being the latest day.
                return o2.compareTo(o1);
            }
        });

        try {
            String key = "";
            String dateToday = sdfYMD.format(new Date());
            try {
                SharedPreferences prefs = context.getSharedPreferences(signDataCache, Context.MODE_PRIVATE);
                // A null or empty value means nothing is cached for this uid, and the result is an
                // empty map.
                String curDate = prefs.getString(uid, null);
                if (curDate != null && !"".equals(curDate)) {
                    JSONObject jsonObject1 = new JSONObject(curDate);
                    Iterator<String> keys = jsonObject1.keys();
                    while (keys.hasNext()){
                        key = keys.next();
                        JSONArray jsonArray = jsonObject1.getJSONArray(key);
                        List<SignInfo> signInfoList = new ArrayList<>();
                        for (int j=0;j<jsonArray.length();j++){
                            JSONObject jb = jsonArray.optJSONObject(j);
                            // The opt getters fall back to 0 or an empty string for missing fields
                            // instead of throwing.
                            Date date = new Date(jb.optLong("date"));
                            String sku = jb.optString("sku");
                            String name = jb.optString("name");
                            int money = jb.optInt("money");
                            signInfoList.add(new SignInfo(date, sku, name, money));
                        }
                        // Day keys later than today are parsed but left out of the result; they
                        // stay in storage until the next full write.
                        if(key.compareTo(dateToday)<=0){
                            map.put(key, signInfoList);
                        }
                    }
                }
            } catch (Exception e) {
                // Malformed cache data stops parsing at that point, and the days already put are
                // still returned.
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return map;
    }
    /**
     * 2.获取连续可领取奖励的签到数据 连续签到3天，或者连续签到7天
     */
    public static final synchronized Map<String, List<SignInfo>> getContinuousSign(Map<String, List<SignInfo>> signData){
        //sort by desc
        Map<String, List<SignInfo>> retMap = new TreeMap<String, List<SignInfo>>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Same newest-first order as the cache map.
                return o2.compareTo(o1);
            }
        });

        // Null or empty input gives an empty streak.
        if(signData==null || signData.size()<=0)return retMap;

        Iterator<Map.Entry<String, List<SignInfo>>> entryIt = signData.entrySet().iterator();
        if(!entryIt.hasNext()) return retMap;
        //连续签到时间容错。当签到时间为今天的规则：如果今天已经签到，进页面记录只有昨天的连续天数，这时在去签到就会丢失1天
        //增加容错处理，先把签到map记录今天的日期key数据去除，只计算昨天与之前
        Calendar calendar = Calendar.getInstance();
        // Today's and yesterday's keys come from the device clock.
        String todayKey = sdfYMD.format(calendar.getTime());
        calendar.add(Calendar.DATE, -1);
        String yesterdayKey = sdfYMD.format(calendar.getTime());

        String firstItemKey = entryIt.next().getKey();
        // The newest cached day must be today or yesterday; if the last sign-in is older, the
        // streak is broken and the result is empty.
        if(!todayKey.equals(firstItemKey) && !yesterdayKey.equals(firstItemKey)){
            //签到时间大于过去1天的数据 连续记录无效 不做处理
            return retMap;
        }else {

            //去除今天的签到记录，连续判断依据【今天做了签到因为是昨天数据连接】  【今天未做签到 因为是本身已有的昨天数据连接】
            if(signData.get(todayKey)!=null){
                // This removes today from the caller's map itself; the callers in this package
                // pass a freshly read map from getSignDataCache each time.
                signData.remove(todayKey);
            }

            if(signData.get(yesterdayKey)!=null){
                //生成连续签到的记录，最多6天
                int i=0;
                // Iteration restarts after the removal, so the first entry is now yesterday.
                entryIt = signData.entrySet().iterator();
                while (entryIt.hasNext()){
                    Map.Entry<String, List<SignInfo>> entry = entryIt.next();
                    String key = entry.getKey();
                    List<SignInfo> list = entry.getValue();
                    if(i == 0){
                        // The calendar starts at the date of yesterday's first record and steps
                        // back one day for each matched key.
                        calendar.setTime(list.get(0).date);//设置昨天，后续递减
                    }

                    // At most six past days are collected; together with today's sign-in, they
                    // make a 7-day run.
                    if(i<6){
                        if(key.equals(sdfYMD.format(calendar.getTime()))){
                            //只取日期字符串计算，时间忽略
                            boolean find = false;
                            for (SignInfo si : list) {
                                // A day that already holds a 7-day gift ends the run there, so
                                // counting starts again after each claimed 7-day gift.
                                if("sign_today_x7".equals(si.sku)){
                                    find = true;
                                }
                            }
                            if(find){
                                break;
                            }else {
                                // Example: records for yesterday and the day before, but none
                                // three days ago, give size 2, which callers read as a 3-day
                                // streak once today is signed; six consecutive past days give size
                                // 6, the 7-day case.
                                retMap.put(key, list);//后续判断size()-2=0 连续3天 size()-6=0 连续7天
                            }

                        }else {
                            // A missing day breaks the run.
                            break;
                        }

                        calendar.add(Calendar.DATE, -1);
                    }else {
                        break;
                    }
                    i++;
                }//end while

            }
        }
        System.out.println("=====连续签到："+ retMap.size());
        return retMap;
    }


    /**
     * Reports whether a streak gift is due and not yet claimed. A streak size of 2 selects the
     * 3-day SKU and 6 selects the 7-day SKU; any other size returns false. It then checks only the
     * newest cached day: it returns true if that day has no record with the gift SKU, and false
     * otherwise.
     */
    public static final synchronized boolean isNeedGiveMoney(Context context){
        if (!UserLocal.IsLogin(context))return false;

        UserInfo userInfo = UserLocal.ReadUser(context);

        Map<String, List<SignInfo>> contSigned = getContinuousSign(getSignDataCache(context, userInfo.User));
        String giftSku = null;
        if(contSigned.size()==2){//连续签到3天 size()-2 = 0
            giftSku = sign_today_x3;
        }else if(contSigned.size()==6){//连续签到7天 size()-6 = 0
            giftSku = sign_today_x7;
        }else {
            giftSku = null;
        }
        //存在可领取项的数据
        if(giftSku != null){
            //判断是否为已经领取过的
            Map<String, List<SignInfo>> map = getSignDataCache(context, userInfo.User);
            Iterator<Map.Entry<String, List<SignInfo>>> entries = map.entrySet().iterator();
            while (entries.hasNext()){
                Map.Entry<String, List<SignInfo>> entry = entries.next();
                List<SignInfo> list = entry.getValue();
                boolean isGet = true;
                for(SignInfo si : list){
                    if(giftSku.equals(si.sku)){
                        isGet = false;
                    }
                }
                if(isGet){
                    return true;
                }
                // Only the first, newest day is examined.
                break;
            }
        }
        return false;
    }

    /**
     * One reward record: when it happened, its SKU, a display name and the coin amount.
     */
    public static class SignInfo{
        public Date date;
        public String sku;
        public String name;
        public int money;

        public SignInfo(Date date, String sku, String name, int money) {
            this.date = date;
            this.sku = sku;
            this.name = name;
            this.money = money;
        }

        @Override
        public String toString() {
            return "SignInfo [date=" + date + ", sku=" + sku + ", name=" + name + ", money=" + money + "]";
        }
    }//end class

    /**
     * 今日是否已经签到
     * @param context
     * @return
     */
    public static final synchronized boolean isTodaySign(Context context){
        // Any exception, including one from iterating a day with no list, makes the method return
        // false.
        try {
            if (!UserLocal.IsLogin(context))return false;

            UserInfo userInfo = UserLocal.ReadUser(context);
            if(userInfo== null) return false;

            Map<String, List<SignInfo>> map = getSignDataCache(context, userInfo.User);
            String key = sdfYMD.format(new Date());
            List<SignInfo> list = map.get(key);
            for(SignInfo si : list){
                // Only the daily SKU counts; a day holding only a gift record does not count as
                // signed.
                if(si.sku.equals(sign_today)){
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
