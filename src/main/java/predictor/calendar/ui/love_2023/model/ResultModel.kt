/*
 * Holds a full reading result: the person's birth details, sign, and astrolabe path and
 * description, plus text sections. Some sections are flat strings and others are split into the
 * two-field nested models below. Every property is nullable and starts null, so a missing section
 * stays null. Each nested class is a plain nested class that implements Serializable itself, so
 * the whole ResultModel, sections included, can go through Java serialization.
 */
package predictor.calendar.ui.love_2023.model

import java.io.Serializable

class ResultModel() : Serializable {
    var Id: Int? = null
    var Year: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var BirthDay: String? = null
    var AddTime: String? = null
    var BirthDayString: String? = null
    var CustomerPlace: String? = null
    var Sign: String? = null
    var AstrolabePath: String? = null
    var AstrolabeDescript: String? = null
    var LocationAnalysis: LocationAnalysisModel? = null
    var PeachBlossom: PeachBlossomModel? = null
    var PeachBlossomStrategy: PeachBlossomStrategyModel? = null
    var RottenPeachBlossom: String? = null
    var ObjectAnalysis: ObjectAnalysisModel? = null
    var MarriageFamily: MarriageFamilyModel? = null
    var TeacherSuggestion: String? = null

    class LocationAnalysisModel() : Serializable {
        var Occasion: String? = null
        var Half: String? = null
    }

    class PeachBlossomModel() : Serializable {
        var TopPeachBlossom: String? = null
        var EndSingle: String? = null
    }

    class PeachBlossomStrategyModel() : Serializable {
        var Adjust: String? = null
        var PeachBlossomLuck: String? = null
    }

    class ObjectAnalysisModel() : Serializable {
        var Looks: String? = null
        var Character: String? = null
    }

    class MarriageFamilyModel() : Serializable {
        var Happiness: String? = null
        var Marry: String? = null
    }
}
