/*
 * Gson-mapped record of one past item: each property binds to a capitalised JSON key, and a
 * missing key leaves that property null.
 */
package predictor.calendar.ui.appearance.model

import com.google.gson.annotations.SerializedName

class HistoryModel {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("ImageUrl") var imageUrl: String? = null
    @SerializedName("Gender") var gender: Int? = null
    @SerializedName("Age") var age: Int? = null
    @SerializedName("Descript") var descript: String? = null
    @SerializedName("OrderTime") var orderTime: String? = null
}
