package predictor.calendar.ui.vip;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.ui.lamp.http.VIPCode;
import predictor.calendar.ui.lamp.http.VIPInfo;
import predictor.user.UserInfo;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;
import predictor.utilies.Internet;

/**
 * The signed-in user's VIP membership as the VIP server last reported it. Nothing but that
 * server's answer (after a real purchase) makes a user VIP; without it the user is not VIP.
 */
public class VIPUtils {
    private static final String FILE = "vip_info";
    private static final String URL = VIPCode.VIPHttpMain + "GetVIPInfo.ashx?p=";

    private static VIPUtils instance;
    private final Context context;

    private VIPUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized VIPUtils getInstance(Context context) {
        if (instance == null)
            instance = new VIPUtils(context);
        return instance;
    }

    private SharedPreferences pre() {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** VIP only for the signed-in user the server named VIP, until the due time it gave. */
    public boolean getIfVip() {
        if (!UserLocal.IsLogin(context))
            return false;
        SharedPreferences p = pre();
        if (!UserLocal.ReadUser(context).User.equals(p.getString("User", null))
                || !"1".equals(p.getString("VipStates", "")))
            return false;
        try {
            Date due = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(getVipExpireTime());
            return due.after(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    /** Asks the server for the signed-in user's membership, in the background. */
    public void loadVIP() {
        if (!UserLocal.IsLogin(context)) {
            pre().edit().clear().commit();
            return;
        }
        final String user = UserLocal.ReadUser(context).User;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = Internet.GetStringFromServer(URL + String.format(VIPCode.VIPHttpRead, URLEncoder.encode(user)), context);
                if (result == null)
                    return;
                try {
                    VIPInfo info = new Gson().fromJson(result, VIPInfo.class);
                    pre().edit().putString("User", user)
                            .putString("VipStates", info.getVipStates())
                            .putString("VipType", info.getVipType())
                            .putString("VipDueTime", info.getVipDueTime())
                            .putString("VipForFaceTime", info.getVipForFaceTime())
                            .commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /** The membership may have been renewed by its subscription: asks the server again. */
    public void getSubscribeVIP() {
        loadVIP();
    }

    /** Uses up one of the VIP's free face readings on the server, then reloads the count. */
    public void reduceVIP(final UserInfo userInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String p = String.format(VIPCode.VIPHttpReduce, URLEncoder.encode(userInfo.User), userInfo.Password);
                if (Internet.GetStringFromServer(URL + p, context) != null)
                    loadVIP();
            }
        }).start();
    }

    public int getVipFreeTime() {
        try {
            return Integer.parseInt(pre().getString("VipForFaceTime", "0"));
        } catch (Exception e) {
            return 0;
        }
    }

    public String getVipExpireTime() {
        return pre().getString("VipDueTime", "");
    }

    public String getVipType() {
        return pre().getString("VipType", "");
    }

    /** The picture cut to a circle of the given size. */
    public Bitmap getRoundBitmapByShader(Bitmap bitmap, int outWidth, int outHeight) {
        return ImageUtil.getRoundBitmapByShader(bitmap, outWidth, outHeight, Math.min(outWidth, outHeight) / 2, 0, 0);
    }
}
