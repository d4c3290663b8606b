package predictor.calendar.ui.new_question.model

class CoinDetailModel {
    var Question = ""
    var QuestionTime = ""
    var MentorCoin = 0
    var MentorContent = ""
    var Position = 0
    /**
     * Null until assigned, while the other fields default to empty or zero.
     */
    var Summary: SummaryModel? = null

    class SummaryModel {
        var Title = ""
        var Content = ""
    }
}
