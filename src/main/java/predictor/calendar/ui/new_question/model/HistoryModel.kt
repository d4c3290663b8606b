/*
 * Gson-bound history entry with the question, its time and an optional nested Ask block; both
 * secondary constructors delegate to the empty primary constructor, so fields they do not set keep
 * their defaults.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

class HistoryModel() {
    @SerializedName("Id") var id = 0
    @SerializedName("Name") var name = ""
    @SerializedName("Question") var question = ""
    @SerializedName("QuestionTime") var questionTime = ""
    @SerializedName("Ask") var ask: AskModel? = null
    /**
     * Has no annotation, so Gson reads and writes it under the key state.
     */
    var state = 0

    class AskModel {
        @SerializedName("Type") var type = 0
        @SerializedName("Content1") var content1 = ""
        @SerializedName("Content2") var content2 = ""
        @SerializedName("Content3") var content3 = ""
        @SerializedName("Content4") var content4 = ""
    }

    constructor(Question: String, QuestionTime: String) : this() {
        this.question = Question
        this.questionTime = QuestionTime
    }

    constructor(id: Int, Question: String, QuestionTime: String) : this() {
        this.id = id
        this.question = Question
        this.questionTime = QuestionTime
    }
}
