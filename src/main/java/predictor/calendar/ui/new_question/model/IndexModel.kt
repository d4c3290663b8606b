/*
 * Gson-bound index response grouping types, recent questions and two lists that share CloudModel;
 * every class here implements Serializable, because Java serialization of the outer object fails
 * on any nested element that does not.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class IndexModel : Serializable {

    @SerializedName("Types") var types: ArrayList<TypeModel>? = null
    @SerializedName("Questions") var questions: ArrayList<QuestionModel>? = null
    @SerializedName("Clouds") var clouds: ArrayList<CloudModel>? = null
    /**
     * Reuses CloudModel, so usual questions carry the same type, title and content keys as clouds.
     */
    @SerializedName("UsualQuestions") var usualQuestions: ArrayList<CloudModel>? = null

    class TypeModel : Serializable {
        @SerializedName("Id") var id = 0
        @SerializedName("Name") var name = ""
        @SerializedName("Visitor") var visitor = ""
    }

    class QuestionModel : Serializable {
        @SerializedName("Title") var title = ""
        @SerializedName("TimeString") var timeString = ""
    }

    class CloudModel : Serializable {
        @SerializedName("Type") var type = 0
        @SerializedName("Title") var title = ""
        @SerializedName("Content") var content = ""
    }
}
