package predictor.calendar.ui.marks_chart.model

import java.io.Serializable
import java.util.ArrayList

/**
 * The nested classes are Serializable too, since java.io serialization fails at runtime on any
 * field whose type is not.
 */
class ResultModel : Serializable {

    var Male : StarInfoModel? = null

    var Female : StarInfoModel? = null

    var Description : String? = null

    var HisIdeaAnalysis : String? = null

    var LoveYou : SocreModel? = null

    var Feeling : SocreModel? = null

    /**
     * Declared as java.util.ArrayList, which is itself Serializable.
     */
    var BaseInfo : ArrayList<ItemModel>? = null

    var DeepAnalysis : String? = null

    var Deep : ArrayList<ItemModel>? = null

    var EmotionalGrowthAnalysis : String? = null

    var EmotionalGrowth : ArrayList<ItemModel>? = null


    class StarInfoModel : Serializable{
        var ImageUrl : String? = null

        var Birthday : String? = null

        var Sign : String? = null

    }

    class SocreModel : Serializable {

        var Socre : Int? = null

        var Content : String? = null

    }

    class ItemModel : Serializable {

        var Title : String? = null

        var ImagePath : String? = null

        var Describe : String? = null

    }


}
