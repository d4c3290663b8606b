/*
 * Gson fills one category of seeds, and LotusSeedFragment passes it through a Bundle and lays out
 * its LotusSeed list.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SeedModel : Serializable {
    class LotusSeedModel : Serializable {
        @SerializedName("CategoryId") var categoryId: Int? = null
        @SerializedName("Id") var id: Int? = null
        @SerializedName("Name") var name: String? = null
        @SerializedName("LotusUse") var lotusUse: String? = null
        @SerializedName("LotusFunction") var lotusFunction: String? = null
        @SerializedName("ImageUrl") var imageUrl: String? = null
        @SerializedName("StoreImageUrl") var storeImageUrl: String? = null
        @SerializedName("IsHot") var isHot: Boolean? = null
    }

    var CategoryId: Int? = null
    @SerializedName("Title") var title: String? = null
    var LotusSeed: ArrayList<LotusSeedModel>? = null
}
