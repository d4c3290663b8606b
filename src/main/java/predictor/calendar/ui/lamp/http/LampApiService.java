/*
 * Declares Retrofit calls that all go to one lamp endpoint; the caller's "type" value selects the
 * operation. Typed results come wrapped in Response, which exposes the HTTP status alongside the
 * body. GetToday's body is not mapped to a model class. These parameters lack encoded=true, so
 * Retrofit percent-encodes their values.
 */
package predictor.calendar.ui.lamp.http;

import io.reactivex.Observable;

import predictor.calendar.ui.lamp.model.LampListResultEntity;
import predictor.calendar.ui.lamp.model.LampResultEntity;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LampApiService {

    /**
     * Sends eleven query values per call, the lamp's ID, names, dates, user fields and wish among
     * them.
     */
    @GET("PrayLampData.ashx")
    Observable<Response<LampResultEntity>> AddLampData(@Query("type") String type, @Query("ID") String ID
            , @Query("lampId") String lampId, @Query("myLampResId") String myLampResId
            , @Query("myLampName") String myLampName, @Query("myLampStartDate") String myLampStartDate
            , @Query("myLampClosingDate") String myLampClosingDate, @Query("myLampUser") String myLampUser
            , @Query("myLampUserBirth") String myLampUserBirth, @Query("myLampUserWish") String myLampUserWish, @Query("UserCode") String UserCode);

    @GET("PrayLampData.ashx")
    Observable<Response<LampListResultEntity>> GetAllLampData(@Query("type") String type, @Query("UserCode") String UserCode);

    @GET("PrayLampData.ashx")
    Observable<Response<LampResultEntity>> DeleteLampData(@Query("type") String type, @Query("ID") String ID);

    @GET("PrayLampData.ashx")
    Observable<Object> GetToday(@Query("type") String type);

}
