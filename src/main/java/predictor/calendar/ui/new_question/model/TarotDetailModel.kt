/*
 * Gson-bound tarot question detail with the card's image name, name and position, a signify string
 * array, a summary and separate male and female entry lists.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class TarotDetailModel : Serializable {
    @SerializedName("Question") var question = ""
    @SerializedName("QuestionTime") var questionTime = ""
    @SerializedName("ImageName") var imageName = ""
    @SerializedName("Name") var name = ""
    /**
     * Position is a string here, while the coin detail parses its Position as an int.
     */
    @SerializedName("Position") var position = ""
    @SerializedName("MentorCoin") var mentorCoin = 0
    @SerializedName("Signify") var signify: Array<String>? = null
    @SerializedName("Summary") var summary: ItemModel? = null
    @SerializedName("Male") var male: ArrayList<ItemModel>? = null
    @SerializedName("Female") var female: ArrayList<ItemModel>? = null
    @SerializedName("MentorContent") var mentorContent = ""

    /**
     * Must implement Serializable, since the outer class serializes its summary and lists of this
     * type.
     */
    class ItemModel : Serializable {
        @SerializedName("Title") var title = ""
        @SerializedName("Content") var content = ""
    }
}
