package predictor.calendar.ui.new_question.model

class DiceDetailModel {
    var Question = ""
    var QuestionTime = ""
    var MentorCoin = 0
    /**
     * The four item fields stay null until set, so check them before reading.
     */
    var Planet: ItemModel? = null
    var Constellation: ItemModel? = null
    var House: ItemModel? = null
    var Summary: ItemModel? = null
    var MentorContent = ""

    class ItemModel {
        var Code = ""
        var Title = ""
        var Content = ""
    }

}
