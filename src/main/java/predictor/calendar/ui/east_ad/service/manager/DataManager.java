/*
 * Builds a Retrofit client for the news server that parses JSON with Gson and returns RxJava
 * Observables, and exposes one query through it.
 */
package predictor.calendar.ui.east_ad.service.manager;

import android.content.Context;

import predictor.calendar.ui.east_ad.service.RetrofitService;
import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * 功能描述：数据获取--通过Retrofit2请求新闻服务器，返回RxJava的Observable
 */
public class DataManager {
    private static final String BASE_URL = "http://news-host.example/";
    private RetrofitService mRetrofitService;

    public DataManager(Context context) {
        // Each DataManager builds its own Retrofit instance and service proxy.
        mRetrofitService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public Observable<EastDataBean> getSearchDatas(String type) {
        // The Observable comes back unsubscribed. The request runs when a subscriber attaches, on
        // whatever scheduler the caller chooses.
        return mRetrofitService.getSearchBooks(type);
    }
}
