package predictor.calendar.ui.new_question.model

import java.io.Serializable
import java.util.ArrayList

class TarotDetailModel : Serializable {
    var Question = ""
    var QuestionTime = ""
    var ImageName = ""
    var Name = ""
    var Position = ""
    var MentorCoin = 0
    var Signify: Array<String>? = null
    var Summary: ItemModel? = null
    var Male: ArrayList<ItemModel>? = null
    var Female: ArrayList<ItemModel>? = null
    var MentorContent = ""

    /**
     * Must stay Serializable because the outer model holds it in Summary, Male and Female, and
     * serializing a non-null one would otherwise throw.
     */
    class ItemModel : Serializable {
        var Title = ""
        var Content = ""
    }
}
