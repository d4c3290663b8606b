/*
 * Keeps a day's article list as JSON in one SharedPreferences file, along with the day it was
 * saved and two notification switches. savePushArticle stores the list and stamps today's date.
 * getNeedPushArticleModel returns today's articles whose time has come and that are not yet
 * pushed. updateArticleIsPush marks one article and saves the whole list again. Every method gets
 * its context from AcApp.getAcApp() and writes with commit, which finishes writing before it
 * returns.
 */
package predictor.calendar.ui.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import predictor.calendar.AcApp;

public class PushArticleUtils {

    private static final String CONFIG="push_article_config";
    /**
     * Minute-precision stamp of now. Its date half is compared with a model's Date, and its time
     * half is parsed again by simpleDateFormat3.
     */
    private static SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Parses only hour and minute, so every parsed value lies on the same reference day. Times
     * therefore compare as plain longs; for example, 08:30 is less than 09:05.
     */
    private static SimpleDateFormat simpleDateFormat3=new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("yyyy-MM-dd");

    public static void savePushArticle(String json){
        // The fetch date is stamped before the list is written, so todayIsGetArticle becomes true
        // even when the json is empty.
        saveGetArticleDate();
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putString("article_list",json);
        editor.commit();
    }

    private static List<PushArticleModel> getPushArticle(){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        String json=preferences.getString("article_list","");

        // Returns null when nothing is stored, and callers check for it.
        if(TextUtils.isEmpty(json))
            return null;

        Gson gson=new Gson();
        // The TypeToken keeps the generic ArrayList element type, so Gson builds PushArticleModel
        // objects instead of maps.
        return gson.fromJson(json,new TypeToken<ArrayList<PushArticleModel>>(){}.getType());
    }

    public static List<PushArticleModel> getNeedPushArticleModel(){
        List<PushArticleModel> needPushList=new ArrayList<>();

        try{
            List<PushArticleModel> modelList=getPushArticle();
            // Callers get an empty list rather than null and can iterate it directly.
            if(modelList==null||modelList.size()==0)
                return needPushList;

            String currentTime=simpleDateFormat.format(new Date());
            // Only the first model's Date is checked, so the whole list is treated as one day's. A
            // list whose first Date is not today yields nothing.
            if(!currentTime.split(" ")[0].equals(modelList.get(0).Date))
                return needPushList;

            // The current time is reduced to HH:mm and parsed again, which places it on the same
            // reference day as the article times.
            long currentMinute=simpleDateFormat3.parse(currentTime.split(" ")[1]).getTime();
            for (PushArticleModel model:modelList){
                if(TextUtils.isEmpty(model.Time))
                    continue;

                // A Time that fails to parse skips only that one article.
                try{
                    long articleMinute=simpleDateFormat3.parse(model.Time).getTime();
                    // Articles scheduled later today are skipped, while an equal minute counts as
                    // due. An article at 09:00 is returned at 09:00 but not at 08:59.
                    if(articleMinute>currentMinute)
                        continue;

                    if(model.isPush)
                        continue;

                    needPushList.add(model);

                }catch (Exception e){}
            }
        }
        catch (Exception e){
            // Any other failure returns the articles collected so far.
            e.printStackTrace();
        }
        return needPushList;
    }

    /**
     * Matches by Id, so every entry with that Id is marked. Saving goes through savePushArticle,
     * which also resets the fetch date to today.
     */
    public static void updateArticleIsPush(PushArticleModel articleModel){
        List<PushArticleModel> modelList=getPushArticle();
        // With nothing stored, the call does nothing.
        if(modelList==null)
            return;

        for (int i=0;i<modelList.size();i++){
            PushArticleModel model=modelList.get(i);
            if(model.Id==articleModel.Id){
                model.isPush=true;
            }
        }
        String json=new Gson().toJson(modelList);
        savePushArticle(json);
    }

    private static void saveGetArticleDate(){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        // Writes the date as yyyy-MM-dd in the device's default time zone, the same form
        // todayIsGetArticle compares against.
        editor.putString("get_date",simpleDateFormat2.format(new Date()));
        editor.commit();
    }

    public static boolean todayIsGetArticle(){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        String date=preferences.getString("get_date","");
        // The empty default never equals a formatted date, so this is false until a list has been
        // saved.
        return date.equals(simpleDateFormat2.format(new Date()));
    }

    public static void setIsNotificationWeather(boolean isOpen){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("tomorrow_weather",isOpen);
        editor.commit();
    }

    public static boolean isNotificationWeather(){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        // Defaults to on when the setting was never written.
        return preferences.getBoolean("tomorrow_weather",true);
    }

    public static void setIsNotificationArticle(boolean isOpen){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putBoolean("daily_article",isOpen);
        editor.commit();
    }

    public static boolean isNotificationArticle(){
        Context context=AcApp.getAcApp();
        SharedPreferences preferences=context.getSharedPreferences(CONFIG,Context.MODE_PRIVATE);
        // Also defaults to on until setIsNotificationArticle stores a value.
        return preferences.getBoolean("daily_article",true);
    }
}
