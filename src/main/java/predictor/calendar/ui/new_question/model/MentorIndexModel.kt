/*
 * Gson-bound mentor index: a free count, a closed flag, and question and news text lists that stay
 * null when their JSON keys are absent.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class MentorIndexModel : Serializable {

    @SerializedName("FreeTimes") var freeTimes: Int = 0
    @SerializedName("IsClose") var isClose: Boolean = false
    @SerializedName("Questions") var questions: ArrayList<String>? = null
    @SerializedName("News") var news: ArrayList<String>? = null
}
