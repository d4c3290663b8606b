/*
 * Gson-bound detail for one question carrying a numbered poem, a summary and separate male and
 * female entry lists, with all nested entries using ItemModel.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DivinatDetailModel {
    @SerializedName("Question") var question = ""
    @SerializedName("QuestionTime") var questionTime = ""
    @SerializedName("Number") var number = 0
    @SerializedName("Level") var level = ""
    @SerializedName("PoemTitle") var poemTitle = ""
    /**
     * Parsed from a JSON array of strings; it stays null rather than empty when the key is
     * missing.
     */
    @SerializedName("PoemContent") var poemContent: Array<String>? = null
    @SerializedName("Poem") var poem: ItemModel? = null
    @SerializedName("Summary") var summary: ItemModel? = null
    @SerializedName("Male") var male: ArrayList<ItemModel>? = null
    @SerializedName("Female") var female: ArrayList<ItemModel>? = null

    class ItemModel {
        @SerializedName("Title") var title = ""
        @SerializedName("Content") var content = ""
    }

}
