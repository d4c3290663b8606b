/*
 * Declares the Retrofit endpoints that sync cup and pray records with a server, each returned as
 * an RxJava Observable. The two GET calls wrap their result in Response, so callers can read the
 * HTTP status as well as the body. The add and update calls send form fields and emit only the
 * parsed ResultEntity, and the deletes post a DeleteEntity body.
 */
package predictor.calendar.ui.prophecy.for_new.db;

import io.reactivex.Observable;

import java.util.Map;

import predictor.calendar.ui.prophecy.for_new.model.ResultEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * The path is relative, so it resolves against the Retrofit base URL, and the user string
     * fills {user}.
     */
    @GET("api/Cup/GetCupList/{user}")
    Observable<Response<ResultCupEntity>> getCupData(@Path("user") String user);

    @GET("api/Pray/GetPrayList/{user}")
    Observable<Response<ResultPrayEntity>> getPrayData(@Path("user") String user);

    @FormUrlEncoded
    @POST("http://server.example/api/Cup/AddCupData")
    Observable<ResultEntity> postCupData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("http://server.example/api/Pray/AddPrayData")
    Observable<ResultEntity> postPrayData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("http://server.example/api/Cup/UpdateCupData")
    Observable<ResultEntity> updateCupData(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("http://server.example/api/Pray/UpdatePrayData")
    Observable<ResultEntity> updatePrayData(@FieldMap Map<String, String> map);

    @POST("http://server.example/api/Cup/DeleteCupData")
    Observable<Response<ResultEntity>> deleteCupData(@Body DeleteEntity map);

    @POST("http://server.example/api/Pray/DeletePrayData")
    Observable<Response<ResultEntity>> deletePrayData(@Body DeleteEntity map);
}
