/*
 * Gson-bound detail for one question: each property reads the JSON key named in its annotation,
 * and keys missing from the response keep these empty-string, zero or null defaults.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

class CoinDetailModel {
    @SerializedName("Question") var question = ""
    @SerializedName("QuestionTime") var questionTime = ""
    @SerializedName("MentorCoin") var mentorCoin = 0
    @SerializedName("MentorContent") var mentorContent = ""
    @SerializedName("Position") var position = 0
    @SerializedName("Summary") var summary: SummaryModel? = null

    class SummaryModel {
        @SerializedName("Title") var title = ""
        @SerializedName("Content") var content = ""
    }
}
