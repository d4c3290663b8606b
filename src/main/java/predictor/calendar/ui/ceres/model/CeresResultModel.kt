/*
 * Gson-mapped result of a Ceres reading: the inputs, a sign, a description, an astrolabe path and
 * a list of detail sections. Every property starts as null, so keys missing from the JSON stay
 * null.
 */
package predictor.calendar.ui.ceres.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class CeresResultModel : Serializable {
    @SerializedName("Id") var id: Int? = null
    @SerializedName("BirthDay") var birthDay: String? = null
    @SerializedName("Gender") var gender: Int? = null
    @SerializedName("Place") var place: String? = null
    @SerializedName("Sign") var sign: String? = null
    @SerializedName("Descript") var descript: String? = null
    @SerializedName("AstrolabePath") var astrolabePath: String? = null
    /**
     * Null when the CeresDetail key is absent, so check it before iterating.
     */
    @SerializedName("CeresDetail") var ceresDetail: ArrayList<CeresDetailModel>? = null

    /**
     * Also Serializable, so the whole result can be serialized together with its list.
     */
    class CeresDetailModel: Serializable {
        @SerializedName("Title") var title: String? = null
        @SerializedName("Question") var question: String? = null
        @SerializedName("Describe") var describe: String? = null
        @SerializedName("ImagePath") var imagePath: String? = null
    }

}
