package predictor.calendar.ui.new_question.model

import java.io.Serializable
import java.util.ArrayList

class MentorHistoryModel : Serializable {
    var OrderId = 0
    var UserImage = ""
    var Question = ""
    var Ask = ""
    var CardName = ""
    var CardImage = ""
    var CardDescript = ""
    var IsFinished = false
    var FreeTimes = 0
    var OrderTime = ""
    var AttachTime = ""
    /**
     * Nests the same type, so serializing an entry also writes each attached entry.
     */
    var Attachs: ArrayList<MentorHistoryModel>? = null
    var state = 0

    constructor()
    constructor(Question: String, OrderTime: String) : this() {
        this.Question = Question
        this.OrderTime = OrderTime
    }

    /**
     * A trailing Int selects this overload, which fills AttachTime and FreeTimes but leaves
     * OrderTime empty.
     */
    constructor(Question: String, attachTime: String, freeTimes: Int) : this() {
        this.Question = Question
        this.AttachTime = attachTime
        this.FreeTimes = freeTimes
    }

    /**
     * A leading Int selects this overload, which sets OrderTime and state and leaves AttachTime
     * empty.
     */
    constructor(state: Int, Question: String, OrderTime: String) : this() {
        this.Question = Question
        this.OrderTime = OrderTime
        this.state = state
    }
}
