/*
 * Holds one analysis result as nullable properties, with the love, career, wealth and character
 * sections grouped into nested classes. Every class here implements Serializable, so a whole
 * ResultModel, nested parts included, can be written by Java serialization, for example as an
 * Intent extra.
 */
package predictor.calendar.ui.lifetime_comprehensive.model

import java.io.Serializable

class ResultModel : Serializable {
    var Id: Int? = null
    var BirthDay: String? = null
    var BirthDayString: String? = null
    var AstrolabeDescript: String? = null
    var AstrolabePath: String? = null
    var Sign: String? = null
    var CustomerPlace: String? = null
    var Gender: Int? = null
    var UserName: String? = null
    var Love: LoveModel? = null
    var CareerAnalysis: CareerAnalysisModel? = null
    var WealthAnalysis: WealthAnalysisModel? = null
    var AcademicAnalysis: String? = null
    var TeacherSuggestion: String? = null
    var AddTime: String? = null
    var Character: CharacterModel? = null

    /**
     * Nested types must also be Serializable: serializing the outer object throws
     * NotSerializableException if any non-null field holds a non-serializable value.
     */
    class LoveModel : Serializable {
        var Love: String? = null
        var MarryDate: String? = null
    }

    class CareerAnalysisModel : Serializable {
        var CareerPeak: String? = null
        var Entrepreneurship: String? = null
    }

    class WealthAnalysisModel : Serializable {
        var Wealth: String? = null
        var BuyHouse: String? = null
    }

    class CharacterModel : Serializable {
        var Character: String? = null
        var CharacterStrength: String? = null
        var PersonalityFlaws: String? = null
    }
}
