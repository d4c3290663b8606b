/*
 * Groups two Gson-filled lists of RankingItemModel with one separate RankingItemModel; each stays
 * null when its key is missing.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RankingModel : Serializable {
    @SerializedName("Todays") var todays: ArrayList<RankingItemModel>? = null
    @SerializedName("Rankings") var rankings: ArrayList<RankingItemModel>? = null
    @SerializedName("RankingCurrent") var rankingCurrent: RankingItemModel? = null
}
