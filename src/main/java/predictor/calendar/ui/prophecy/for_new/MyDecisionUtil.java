/*
 * Singleton helper, bound to the application context, that keeps decision-screen data in the
 * SharedPreferences file named by FILLNAME through its typed put and get methods. setRefreshList
 * builds 13 cards from a saved order, random picks and the decision_item_id folder array, and
 * saves them as JSON. It then calls Minute, which saves the signed-in user's yi and ji lists and
 * three scores as one '#'-joined string, or a fixed default. Resource names become ids at runtime
 * through getIdentifier.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import predictor.calendar.R;
import predictor.calendar.ui.prophecy.decision_item;
import predictor.today.MinuteNumbers;
import predictor.today.ModernYiJi;
import predictor.today.ValueType;
import predictor.user.UserInfo;
import predictor.user.UserLocal;

public class MyDecisionUtil {
    private static MyDecisionUtil utils;
    private Context c;
    private String FILLNAME = "predictor_sp_21_9";
    public static final int MSG_TIME_SECONDS = 0x102;

    private MyDecisionUtil(Context context) {
        c = context.getApplicationContext();

    }

    /**
     * The context from the first call is the one kept; contexts passed in later calls are ignored.
     */
    public static MyDecisionUtil getInstance(Context c) {
        if (utils == null) {
            synchronized (MyDecisionUtil.class) {
                if (utils == null) {
                    utils = new MyDecisionUtil(c);
                }
            }
        }
        return utils;
    }

    /**
     * Returns a random index into the '#'-separated string resource decision_result_<folderName>.
     * With four pieces the result is 0 to 3, but for door, in any letter case, it is 0 to 9
     * whatever the piece count. A missing resource gives id 0, and getString then throws.
     */
    public int getRdInt(String folderName) {
        String rd[] = c.getString(getStringResId("decision_result_" + folderName)).split("#");
        Random rdm = new Random();
        return rdm.nextInt(folderName.equalsIgnoreCase("door") ? 10 : rd.length);
    }

    private int getStringResId(String name) {
        return c.getResources().getIdentifier(name, "string", c.getPackageName());
    }

    public int getDrawableResId(String name) {
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }

    /**
     * Renders the drawable at its intrinsic size. Drawables that are not opaque get ARGB_8888 so
     * alpha is kept, and opaque ones get the smaller RGB_565. A drawable with no intrinsic size
     * reports -1, which createBitmap rejects.
     */
    Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取drawable的长宽
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        // Without these bounds the drawable would draw into an empty rectangle and leave the
        // bitmap blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public void setRefreshList() {
        List<DivineItem> list = new ParseDivine(c.getResources().openRawResource(R.raw.decision_divination_xml)).GetList();
        List<decision_item> items = new ArrayList<decision_item>();
        String folderNames[] = c.getResources().getStringArray(R.array.decision_item_id);
        // The saved order defaults to "0#0". Any value with two or fewer pieces means natural
        // order, where card j uses folder j; otherwise sorts[j] picks the folder, so a saved order
        // needs at least 13 entries. Example: with sorts[0] = 3, card 0 uses folder 3 and image
        // strategy_img_strategy_4.
        String sorts[] = ((String) get("decision_cards_sort", "0#0")).split("#");
        for (int j = 0; j < 13; j++) {
            int sortId = sorts.length > 2 ? Integer.parseInt(sorts[j]) : 0;
            int fangjianId = getDrawableResId("strategy_img_strategy_" + (sorts.length > 2 ? (sortId + 1) : j + 1));
            // This is a random index from 0 to 63 into the parsed divination list, so that list
            // needs at least 64 entries.
            int fangshiId = new Random().nextInt(64);
            int resultId = getRdInt(folderNames[sorts.length > 2 ? sortId : j]);
            decision_item item = new decision_item(folderNames[sorts.length > 2 ? sortId : j], fangjianId, isResultOnlyTwo(sorts.length > 2 ? sortId : j), resultId, fangshiId, list.get(fangshiId), sorts.length > 2 ? sortId : j);
            items.add(item);
        }
        // A serialization failure is ignored and leaves the previously stored JSON in place;
        // Minute still runs afterwards.
        try {
            Gson gson = new Gson();
            String La = gson.toJson(items);

            put("decision_list_json", La);

        } catch (Exception r) {

        }
        Minute();


    }

    /**
     * Stores decision_value as yi#ji#love#money#career. Signed-out users, and any failure during
     * the calculation, get the fallback string with 80 for each score.
     */
    public void Minute() {

        String Value = "";
        if (UserLocal.IsLogin(c)) {
            UserInfo user = UserLocal.ReadUser(c);
            boolean Sex;
            // Gender 0 is passed to both calculators as true.
            if (user.Gender == 0) {
                Sex = true;
            } else {
                Sex = false;
            }
            Date birth = user.solarBirthday;
            String Yi = "";
            String Ji = "";
            int q = 0;
            // This local c shadows the context field, which is why the calls below use this.c.
            int c = 0;
            int m = 0;
            try {
                Date now = new Date();
                MinuteNumbers minuteNumbers = new MinuteNumbers(birth, Sex, this.c);
                //利禄
                q = minuteNumbers.getNowValue(now, ValueType.money);
                //事业
                c = minuteNumbers.getNowValue(now, ValueType.career);
                //爱情
                m = minuteNumbers.getNowValue(now, ValueType.love);
                ModernYiJi.YiJiInfo info = ModernYiJi.getYiJi(birth, Sex, now, R.raw.modern_yi_ji, this.c);
                StringBuilder yi = new StringBuilder();
                StringBuilder ji = new StringBuilder();
                for (String mm : info.yi) {
                    yi.append(mm);
                    yi.append("、");
                }
                for (String mm : info.ji) {
                    ji.append(mm);
                    ji.append("、");
                }
                // Drops the trailing 、 separator. An empty yi or ji list makes substring throw,
                // which falls through to the fallback value.
                Yi = yi.toString().substring(0, yi.toString().length() - 1);
                Ji = ji.toString().substring(0, ji.toString().length() - 1);
                Value = Yi + "#" + Ji + "#" + m + "#" + q + "#" + c;
            } catch (Exception e) {
                System.out.println(e.getMessage());
                Value = "宜：暂无#忌：暂无#80#80#80";

            }
        } else {
            Value = "宜：暂无#忌：暂无#80#80#80";

        }
        put("decision_value", Value);


    }

    /**
     * Writes according to the runtime type of v. Any other type, including null, writes nothing,
     * but the editor is still committed synchronously.
     */
    public void put(String key, Object v) {
        SharedPreferences.Editor ed = c.getSharedPreferences(FILLNAME,
                Context.MODE_PRIVATE).edit();


        if (v instanceof String) {
            ed.putString(key, (String) v);
        } else if (v instanceof Integer) {
            ed.putInt(key, (Integer) v);
        } else if (v instanceof Boolean) {
            ed.putBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            ed.putFloat(key, (Float) v);
        } else if (v instanceof Long) {
            ed.putLong(key, (Long) v);
        }
        ed.commit();
    }

    /**
     * The type of the default chooses the getter, so it must match the type stored under key, or
     * SharedPreferences throws ClassCastException. A default of any other type returns null.
     */
    public Object get(String key, Object v) {
        SharedPreferences sp = c.getSharedPreferences(FILLNAME, Context.MODE_PRIVATE);


        if (v instanceof String) {
            return sp.getString(key, (String) v);
        } else if (v instanceof Integer) {
            return sp.getInt(key, (Integer) v);
        } else if (v instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) v);
        } else if (v instanceof Float) {
            return sp.getFloat(key, (Float) v);
        } else if (v instanceof Long) {
            return sp.getLong(key, (Long) v);
        }

        return null;
    }


    /**
     * True for folder positions 0, 3, 4, 5, 7 and 9; setRefreshList passes the same index it uses
     * to pick the folder.
     */
    private boolean isResultOnlyTwo(int f) {
        return f == 0 || f == 3 || f == 4 || f == 5 || f == 7 || f == 9;
    }


}
