/*
 * Keeps one Retrofit instance, built on first use with the shared client, Gson conversion and
 * RxJava 2 call adapters, and creates typed service proxies from it.
 */
package predictor.calendar.ui.lamp.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services of the VIP server (VIPCode.VIPHttpMain), where the lamps are kept.
 */
public class VipRetrofit {
    private static Retrofit retrofit;

    public static <T> T get(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(VIPCode.VIPHttpMain)
                    .client(Client.get())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Creates a new proxy on each call, while the Retrofit instance itself is reused.
        return retrofit.create(service);
    }
}
