/*
 * Holds one JSON record that Gson fills by the capitalized keys named in each @SerializedName; a
 * key absent from the reply leaves its property null, so every field needs a null check.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so an instance can travel in an Intent extra or a Bundle.
 */
class HistoryModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("LotusSeedId") var lotusSeedId: Int? = null
    @SerializedName("LotusSeedName") var lotusSeedName: String? = null
    @SerializedName("UserCode") var userCode: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("BirthDay") var birthDay: String? = null
    @SerializedName("AddTime") var addTime: String? = null
    @SerializedName("ExpireDays") var expireDays: Int? = null
    @SerializedName("CurrentDays") var currentDays: Int? = null
    @SerializedName("WaterNum") var waterNum: Int? = null
    @SerializedName("IsLike") var isLike: Boolean? = null
    @SerializedName("LikeNum") var likeNum: Int? = null
    @SerializedName("WishId") var wishId: Int? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
    @SerializedName("StoreImageUrl") var storeImageUrl: String? = null
}
