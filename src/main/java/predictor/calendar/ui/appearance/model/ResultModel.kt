package predictor.calendar.ui.appearance.model

import java.io.Serializable
import java.util.ArrayList

/**
 * This class and every nested model implement Serializable, so the whole result tree can be
 * serialized; a field of a non-serializable type would make that fail.
 */
class ResultModel : Serializable {
    var id: Int? = null
        var FaceEvaluating: EvaluationModel? = null
        var FaceFans: FaceFansModel? = null
    var Coin: Int? = null
    var IsPay: Boolean? = null
    /**
     * ArrayList, unlike the List interface, is declared Serializable.
     */
    var Fates: ArrayList<FateModel>? = null

    class EvaluationModel:Serializable {
        var ImageUrl: String? = null
        var Gender: Int? = null
        var Age: Int? = null
        var Score: Int? = null
        var RankRate: Int? = null
        var FaceTitle: String? = null
        var FaceDescript: String? = null
        var Landmark: String? = null
        var AdviseContent: String? = null
        var Details: ArrayList<DetailsModel>? = null
    }

    class DetailsModel:Serializable  {
        var Title: String? = null
        var Content: String? = null
        var Score: Int? = null
    }

    class FateModel:Serializable  {
        var ImageUrl: String? = null
        var Question: String? = null
        var Answer: String? = null
    }

    class FaceFansModel:Serializable  {
        var Descript: String? = null
        var Fans: ArrayList<FansModel>? = null
    }

    class FansModel:Serializable  {
        var Code: String? = null
        var Name: String? = null
        var Score: Int? = null
        var Descript: String? = null
    }

}
