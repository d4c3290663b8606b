/*
 * Holds the detail reply that LotusSeedFragment parses from the Data field and sends to
 * LotusDetailsActivity as a Serializable extra.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SeedDetailModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("LotusUse") var lotusUse: String? = null
    @SerializedName("LotusFunction") var lotusFunction: String? = null
    @SerializedName("WishForMe") var wishForMe: String? = null
    @SerializedName("WishForOther") var wishForOther: String? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
    @SerializedName("CategoryId") var categoryId: Int? = null
    /**
     * Each PriceModel must also be Serializable, or serializing this model would fail.
     */
    @SerializedName("Prices") var prices: List<PriceModel>? = null
}
