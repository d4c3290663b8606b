/*
 * Builds Retrofit service proxies that share one OkHttpClient. The static initializer creates that
 * client when the class loads. createApiForGson then builds a fresh Retrofit around the client,
 * with a Gson converter, for each interface requested.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private static OkHttpClient mOkHttpClient = null;

    static {
        initOkHttpClient();
    }

    /**
     * Retrofit requires baseUrl to end in a slash, and relative paths such as Applet.ashx resolve
     * against it.
     */
    public static <T> T createApiForGson(Class<T> clz,String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(clz);
    }

    public static OkHttpClient initOkHttpClient() {
        // The logger discards every message, so the BODY level makes the interceptor read bodies
        // without printing anything.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // 日志不输出
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Double-checked lock: only the first call builds the client, and later calls return the
        // same instance.
        if (mOkHttpClient == null) {
            synchronized (RetrofitHelper.class) {
                if (mOkHttpClient == null) {
                    // Connection failures are retried; connects time out after 6 seconds, and
                    // reads or writes after 20.
                    mOkHttpClient = new OkHttpClient
                            .Builder()
                            .addInterceptor(interceptor)
                            .retryOnConnectionFailure(true)
                            .connectTimeout(6, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }
}
