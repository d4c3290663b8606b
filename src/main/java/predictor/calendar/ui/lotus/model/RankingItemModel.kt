/*
 * One ranking row as Gson reads it; RankingModel uses this shape for its lists and for its single
 * current entry.
 */
package predictor.calendar.ui.lotus.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RankingItemModel : Serializable {
    @SerializedName("No") var no: Int? = null
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("UserImage") var userImage: String? = null
    @SerializedName("WaterNum") var waterNum: Int? = null
}
