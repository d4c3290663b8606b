package predictor.calendar.ui.new_question.model

import java.io.Serializable
import java.util.ArrayList

class MentorIndexModel : Serializable {

    /**
     * Zero and false by default, and both lists stay null until set.
     */
    var FreeTimes: Int = 0
    var IsClose: Boolean = false
    var Questions: ArrayList<String>? = null
    var News: ArrayList<String>? = null
}
