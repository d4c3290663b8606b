package predictor.calendar.ui.new_question.model

import java.util.ArrayList

class DivinatDetailModel {
    var Question = ""
    var QuestionTime = ""
    var Number = 0
    var Level = ""
    var PoemTitle = ""
    /**
     * Arrays and lists stay null, not empty, until assigned, so callers must check them.
     */
    var PoemContent: Array<String>? = null
    var Poem: ItemModel? = null
    var Summary: ItemModel? = null
    var Male: ArrayList<ItemModel>? = null
    var Female: ArrayList<ItemModel>? = null

    class ItemModel {
        var Title = ""
        var Content = ""
    }

}
