/*
 * Declares a Retrofit GET to Applet.ashx, relative to the base URL the service is built with. It
 * sends four query parameters under the @Query names rather than the Java parameter names, and
 * returns a Call for one PaiPanBean.
 */
package predictor.calendar.ui.new_bazi.new_fate;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MajorPaiPanAPI {
    @GET("Applet.ashx")
    Call<PaiPanBean> getPaiPan(@Query("type") String type,
                               @Query("keydate") String keyDate,
                               @Query("keyShengcheng") int keyShengcheng,
                               @Query("keySxe") int getSpecifyYears);
}
