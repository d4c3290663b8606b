/*
 * Carries one past year-fortune order as Gson reads it. Each annotation maps a capitalized JSON
 * key to a nullable field, so a key missing from the JSON leaves its field null. Serializable lets
 * an instance be passed in a Bundle.
 */
package predictor.calendar.ui.year_fortune.model

import com.google.gson.annotations.SerializedName

class YearFortuneHistoryModel : java.io.Serializable {
    @SerializedName("OrderCode")
    var orderCode: String? = null
    @SerializedName("OrderTime")
    var orderTime: String? = null
    @SerializedName("ImageUrl")
    var imageUrl: String? = null
    @SerializedName("Year")
    var year: Int? = null
    @SerializedName("Constellation")
    var constellation: String? = null
    @SerializedName("Gender")
    var gender: Int? = null
    @SerializedName("Birthday")
    var birthday: String? = null
    @SerializedName("Longitude")
    var longitude: Float? = null
    @SerializedName("Latitude")
    var latitude: Float? = null
}
