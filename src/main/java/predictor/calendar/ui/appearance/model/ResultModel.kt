/*
 * Gson-mapped tree for one result payload: the root holds an evaluation with scored details, a
 * fans block with its own entries, a coin count, a pay flag and a list of question-and-answer
 * items. Every class in the tree is Serializable, so the whole object graph can be written with
 * Java serialization. Each property is nullable and stays null when its key is missing from the
 * JSON.
 */
package predictor.calendar.ui.appearance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class ResultModel : Serializable {
    /**
     * Has no SerializedName, so Gson matches it only against a JSON key spelled exactly "id",
     * unlike the capitalised keys of its siblings.
     */
    var id: Int? = null
        @SerializedName("FaceEvaluating") var faceEvaluating: EvaluationModel? = null
        @SerializedName("FaceFans") var faceFans: FaceFansModel? = null
    @SerializedName("Coin") var coin: Int? = null
    @SerializedName("IsPay") var isPay: Boolean? = null
    @SerializedName("Fates") var fates: ArrayList<FateModel>? = null

    /**
     * The nested classes are plain nested classes rather than inner ones, so serializing them does
     * not pull in a reference to an outer ResultModel instance.
     */
    class EvaluationModel:Serializable {
        @SerializedName("ImageUrl") var imageUrl: String? = null
        @SerializedName("Gender") var gender: Int? = null
        @SerializedName("Age") var age: Int? = null
        @SerializedName("Score") var score: Int? = null
        @SerializedName("RankRate") var rankRate: Int? = null
        @SerializedName("FaceTitle") var faceTitle: String? = null
        @SerializedName("FaceDescript") var faceDescript: String? = null
        @SerializedName("Landmark") var landmark: String? = null
        @SerializedName("AdviseContent") var adviseContent: String? = null
        @SerializedName("Details") var details: ArrayList<DetailsModel>? = null
    }

    class DetailsModel:Serializable  {
        @SerializedName("Title") var title: String? = null
        @SerializedName("Content") var content: String? = null
        @SerializedName("Score") var score: Int? = null
    }

    class FateModel:Serializable  {
        @SerializedName("ImageUrl") var imageUrl: String? = null
        @SerializedName("Question") var question: String? = null
        @SerializedName("Answer") var answer: String? = null
    }

    class FaceFansModel:Serializable  {
        @SerializedName("Descript") var descript: String? = null
        @SerializedName("Fans") var fans: ArrayList<FansModel>? = null
    }

    class FansModel:Serializable  {
        @SerializedName("Code") var code: String? = null
        @SerializedName("Name") var name: String? = null
        @SerializedName("Score") var score: Int? = null
        @SerializedName("Descript") var descript: String? = null
    }

}
