/*
 * Gson model for one past analysis order, with each property bound to a capitalized JSON key;
 * absent keys leave the empty-string or zero defaults.
 */
package predictor.calendar.ui.astrolabe_analysis.model

import com.google.gson.annotations.SerializedName

class AnalysisHistoryModel {
    @SerializedName("OrderCode") var orderCode = ""

    @SerializedName("ImageUrl") var imageUrl = ""

    @SerializedName("Birthday") var birthday = ""

    @SerializedName("OrderTime") var orderTime = ""

    @SerializedName("Gender") var gender = 0

    @SerializedName("Location") var location = ""
}
