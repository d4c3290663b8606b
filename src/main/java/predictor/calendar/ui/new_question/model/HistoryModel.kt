package predictor.calendar.ui.new_question.model

class HistoryModel() {
    var Id = 0
    var Name = ""
    var Question = ""
    var QuestionTime = ""
    var Ask: AskModel? = null
    var state = 0

    class AskModel {
        var Type = 0
        var Content1 = ""
        var Content2 = ""
        var Content3 = ""
        var Content4 = ""
    }

    /**
     * Leaves Id, state and Ask at their defaults of 0, 0 and null.
     */
    constructor(Question: String, QuestionTime: String) : this() {
        this.Question = Question
        this.QuestionTime = QuestionTime
    }

    /**
     * Also sets Id, but Ask still stays null.
     */
    constructor(id: Int, Question: String, QuestionTime: String) : this() {
        this.Id = id
        this.Question = Question
        this.QuestionTime = QuestionTime
    }
}
