/*
 * Gson-bound dice question detail; Planet, Constellation, House and Summary all share the nested
 * ItemModel shape, and each stays null when its JSON object is absent.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

class DiceDetailModel {
    @SerializedName("Question") var question = ""
    @SerializedName("QuestionTime") var questionTime = ""
    @SerializedName("MentorCoin") var mentorCoin = 0
    @SerializedName("Planet") var planet: ItemModel? = null
    @SerializedName("Constellation") var constellation: ItemModel? = null
    @SerializedName("House") var house: ItemModel? = null
    @SerializedName("Summary") var summary: ItemModel? = null
    @SerializedName("MentorContent") var mentorContent = ""

    /**
     * Shared entry shape that carries a Code string besides title and content, unlike the coin and
     * tarot summaries.
     */
    class ItemModel {
        @SerializedName("Code") var code = ""
        @SerializedName("Title") var title = ""
        @SerializedName("Content") var content = ""
    }

}
