/*
 * Lazily builds and then reuses one OkHttpClient. Every request made with it goes through a
 * body-level logging interceptor and uses 10-second connect and 30-second read and write timeouts.
 */
package predictor.calendar.ui.lamp.http;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Client {

    private static OkHttpClient mOkHttpClient;

    /**
     * 对日志内容进行 URL 解码，解码结果不输出
     */
    private static final HttpLoggingInterceptor HTTP_LOGGING_INTERCEPTOR = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            try {
                // A malformed percent escape makes decode throw; the catch prints the stack trace,
                // so logging never fails the request.
                URLDecoder.decode(message, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * get the shared OkHttpClient
     *
     * @return the client
     */
    public static OkHttpClient get() {
        // The first call creates the client, and every later call returns that same instance.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(HTTP_LOGGING_INTERCEPTOR)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

        }
        return mOkHttpClient;
    }

}
