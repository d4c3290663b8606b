/*
 * Sends requests to WeChat through the Open SDK: one shares a mini-program card into a chat, the
 * other opens a mini program directly. Both public methods first call getargment to fill the
 * shared static AppId, then create an IWXAPI with it. Both read the mini program's id from
 * ValueSpUtils under "MiniProgramId", falling back to a default, and pass the finished request to
 * sendReq. The share path also turns a drawable resource into JPEG bytes for the card's cover
 * image and tags the request with a time-based transaction string.
 */
package predictor.calendar.adview.wxmini;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import predictor.calendar.adview.ValueSpUtils;

public class WXMiniProgramShare {
    /**
     * Shared by both entry points and empty until getargment runs, which is why each public method
     * calls getargment before it builds the API object.
     */
    private static String AppId = "";
    private static void getargment(Context context) {
        context.getPackageName();
        AppId = "YOUR_WECHAT_APP_ID";

    }
    /**
     * imgrid must name a bitmap resource that BitmapFactory can decode, because getThumb
     * compresses the decoded bitmap without a null check; path is the page opened inside the mini
     * program.
     */
    public static void shareToMiniProgram(Context context, String title, String summary, String path, int imgrid ) {
        IWXAPI mWXapi;
        getargment(context);
        String APP_ID = AppId;
        mWXapi = WXAPIFactory.createWXAPI(context, APP_ID);

        // 创建小程序对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        // Read on every call, so a value stored under "MiniProgramId" replaces the default without
        // changing this code.
        miniProgramObj.userName = (String) ValueSpUtils.getInstance().get(context,"MiniProgramId","YOUR_MINI_PROGRAM_ID");     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径

        // 小程序消息封面图片
        byte[] bmp = getThumb(context,imgrid);

        // 使用WXMiniProgramObject的对象初始化一个WXMediaMessage对象 ,注入标题、描述、缩略图、跳转路径等。
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;					// 小程序消息title
        msg.description = summary;				// 小程序消息desc
        msg.thumbData = bmp;  				// 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");//transaction字段用于唯一标识一个请求，这里用时间戳来区分不同请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;   // 分享到会话
        mWXapi.sendReq(req);
    }


    public static void startMiniProgram(Context context, String path) {
        getargment(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = (String) ValueSpUtils.getInstance().get(context,"MiniProgramId","YOUR_MINI_PROGRAM_ID"); // 填小程序原始id
        req.path = path;                  // 拉起小程序页面的可带参路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * Decodes the resource, writes it as JPEG at quality 100 into memory, and recycles the bitmap
     * only after toByteArray has copied the bytes out.
     */
    private static byte[] getThumb(Context context, int imgrid) {
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), imgrid);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] result = baos.toByteArray();

        bmp.recycle();
        return result;
    }
    /**
     * Example: type "webpage" at 12345 ms gives "webpage12345", and a null type gives just
     * "12345".
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }
}
