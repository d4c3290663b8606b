/*
 * Builds Retrofit service proxies for the cup and pray records. One Retrofit instance is shared,
 * using the lamp module's HTTP client, Gson conversion and RxJava 2 call adapters.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import predictor.calendar.ui.lamp.http.Client;

/**
 * Builds the services that keep the cup and pray records on the server.
 */
public class Retrofits {
    private static final String BASE_URL = "http://server.example/";
    private static Retrofit retrofit;

    public static <T> T get(Class<T> service) {
        // The first call builds the shared instance, and every later call reuses it.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL)
                    .client(Client.get())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Returns a new proxy for the given interface on each call; callers may keep it.
        return retrofit.create(service);
    }
}
