/*
 * Holds a marriage result as Gson maps it from JSON: each property takes the value of the
 * capitalised key named in its SerializedName, and a key absent from the JSON leaves the property
 * at its null default. The outer object carries the record's own fields and nests a FaceModel of
 * image and video paths with a description and title, and a LoveModel of text sections. All three
 * classes implement Serializable, so the whole tree can travel as one value, for example as an
 * Intent extra.
 */
package predictor.calendar.ui.marriage_object.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MarriageResultModel : Serializable{

    @SerializedName("AddTime") var addTime: String? = null
    @SerializedName("AstrolabePath") var astrolabePath: String? = null
    @SerializedName("BirthDay") var birthDay: String? = null
    @SerializedName("Face") var face: FaceModel? = null
    @SerializedName("Gender") var gender: Int? = null
    @SerializedName("Id") var id: Int? = null
    @SerializedName("Love") var love:LoveModel? = null
    @SerializedName("Sign") var sign: String? = null

    class FaceModel:Serializable{
        @SerializedName("BlushImagePath") var blushImagePath: String? = null
        @SerializedName("Describe") var describe: String? = null
        @SerializedName("LifeImagePath1") var lifeImagePath1: String? = null
        @SerializedName("LifeImagePath2") var lifeImagePath2: String? = null
        @SerializedName("LifeImagePath3") var lifeImagePath3: String? = null
        @SerializedName("LifeImagePath4") var lifeImagePath4: String? = null
        @SerializedName("MainImagePath") var mainImagePath: String? = null
        @SerializedName("MainVideoPath") var mainVideoPath: String? = null
        @SerializedName("SadImagePath") var sadImagePath: String? = null
        @SerializedName("SmileImagePath") var smileImagePath: String? = null
        /**
         * The only numeric field in FaceModel; a missing or null SweetNum stays null, so readers
         * must handle null.
         */
        @SerializedName("SweetNum") var sweetNum:Int? = null
        @SerializedName("TearImagePath") var tearImagePath: String? = null
        @SerializedName("Title") var title: String? = null
    }

    class LoveModel:Serializable{
        @SerializedName("Beautiful") var beautiful: String? = null
        @SerializedName("Character") var character: String? = null
        @SerializedName("Love") var love: String? = null
        @SerializedName("Marriage") var marriage: String? = null
        @SerializedName("Potential") var potential: String? = null
        @SerializedName("TwoGetAlong") var twoGetAlong: String? = null
    }

}
