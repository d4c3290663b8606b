/*
 * Holds one history entry that Gson fills from the JSON keys named in each @SerializedName. It is
 * Serializable so it can be passed inside an Intent or Bundle. The defaults are 0 and empty
 * strings.
 */
package predictor.calendar.ui.firdaria.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FirdariaHistoryModel : Serializable {
    @SerializedName("Gender") var gender // 性别
            = 0
    @SerializedName("OrderId") var orderId // 订单ID
            = 0
    @SerializedName("ImageUrl") var imageUrl // 头像
            : String = ""
    @SerializedName("Constellation") var constellation // 星座
            : String = ""
    @SerializedName("Birthday") var birthday // 生辰八字
            : String = ""
    @SerializedName("OrderTime") var orderTime // 创建时间
            : String = ""
}
