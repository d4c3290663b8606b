/*
 * Holds one saved record as Gson parses it. Each SerializedName key maps onto a nullable field, so
 * any key missing from the JSON leaves that field null.
 */
package predictor.calendar.ui.juno.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JunoHistoryModel : Serializable {
    @SerializedName("Id") var id: Int? = null

    //	性别
    @SerializedName("Gender") var gender: Int? = null

    //	出生日期
    @SerializedName("BirthDay") var birthDay: String? = null

    //	添加时间
    @SerializedName("AddTime") var addTime: String? = null

    //	图片地址
    @SerializedName("ImageUrl") var imageUrl: String? = null

    //	位置
    @SerializedName("Location") var location: String? = null
}
