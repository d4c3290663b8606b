/*
 * Static helpers that build GET, POST and DELETE requests (query strings, URL-encoded forms, JSON
 * bodies, multipart image uploads, raw file bodies) and enqueue them asynchronously on one shared
 * OkHttpClient. The client is created lazily by initOkHttpUtil, and every request method checks
 * for it and creates it if needed before calling newCall, so callers need no setup step. Results
 * arrive only through the caller's okhttp3.Callback on OkHttp's background threads. Several
 * methods substitute a callback that just closes the response when given null.
 */
package predictor.calendar.https;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import predictor.calendar.db.model.CalendarNoteDataBean;

public class OkHttpUtils {
    /**
     * Shared client for every request method; null until initOkHttpUtil first runs, then reused
     * for the life of the process.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Media type for postForJson, postForJsonHeader and deleteForJsonHeader; its UTF-8 charset
     * decides how the JSON string is encoded into bytes.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String CHARSET_NAME = "UTF-8";
    /**
     * Relative path, so the cache directory is resolved against the process working directory.
     */
    private static final String FilePath = "OKHTTPCacheFile";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of on-disk response cache.
     */
    private static final int cacheSize = 10 * 1024 * 1024;

    /**
     * Connect, write and read timeouts are all in seconds (TimeUnit.SECONDS at the builder calls).
     */
    private static final int conectTimeout = 10;
    private static final int writeTimeout = 10;
    private static final int readTimeout = 10;

    private OkHttpUtils() {}

    /**
     * Double-checked creation: the outer null test skips the lock once the client exists, and the
     * inner test stops a second thread that waited on the lock from building a second client.
     */
    public static void initOkHttpUtil() {
        if (mOkHttpClient == null) {
            synchronized (OkHttpUtils.class) {
                if (mOkHttpClient == null) {
                    File file = new File(FilePath);
                    Cache cache = new Cache(file, cacheSize);
                    mOkHttpClient = new OkHttpClient()
                            .newBuilder()
                            .cache(cache)
                            .connectTimeout(conectTimeout, TimeUnit.SECONDS)
                            .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                            .readTimeout(readTimeout, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    /**
     * Derives a client through newBuilder, so it keeps the shared client's cache and other
     * settings but uses the given timeouts in seconds; the shared client itself is left unchanged.
     */
    public static OkHttpClient OkHttpClientClone(int conectTimeout, int writeTimeout, int readTimeout) {
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        OkHttpClient okHttpClient = mOkHttpClient
                .newBuilder()
                .connectTimeout(conectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .build();
        return okHttpClient;
    }

    public static void cancelAllCall() {}

    /**
     * <p>get请求<p/>
     * @param url      网址
     */
    public static void get(String url, okhttp3.Callback callback) {
        // Request.Builder.url throws IllegalArgumentException when the string is not a valid http
        // or https URL, before any call is enqueued.
        final Request request = new Request.Builder().url(url).build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        Call call = mOkHttpClient.newCall(request);
        if (callback != null) {
            call.enqueue(callback);
        } else {
            // Without a caller callback, failures are dropped and each response is closed so its
            // connection and body resources are released.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * <p>get请求带参数<p/>
     * @param url      网址
     * @param params   请求参数
     */
    public static void get(String url, String headerKey, String headerValue, Map<String, String> params, okhttp3.Callback callback) {
        // Query parameters are folded into the URL first, then the single-header GET variant sends
        // it.
        String newUrl = buildParams(url, params);
        get(newUrl, headerKey, headerValue, callback);
    }

    /**
     * <p>get请求 请求头 <p/>
     * @param url      网址
     * @param headerKey   请求头名
     * @param headerValue   请求头值
     */
    public static void get(String url, String headerKey, String headerValue, okhttp3.Callback callback) {
        // Exactly one header is added; the shared client's defaults apply to everything else.
        final Request request = new Request.Builder().addHeader(headerKey, headerValue).url(url).build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        Call call = mOkHttpClient.newCall(request);
        if (callback != null) {
            call.enqueue(callback);
        } else {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * <p>get请求<p/>
     * @param url      网址
     * @param apiParms 参数Map
     */
    public static void get(String url, Map<String, String> apiParms, okhttp3.Callback callback) {
        String newUrl = buildParams(url, apiParms);
        get(newUrl, callback);
    }

    /**
     * <p>get请求带 Header<p/>
     * @param requestUrl      网址
     * @param headerMap Header Map
     * @param reqCallBack Req Callback
     */
    public static void get(String requestUrl, Map<String, String> apiParms, Map<String, String> headerMap, okhttp3.Callback reqCallBack) {
        String newUrl = buildParams(requestUrl, apiParms);
        Request.Builder builder = new Request.Builder();
        // headerMap must not be null because its keySet is read directly; addHeader appends, so it
        // never replaces headers already on the builder.
        for (String key : headerMap.keySet()) {
            builder.addHeader(key, headerMap.get(key));
        }
        Request request = builder.url(newUrl).build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        // reqCallBack is passed to enqueue unchanged, with no no-op substitute as in the other GET
        // variants.
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    /**
     * <p>post请求<p/>
     * @param url      网址
     * @param apiParms 参数Map
     */
    public static void post(String url, Map<String, String> apiParms, okhttp3.Callback callback) {

        // Builds an application/x-www-form-urlencoded body; FormBody encodes each key and value,
        // and field order follows the map's iteration order.
        FormBody.Builder formBody = new FormBody.Builder();
        for (String key : apiParms.keySet()) {
            formBody.add(key, apiParms.get(key));
        }
        RequestBody requestBody = formBody.build();  //添加Body
        final Request request = new Request.Builder().url(url).post(requestBody).build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);

    }

    /**
     * <p>post请求表单 Image<p/>
     * @param requestUrl      网址
     */
    public static void postForm(String requestUrl, String headerKey, String headerValue, Map<String, String> apiParms, File img, okhttp3.Callback reqCallBack) {

        // The image file is wrapped, not read here; OkHttp streams its bytes when the request body
        // is written.
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), img);
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : apiParms.keySet()) {
            // Text fields are added before the file, so they appear first in the multipart body.
            requestBody.addFormDataPart(key, apiParms.get(key));
        }
        // The file part always uses the field name "Image" and the file's own name as the
        // filename.
        requestBody.addFormDataPart("Image", img.getName(), fileBody);
        RequestBody resultBody = requestBody.build();
        Request request = new Request.Builder()
                .url(requestUrl)
                .addHeader(headerKey, headerValue)
                .post(resultBody)
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    /**
     * <p>post请求表单 多个 Image<p/>
     * @param requestUrl      网址
     */
    public static void postForm(String requestUrl, String headerKey, String headerValue, HashMap<String, File> getimgs, okhttp3.Callback reqCallBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> map : getimgs.entrySet()) {
            builder.addFormDataPart(map.getKey(), map.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), map.getValue()));
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .addHeader(headerKey, headerValue)
                .post(builder.build())
                .build();
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    /**
     * <p>post请求表单 多个 Image<p/>
     * @param requestUrl      网址
     */
    public static void postForm(String requestUrl, HashMap<String, File> getimgs, okhttp3.Callback reqCallBack) {
        // Same as the header variant above, but the request carries no extra header.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, File> map : getimgs.entrySet()) {
            builder.addFormDataPart(map.getKey(), map.getValue().getName(), RequestBody.create(MediaType.parse("image/*"), map.getValue()));
        }
        Request request = new Request.Builder()
                .url(requestUrl)
                .post(builder.build())
                .build();

        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    public static void postFormCandle(String requestUrl, String headerKey, String headerValue, Map<String, String> apiParmsMap, File maleImg, File femaleImg, okhttp3.Callback reqCallBack) {
        okhttp3.RequestBody maleBody = null;
        okhttp3.RequestBody femaleBody = null;
        // Images are attached only as a pair; if either File is null, neither is sent and only the
        // text fields go out.
        if (maleImg != null && femaleImg != null) {
            maleBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), maleImg);
            femaleBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), femaleImg);
        }
        okhttp3.MultipartBody.Builder requestBody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        for (String key : apiParmsMap.keySet()) {
            requestBody.addFormDataPart(key, apiParmsMap.get(key));
        }
        okhttp3.MultipartBody.Builder resultBody = null;
        if (maleImg != null && femaleImg != null) {
            // addFormDataPart returns the same builder, so resultBody is requestBody itself with
            // the two image parts added after the text fields.
            resultBody = requestBody.addFormDataPart("maleImage", maleImg.getName(), maleBody).addFormDataPart("femaleImage", femaleImg.getName(), femaleBody);
        }
        okhttp3.Request request = null;
        // Both branches post the builder's parts; MultipartBody.Builder.build throws
        // IllegalStateException when it holds no parts, as with an empty map and no images.
        if (resultBody == null) {
            request = new okhttp3.Request.Builder()
                    .url(requestUrl)
                    .addHeader(headerKey, headerValue)
                    .post(requestBody.build())
                    .build();
        } else {
            request = new okhttp3.Request.Builder()
                    .url(requestUrl)
                    .addHeader(headerKey, headerValue)
                    .post(resultBody.build())
                    .build();
        }

        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    /**
     * <p>post请求 JSON<p/>
     * @param url    网址
     */
    public static void postForJson(String url, String json, okhttp3.Callback callback) {
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        // The JSON string is sent as given; nothing here checks that it parses.
        RequestBody body = RequestBody.create(JSON, json);
        Request request = new Request.Builder().url(url).post(body).build();
        Call call = mOkHttpClient.newCall(request);
        if (callback != null) {
            call.enqueue(callback);
        } else {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * <p>post请求 添加请求头 header<p/>
     * @param url    网址
     */
    public static void postForJsonHeader(String url, String json, String headerKey, String headerValue, okhttp3.Callback callback) {
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        RequestBody body = RequestBody.create(JSON, json);
        // Header added after the body; builder order does not change the request produced.
        Request request = new Request.Builder().url(url).post(body).addHeader(headerKey, headerValue).build();
        Call call = mOkHttpClient.newCall(request);
        if (callback != null) {
            call.enqueue(callback);
        } else {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * <p>post请求 JSON添加日历<p/>
     * @param requestUrl 请求URL
     * @param apiParms   请求参数
     * @param noteDataBeen  日历记录
     * @param lunarNoteDataBeen 农历日历记录
     * @param reqCallBack 回调函数
     */
    public static void PostJSON(String requestUrl, Map<String, String> apiParms,
                                List<CalendarNoteDataBean> noteDataBeen,
                                List<CalendarNoteDataBean> lunarNoteDataBeen, okhttp3.Callback reqCallBack) {
        // Both note lists are serialized by JsonUtils into one string, which travels as the form
        // field "RecordDate" beside the other parameters.
        String ObjectToJson = JsonUtils.PutListToJson(noteDataBeen,lunarNoteDataBeen).toString();
        FormBody.Builder formBody = new FormBody.Builder();
        for (String key : apiParms.keySet()) {
            formBody.add(key,apiParms.get(key));
        }
        // Added after the apiParms loop, so "RecordDate" is the last form field and sits next to
        // any same-named key from the map rather than replacing it.
        formBody.add("RecordDate", ObjectToJson);
        RequestBody requestBody = formBody.build();  //添加Body
        final Request request = new Request.Builder().url(requestUrl).post(requestBody).build();
        if (mOkHttpClient==null)
            initOkHttpUtil();
        mOkHttpClient.newCall(request).enqueue(reqCallBack);
    }

    /**
     * <p>delete请求 添加请求头 header<p/>
     * @param url    网址
     */
    public static void deleteForJsonHeader(String url, String json, String headerKey, String headerValue, okhttp3.Callback callback) {
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        RequestBody body = RequestBody.create(JSON, json);

        // A DELETE that carries a JSON body, with one header.
        Request request = new Request.Builder().url(url).delete(body).addHeader(headerKey, headerValue).build();
        Call call = mOkHttpClient.newCall(request);
        if (callback != null) {
            call.enqueue(callback);
        } else {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    /**
     * <p>添加十年验证 header<p/>
     * @param url    网址
     */
    public static void postForDecennium(String url, String headerKey, String headerValue, File img, okhttp3.Callback callback) {

        okhttp3.RequestBody body = null;
        // With a null img there is no file part; the builder then holds no parts, and OkHttp's
        // build throws IllegalStateException when the request is built below.
        if (img != null) {
            body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), img);
        }
        okhttp3.MultipartBody.Builder requestBody = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);

        okhttp3.MultipartBody.Builder resultBody = null;
        if (img != null) {
            // The file part uses the field name "img", unlike "Image" in postForm.
            resultBody = requestBody.addFormDataPart("img", img.getName(), body);
        }
        okhttp3.Request request = null;
        if (resultBody == null) {
            request = new okhttp3.Request.Builder()
                    .url(url)
                    .addHeader(headerKey, headerValue)
                    .post(requestBody.build())
                    .build();
        } else {
            request = new okhttp3.Request.Builder()
                    .url(url)
                    .addHeader(headerKey, headerValue)
                    .post(resultBody.build())
                    .build();
        }
        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * <p> 上传文件<p/>
     * @param url    网址
     * @param file   文件
     * @param callback  回调函数
     */
    public static void postFile(String url, File file, okhttp3.Callback callback) {
        // The file is posted as the raw request body, labeled text/x-markdown whatever its actual
        // contents.
        MediaType mediaType = MediaType.parse("text/x-markdown; charset=utf-8");
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType, file))
                .build();

        if (mOkHttpClient == null) {
            initOkHttpUtil();
        }
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * <p>get请求拼接参数<p/>
     * @param url      网址
     * @param params   请求参数
     */
    public static String buildParams(String url, Map<String, String> params) {

        // The URL comes back unchanged when it is null or empty, or when there are no parameters
        // to add.
        if (TextUtils.isEmpty(url) || params == null || params.size() == 0) {
            return url;
        }

        StringBuilder stringBuilder = new StringBuilder(url).append("?");
        for (String key : params.keySet()) {
            stringBuilder.append(key).append("=").append(params.get(key)).append("&");
        }
        // Safe to drop the last character: the early return guarantees at least one parameter, so
        // the buffer always ends with "&".
        stringBuilder = stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }
}
