package predictor.calendar.ui.new_question.model

import java.io.Serializable

/**
 * Holds only Int and String fields, so default serialization covers every field.
 */
class MentorCardModel : Serializable {
    var Id = 0
    var Position = 0
    var Name = ""
    var ImageUrl = ""
    var Description = ""
    var AddTime = ""
}
