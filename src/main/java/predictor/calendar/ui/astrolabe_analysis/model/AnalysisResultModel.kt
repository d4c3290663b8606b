package predictor.calendar.ui.astrolabe_analysis.model

import java.io.Serializable

/**
 * Serializable, so every field type, including the nested classes, must stay Serializable or
 * serialization fails.
 */
class AnalysisResultModel:Serializable {

    /**
     * Sections stay null until assigned, so readers must null-check each list.
     */
    var Blossom: ArrayList<ItemModel>? = null
    var Astrolabe: AstrolabeModel? = null
    var Family: ArrayList<ItemModel>? = null
    var Fortune: ArrayList<ItemModel>? = null
    var Lover: ArrayList<ItemModel>? = null
    var Career: ArrayList<ItemModel>? = null

    class AstrolabeModel : Serializable {
        var Content: String = ""
        var Gender: Int = 0
        var LifeContent: String = ""
        var DestinyContent: String = ""
        var ImageUrl: String = ""
        var SignCode: String = ""
        var SignName: String = ""
        var Birthday: String = ""
        /**
         * Sun uses the fuller SunModel; Moon, Asc and Temperament share ItemModel.
         */
        var Sun: SunModel? = null
        var Moon: ItemModel? = null
        var Asc: ItemModel? = null
        var Temperament: ItemModel? = null
        /**
         * Scores default to 0 when unset.
         */
        var FortuneScore: Int = 0
        var FamilyScore: Int = 0
        var CareerScore: Int = 0
        var WisdomScore: Int = 0
        var LuckScore: Int = 0
        var BlossomScore: Int = 0

    }

    class SunModel : Serializable {
        var SignCode: String = ""
        var SignName: String = ""
        var Trait: String = ""
        var GuardianStar: String = ""
        var Attribute: String = ""
        var Shapes: String = ""

    }

    class ItemModel : Serializable {

        var Id: Int = 0
        var Content: String = ""
        var Title: String = ""
        var Name: String = ""
        var Descript: String = ""
        var ImageUrl: String = ""
        var IsBuy: Boolean = false
        var Coin: Int = 0

    }
}
