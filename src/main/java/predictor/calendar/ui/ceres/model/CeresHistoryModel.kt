/*
 * Gson-mapped record of one past Ceres reading; SerializedName binds each nullable property to a
 * capitalized JSON key, and Serializable lets it be put into a Bundle.
 */
package predictor.calendar.ui.ceres.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CeresHistoryModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("BirthDay") var birthDay: String? = null
    @SerializedName("Gender") var gender: Int? = null
    @SerializedName("Location") var location: String? = null
    @SerializedName("AddTime") var addTime: String? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
}
