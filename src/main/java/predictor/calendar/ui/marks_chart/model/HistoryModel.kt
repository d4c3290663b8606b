/*
 * Holds one saved record that pairs two people. Each side has a gender code, name, sign, birthday
 * and location, and the record also has a total score and the time it was added. Gson fills each
 * property from the JSON key named in its @SerializedName. Serializable lets an instance be put
 * into an Intent. Every property is nullable and starts at null, so a key missing from the JSON
 * stays null.
 */
package predictor.calendar.ui.marks_chart.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HistoryModel : Serializable {

    @SerializedName("Id") var id: Int? = null

    @SerializedName("AGender") var aGender: Int? = null

    @SerializedName("MaleName") var maleName: String? = null

    @SerializedName("MaleSign") var maleSign: String? = null

    @SerializedName("MaleBirthday") var maleBirthday: String? = null

    @SerializedName("MaleLocation") var maleLocation: String? = null

    @SerializedName("BGender") var bGender: Int? = null

    @SerializedName("FemaleName") var femaleName: String? = null

    @SerializedName("FemaleSign") var femaleSign: String? = null

    @SerializedName("FemaleBirthday") var femaleBirthday: String? = null

    @SerializedName("FeMaleLocation") var feMaleLocation: String? = null

    /**
     * Gson matches the key exactly as written, so the key string has to stay as it is.
     */
    @SerializedName("TotalSocre") var totalSocre: Int? = null

    @SerializedName("AddTime") var addTime: String? = null

}
