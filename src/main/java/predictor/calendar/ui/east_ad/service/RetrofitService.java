/*
 * Retrofit endpoint that fetches top news as an observable EastDataBean, with the caller's string
 * passed as the type query parameter.
 */
package predictor.calendar.ui.east_ad.service;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RetrofitService {
    /**
     *  获取要闻数据
     */
    @GET("newspool/topnews?qid=qid10027")
    Observable<EastDataBean> getSearchBooks(@Query("type") String type);

}
