/*
 * Groups a full result for one person: birth details, several text sections, counts such as
 * LoveNum, and three nested groups. Every field, including those in the nested classes, defaults
 * to null, so each must be checked before use.
 */
package predictor.calendar.ui.lifetime_marriage.model

import java.io.Serializable

class ResultModel : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var BirthDay: String? = null
    var BirthDayString: String? = null
    var CustomerPlace: String? = null
    var Sign: String? = null
    var LoveNum: Int? = null
    var MarriageAge: String? = null
    var LifelongRomance: String? = null
    var MarriagePrecautions: MarriagePrecautionsModel? = null
    var RetrieveEmotions: String? = null
    var TeacherSuggestion: String? = null
    var AstrolabePath: String? = null
    var AstrolabeDescript: String? = null
    var ObjectSituation: ObjectSituationModel? = null
    var MarriageFamily: MarriageFamilyModel? = null
    var AddTime: String? = null

    /**
     * The nested types are Serializable too, because serializing a ResultModel also serializes the
     * objects its fields reference, and a non-serializable one would make that fail.
     */
    class MarriageFamilyModel : Serializable {
        var FamilyHappiness: String? = null
        var BoyNum: Int? = null
        var GirlNum: Int? = null
        var ChildrenNumber: String? = null
    }

    class ObjectSituationModel : Serializable {
        var ObjectAppearance: String? = null
        var ObjectPersonality: String? = null
        var ObjectEconomy: String? = null
    }

    class MarriagePrecautionsModel : Serializable {
        var SelectPositiveEdge: String? = null
        var HappyCoexistence: String? = null
    }
}
