/*
 * Renders each home-screen widget instance as a RemoteViews built from three per-widget
 * SharedPreferences values: a paper id, a show flag and a style. onUpdate reads those values and
 * passes them to getRemoteView, which picks the style's background and cover images, looks the
 * paper up through getPaperInfo and draws its image through getPaperImage and paperToCanvas.
 * Parsed paper records and composed images sit in static caches that PaperWidgetSettingView also
 * uses, and synchronized methods guard them. Callers store new values with the set methods and
 * then call update, whose broadcast makes onReceive redraw every instance.
 */
package predictor.calendar.ui.paper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import predictor.calendar.R;
import predictor.calendar.ui.lingfu.AcLingfuSingleClass;
import predictor.calendar.ui.paper.jarclass.PaperInfo;
import predictor.calendar.ui.paper.jarclass.ParsePaper;
import predictor.util.DisplayUtil;
import predictor.utilies.X;

public class PaperWidget extends AppWidgetProvider {
    /**
     * Custom action that onReceive matches to trigger a full redraw; it is only a string, so it
     * need not match this package name.
     */
    private static final String updateBroadcast = "predictor.lingzhan.ui.paper.PaperWidget.update";
    /**
     * Paper records keyed by their id, filled once by getPaperInfo and kept for the life of the
     * process.
     */
    private static SparseArray<PaperInfo> paperInfoSparse = new SparseArray<>();
    /**
     * Composed paper bitmaps keyed by content, size and style, so the same paper is not decoded
     * and redrawn on every update.
     */
    private static Map<String, Bitmap> paperImageMap = new HashMap<>();

    public static void update(Context context) {
        Intent intent = new Intent(updateBroadcast);
        // The explicit component makes the broadcast reach this provider even though the action is
        // custom and not implicit.
        intent.setComponent(new ComponentName(context.getPackageName(), "predictor.calendar.ui.paper.PaperWidget"));
        context.sendBroadcast(intent);
    }

    /**
     * Builds the whole widget: the head always opens the settings screen, while the body, images
     * and visibility are set only when paperId resolves to a known paper.
     */
    public static RemoteViews getRemoteView(Context context, int widgetID, int paperId, boolean isHide, int style) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.paper_widget);

        Intent settingIntent = new Intent(context, AcPaperWidgetSetting.class);
        settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
        // Using widgetID as the request code keeps each instance's PendingIntent separate, so one
        // widget's extra is not replaced by another's; on Android 12 and later a mutability flag
        // must be given.
        remoteView.setOnClickPendingIntent(R.id.head, PendingIntent.getActivity(context, widgetID, settingIntent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE));

        PaperInfo paperInfo = getPaperInfo(context, paperId);
        // Unknown ids, including the -1 default for a widget never configured, leave a view whose
        // only action is opening settings.
        if (paperInfo == null) return remoteView;

        Intent paperIntent = new Intent(context, AcLingfuSingleClass.class);
        paperIntent.putExtra("paperInfo", paperInfo);
        remoteView.setOnClickPendingIntent(R.id.body, PendingIntent.getActivity(context, widgetID, paperIntent,
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        Bitmap backgroundBitmap = null;
        Bitmap hidePaperBitmap = null;
        // Each style maps to a pair of drawables: the frame and the cover shown while the paper is
        // hidden; a style outside 0 to 6 leaves both null.
        if (style == style_shi) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_1_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_1_2);
        } else if (style == style_long) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_2_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_2_2);
        } else if (style == style_jinshi) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_3_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_3_2);
        } else if (style == style_jinhu) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_4_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_4_2);
        } else if (style == style_pixiu) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_5_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_5_2);
        } else if (style == style_zhuque) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_6_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_6_2);
        } else if (style == style_wugui) {
            backgroundBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_7_1);
            hidePaperBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.widget_lingfu_7_2);
        }
        remoteView.setBitmap(R.id.iv_background, "setImageBitmap", backgroundBitmap);
        remoteView.setBitmap(R.id.iv_hidePaper, "setImageBitmap", hidePaperBitmap);
        // The paper is composed at the background's pixel size so it lines up exactly over the
        // frame in the layout.
        Bitmap paperBitmap = getPaperImage(context, paperInfo.content, backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), style);
        remoteView.setBitmap(R.id.iv_paper, "setImageBitmap", paperBitmap);

        // A true flag shows the paper image and hides the cover; false does the reverse.
        if (isHide) {
            remoteView.setViewVisibility(R.id.iv_hidePaper, View.GONE);
            remoteView.setViewVisibility(R.id.iv_paper, View.VISIBLE);
        } else {
            remoteView.setViewVisibility(R.id.iv_hidePaper, View.VISIBLE);
            remoteView.setViewVisibility(R.id.iv_paper, View.GONE);
        }
        return remoteView;
    }

    /**
     * Draws the paper bitmap onto a transparent canvas of width by height, scaled by a per-style
     * percentage and placed at a per-style top offset in dp so it sits inside that style's frame.
     */
    public static Bitmap paperToCanvas(Context context, int width, int height, Bitmap bitmap, int style) {
        float ytop = DisplayUtil.dip2px(context, 117);
        // These defaults match the style_long values and apply to any style not listed below.
        float percent = 0.72f;

        if (style == style_shi) {
            percent = 0.76f;
            ytop = DisplayUtil.dip2px(context, 93);
        } else if (style == style_long) {
            percent = 0.72f;
            ytop = DisplayUtil.dip2px(context, 117);
        } else if (style == style_jinshi) {
            percent = 0.74f;
            ytop = DisplayUtil.dip2px(context, 105);
        } else if (style == style_jinhu) {
            percent = 0.74f;
            ytop = DisplayUtil.dip2px(context, 108);
        } else if (style == style_pixiu) {
            percent = 0.70f;
            ytop = DisplayUtil.dip2px(context, 117);
        } else if (style == style_zhuque) {
            percent = 0.66f;
            ytop = DisplayUtil.dip2px(context, 140);
        } else if (style == style_wugui) {
            percent = 0.74f;
            ytop = DisplayUtil.dip2px(context, 105);
        }

        // Example: a 200x400 paper with style_shi at 0.76 is drawn as 152x304.
        float paperWidth = bitmap.getWidth() * percent;
        float paperHeight = bitmap.getHeight() * percent;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        RectF rectF = new RectF();
        // Centers the scaled paper horizontally inside the canvas.
        rectF.left = (width - paperWidth) / 2;
        rectF.top = ytop;
        rectF.right = rectF.left + paperWidth;
        rectF.bottom = rectF.top + paperHeight;

        // The ratio is integer division, so a 300x500 paper gives 1 and is recentered while a
        // 200x400 paper gives 2 and keeps the fixed top; example recentering with height 600, top
        // 100 and bitmap height 200: top becomes 100 + 250 - 100 = 250.
        if (bitmap.getHeight() / bitmap.getWidth() < 2) {
            rectF.top += (height - rectF.top) / 2 - bitmap.getHeight() / 2;
            rectF.bottom = rectF.top + paperHeight;
        }

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawBitmap(bitmap, rect, rectF, null);
        canvas.save();
        canvas.restore();

        return picture;
    }

    /**
     * Returns the paper record for id, or null when no record has that id.
     */
    public static final synchronized PaperInfo getPaperInfo(Context context, int id) {
        // The raw resource is read and parsed only on the first call; later calls just look up the
        // map.
        if (paperInfoSparse.size() <= 0) {
            // The bytes from X.Decode of the raw resource are what ParsePaper reads; the list it
            // returns fills the map, and a repeated id keeps the last record.
            byte[] buffer = X.Decode(context.getResources().openRawResource(R.raw.paper), context);
            ParsePaper parsePaper = new ParsePaper(buffer);
            List<PaperInfo> paperInfoList = parsePaper.GetList(false);

            for (PaperInfo info : paperInfoList) {
                paperInfoSparse.put(info.id, info);
            }
        }
        return paperInfoSparse.get(id);
    }

    /**
     * Returns the composed bitmap for this content, size and style, building and caching it on the
     * first request.
     */
    public static final synchronized Bitmap getPaperImage(Context context, String content, int width, int height, int style) {
        // The key is plain concatenation, so content "fu" at 300 by 400 in style 2 becomes
        // "fu3004002".
        String keyID = content + width + height + style;
        boolean isExist = paperImageMap.containsKey(keyID);
        Bitmap bitmap = null;
        if (!isExist) {
            String name = content;
            // The paper's content field is used as a drawable resource name, looked up in this
            // package.
            int paperImageID = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            bitmap = BitmapFactory.decodeResource(context.getResources(), paperImageID);
            bitmap = paperToCanvas(context, width, height, bitmap, style);
            paperImageMap.put(keyID, bitmap);
        } else {
            bitmap = paperImageMap.get(keyID);
        }
        return bitmap;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super handles the standard widget broadcasts first; only the custom action leads to a
        // redraw of all instances.
        if (intent.getAction().equals(updateBroadcast)) {
            updateAll(context);
        }
    }

    private void updateAll(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = getAppWidgetIds(context);
        // Reuses onUpdate with every instance id so the custom broadcast and system updates share
        // one drawing path.
        onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        for (int appWidgetId : appWidgetIds) {
            int widgetID = appWidgetId;
            int paperId = getPaperID(context, widgetID);
            // The stored show flag is passed on as the isHide argument, so a true value shows the
            // paper.
            boolean isHide = getIsShow(context, widgetID);
            int style = getStyle(context, widgetID);
            RemoteViews remoteViews = getRemoteView(context, widgetID, paperId, isHide, style);
            appWidgetManager.updateAppWidget(widgetID, remoteViews);
        }
    }

    private int[] getAppWidgetIds(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Asks for the ids of every placed instance of this provider class.
        int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(context, this.getClass()));
        return appWidgetIds;
    }

    /**
     * Name of the SharedPreferences file that holds every per-widget value, each key suffixed with
     * the widget id.
     */
    private static final String fileName = "PaperWidget";

    /**
     * commit writes synchronously, so a following update call reads the new value.
     */
    public static void setPaperID(Context context, int widgetID, int id) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("paperID" + widgetID, id);
        editor.commit();
    }

    public static int getPaperID(Context context, int widgetID) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // -1 is the value for a widget that has no paper yet; getPaperInfo then returns null.
        return prefs.getInt("paperID" + widgetID, -1);
    }

    public static void setIsShow(Context context, int widgetID, boolean isHide) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isShow" + widgetID, isHide);
        editor.commit();
    }

    public static boolean getIsShow(Context context, int widgetID) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // Default true means a new widget shows its paper until the flag is stored as false.
        return prefs.getBoolean("isShow" + widgetID, true);
    }

    /**
     * Style codes shared by getRemoteView, paperToCanvas and PaperWidgetSettingView; each picks a
     * drawable pair and a placement.
     */
    public static final int style_shi = 0;
    public static final int style_long = 1;
    public static final int style_jinshi = 2;
    public static final int style_jinhu = 3;
    public static final int style_pixiu = 4;
    public static final int style_zhuque = 5;
    public static final int style_wugui = 6;

    public static void setStyle(Context context, int widgetID, int style) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt("style" + widgetID, style);
        editor.commit();
    }

    public static int getStyle(Context context, int widgetID) {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A widget with no stored style falls back to style_shi.
        return prefs.getInt("style" + widgetID, style_shi);
    }
}
