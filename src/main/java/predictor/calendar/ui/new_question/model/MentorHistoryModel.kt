/*
 * Gson-bound mentor order record whose Attachs list holds further records of this same class, so
 * follow-up items reuse every field; each secondary constructor first delegates to the no-argument
 * one.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class MentorHistoryModel : Serializable {
    @SerializedName("OrderId") var orderId = 0
    @SerializedName("UserImage") var userImage = ""
    @SerializedName("Question") var question = ""
    @SerializedName("Ask") var ask = ""
    @SerializedName("CardName") var cardName = ""
    @SerializedName("CardImage") var cardImage = ""
    @SerializedName("CardDescript") var cardDescript = ""
    @SerializedName("IsFinished") var isFinished = false
    @SerializedName("FreeTimes") var freeTimes = 0
    @SerializedName("OrderTime") var orderTime = ""
    @SerializedName("AttachTime") var attachTime = ""
    /**
     * Nested records are serialized along with this class, so the class must stay Serializable for
     * the whole list to be written.
     */
    @SerializedName("Attachs") var attachs: ArrayList<MentorHistoryModel>? = null
    var state = 0

    constructor()
    constructor(Question: String, OrderTime: String) : this() {
        this.question = Question
        this.orderTime = OrderTime
    }

    /**
     * Sets attachTime, not orderTime; the Int comes last here and first in the next constructor,
     * which keeps the two overloads apart.
     */
    constructor(Question: String, attachTime: String, freeTimes: Int) : this() {
        this.question = Question
        this.attachTime = attachTime
        this.freeTimes = freeTimes
    }

    constructor(state: Int, Question: String, OrderTime: String) : this() {
        this.question = Question
        this.orderTime = OrderTime
        this.state = state
    }
}
