/*
 * Mirrors one JSON record of 18 nullable fields that Gson fills by the keys in each
 * @SerializedName; any absent key leaves its field null.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WishModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("UserCode") var userCode: String? = null
    @SerializedName("Avatar") var avatar: String? = null
    /**
     * Unlike SeedModel's LotusSeed list, this key maps to a single String, so a JSON array or
     * object here makes Gson throw.
     */
    @SerializedName("LotusSeed") var lotusSeed: String? = null
    @SerializedName("LotusUse") var lotusUse: String? = null
    @SerializedName("LotusFunction") var lotusFunction: String? = null
    @SerializedName("WishForMe") var wishForMe: String? = null
    @SerializedName("WishForOther") var wishForOther: String? = null
    @SerializedName("WishContent") var wishContent: String? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
    @SerializedName("BirthDay") var birthDay: String? = null
    @SerializedName("AddTime") var addTime: String? = null
    /**
     * The key is spelled Ispublic with a lowercase p, and Gson matches it case-sensitively.
     */
    @SerializedName("Ispublic") var ispublic: Boolean? = null
    @SerializedName("IsLike") var isLike: Boolean? = null
    @SerializedName("LikeNum") var likeNum: Int? = null
    @SerializedName("WishId") var wishId: Int? = null
    @SerializedName("HomeId") var homeId: Int? = null
}
