/*
 * Static helpers around two SharedPreferences files: one maps yyyy-MM-dd date strings to a per-day
 * like flag, and the other holds a Gson JSON map of WallpaperModel records keyed by their Date.
 * saveWallpaper reads the whole map, replaces one entry and writes it all back. getShareBitmap
 * builds a share image by stacking the wallpaper above a footer rendered from a layout.
 */
package predictor.calendar.ui.calendar_tab;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import predictor.calendar.AcApp;
import predictor.calendar.R;
import predictor.util.ScreenCaptureUtil;

public class WallpaperUtils {
    private static final String Wallaper_CONFIG = "wallpaper_config";
    private static final String ThumbsUp_CONFIG = "wallpaper_thumbsup_config";

    /**
     * Keys by the date string, so a repeated save for the same date overwrites the earlier flag;
     * apply writes asynchronously.
     */
    public static void saveThumbsUp(String date, boolean thumbsUp) {
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(ThumbsUp_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(date, thumbsUp);
        editor.apply();
    }

    public static boolean isThumbsUp(String date) {
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(ThumbsUp_CONFIG, Context.MODE_PRIVATE);
        // Dates never saved read as false.
        return sharedPreferences.getBoolean(date, false);
    }

    public static void saveWallpaperList(HashMap<String, WallpaperModel> list) {
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(Wallaper_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("wallpaper_list", new Gson().toJson(list));
        editor.apply();
    }

    /**
     * Read-modify-write of the whole map: a model with an existing Date replaces the earlier
     * entry.
     */
    public static void saveWallpaper(WallpaperModel model) {
        HashMap<String, WallpaperModel> map = getWallpaperList();
        map.put(model.Date, model);
        saveWallpaperList(map);
    }

    /**
     * Never returns null: if parsing throws or yields null, an empty map is returned.
     */
    public static HashMap<String, WallpaperModel> getWallpaperList() {
        SharedPreferences sharedPreferences = AcApp.getInstance().getSharedPreferences(Wallaper_CONFIG, Context.MODE_PRIVATE);
        HashMap<String, WallpaperModel> map = null;
        try {
            map = new Gson().fromJson(sharedPreferences.getString("wallpaper_list", ""), new TypeToken<HashMap<String, WallpaperModel>>() {
            }.getType());
        } catch (Exception e) {

        }
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * 合成分享图片
     *
     * @param topIv  壁纸
     * @return 合成后的图片
     */
    public static Bitmap getShareBitmap(Context context, Bitmap topIv) {
        // The output is as wide as the wallpaper and as tall as wallpaper plus footer. For
        // example, a 1080x1920 wallpaper with a 300-pixel footer gives 1080x2220, with the footer
        // drawn starting at y = 1920.
        int topWidth = topIv.getWidth();
        int topHeight = topIv.getHeight();


        Bitmap bottomLayout = getBottom(context, topIv.getWidth(), topIv.getHeight());
        int bottomHeight = bottomLayout.getHeight();

        //创建大图片
        Bitmap bitmap = Bitmap.createBitmap(topWidth, topHeight + bottomHeight, Bitmap.Config.ARGB_8888);
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //画上半部分
        canvas.drawBitmap(topIv, 0, 0, null);
        //画下半部分
        canvas.drawBitmap(bottomLayout, 0, topHeight, null);

        canvas.save();
        canvas.restore();

        return bitmap;
    }

    private static Bitmap getBottom(Context context, int width, int height) {
        View bottom = LayoutInflater.from(context)
                .inflate(R.layout.wallpaper_share_bottpm, null);
        // An EXACTLY width with an UNSPECIFIED height lets the footer layout choose its own height
        // at the wallpaper's width. layout then assigns those measured bounds, so the unattached
        // view can be drawn into a bitmap.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        //测量
        bottom.measure(widthSpec, heightSpec);
        bottom.layout(0, 0, bottom.getMeasuredWidth(), bottom.getMeasuredHeight());
        Bitmap bitmap = ScreenCaptureUtil.convertViewToBitmap(bottom);
        return bitmap;
    }
}
