/*
 * Gson-mapped record of one past history entry: id, add time, image URL, birthday, location and
 * gender, each nullable so an absent JSON key stays null.
 */
package predictor.calendar.ui.lilith.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LilithHistoryModel : Serializable {
    @SerializedName("Id") var id: Int? = null

    //时间
    @SerializedName("AddTime") var addTime:String? = null

    //图片
    @SerializedName("ImageUrl") var imageUrl:String?= null

    //生日
    @SerializedName("BirthDay") var birthDay:String?=null

    //位置
    @SerializedName("Location") var location:String?=null

    //性别
    @SerializedName("Gender") var gender:Int?=null

}
