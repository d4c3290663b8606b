package predictor.calendar.ui.new_question.model

import java.io.Serializable
import java.util.ArrayList

class IndexModel : Serializable {

    /**
     * All four lists start null, not empty.
     */
    var Types: ArrayList<TypeModel>? = null
    var Questions: ArrayList<QuestionModel>? = null
    var Clouds: ArrayList<CloudModel>? = null
    /**
     * Reuses CloudModel, so usual questions carry the same Type, Title and Content.
     */
    var UsualQuestions: ArrayList<CloudModel>? = null

    class TypeModel {
        var Id = 0
        var Name = ""
        var Visitor = ""
    }

    class QuestionModel {
        var Title = ""
        var TimeString = ""
    }

    class CloudModel {
        var Type = 0
        var Title = ""
        var Content = ""
    }
}
