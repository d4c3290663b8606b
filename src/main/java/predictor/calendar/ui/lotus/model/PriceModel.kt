/*
 * Gson maps each entry of SeedDetailModel's Prices array onto this class; it is Serializable so
 * that a serialized SeedDetailModel can contain it.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PriceModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Coin") var coin: Int? = null
    @SerializedName("IsFree") var isFree: Boolean? = null
    @SerializedName("CoinTitle") var coinTitle: String? = null
    @SerializedName("ExpireTime") var expireTime: Int? = null
}
