/*
 * Declares Retrofit calls that all go to one VIP endpoint with a single "p" query value, so
 * requests differ only by that value. Because encoded is true, Retrofit sends p without
 * percent-encoding it.
 */
package predictor.calendar.ui.lamp.http;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {

    //MARK VIP
    @GET("GetVIPInfo.ashx")
    Observable<ResultEntity> OpenVIP(@Query(value = "p", encoded = true) String pram);

    @GET("GetVIPInfo.ashx")
    Observable<Object> ReadVIP(@Query(value = "p", encoded = true) String pram);

    @GET("GetVIPInfo.ashx")
    Observable<Object> ReduceVIP(@Query(value = "p", encoded = true) String pram);

    @GET("GetVIPInfo.ashx")
    Observable<ResultFaceTime> ReadVIPTimes(@Query(value = "p", encoded = true) String pram);
}
