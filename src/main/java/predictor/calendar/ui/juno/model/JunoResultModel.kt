/*
 * Describes a full result as Gson reads it from JSON: scalar fields at the top level, one nested
 * FaceModel, and seven sections that all share ItemModel's question-and-describe shape. Every
 * field is nullable and starts null, so a key missing from the payload leaves its field null and
 * does not fail the parse. Both nested classes are Serializable, which Java serialization needs so
 * the outer object can serialize its nested values.
 */
package predictor.calendar.ui.juno.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class JunoResultModel : Serializable{
    @SerializedName("Id") var id: Int? = null//	Id
    @SerializedName("Gender") var gender: Int? = null//	性别
    @SerializedName("BirthDay") var birthDay: String? = null//	出生日期
    @SerializedName("Sign") var sign: String? = null//	星座
    @SerializedName("Place") var place: String? = null//	地址
    @SerializedName("AstrolabePath") var astrolabePath: String? = null//	星盘路径
    @SerializedName("Descript") var descript: String? = null//	综述
    @SerializedName("Face") var face: FaceModel? = null
    @SerializedName("CharacterAnalysis") var characterAnalysis: ItemModel? = null
    @SerializedName("EmotionalValue") var emotionalValue: ItemModel? = null
    @SerializedName("Condition") var condition: ItemModel? = null
    @SerializedName("LoveHistory") var loveHistory: ItemModel? = null
    @SerializedName("EncounterMethods") var encounterMethods: ItemModel? = null
    @SerializedName("MarriageSituation") var marriageSituation: ItemModel? = null
    @SerializedName("PostmaritalSituation") var postmaritalSituation: ItemModel? = null

    class FaceModel : Serializable{
        @SerializedName("MainImagePath") var mainImagePath: String? = null//		主图路径
        @SerializedName("Title") var title: String? = null//		标题
        @SerializedName("Describe") var describe: String? = null//		详述
    }

    /**
     * The constructor argument only seeds describe. question starts null, and both fields stay
     * mutable, so a caller can build an item that has text and no question.
     */
    class ItemModel(describe: String?) : Serializable{
        @SerializedName("Question") var question: String? = null//		问题
        @SerializedName("Describe") var describe: String? = describe//		描述
    }
}
