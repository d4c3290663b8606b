package predictor.calendar.ui.marriage_object.model

import java.io.Serializable

class MarriageResultModel : Serializable{

    var AddTime: String? = null
    var AstrolabePath: String? = null
    var BirthDay: String? = null
    var Face: FaceModel? = null
    var Gender: Int? = null
    var Id: Int? = null
    var Love:LoveModel? = null
    var Sign: String? = null

    class FaceModel:Serializable{
        var BlushImagePath: String? = null
        var Describe: String? = null
        var LifeImagePath1: String? = null
        var LifeImagePath2: String? = null
        var LifeImagePath3: String? = null
        var LifeImagePath4: String? = null
        var MainImagePath: String? = null
        var MainVideoPath: String? = null
        var SadImagePath: String? = null
        var SmileImagePath: String? = null
        var SweetNum:Int? = null
        var TearImagePath: String? = null
        var Title: String? = null
    }

    class LoveModel:Serializable{
        var Beautiful: String? = null
        var Character: String? = null
        var Love: String? = null
        var Marriage: String? = null
        var Potential: String? = null
        var TwoGetAlong: String? = null
    }

}
