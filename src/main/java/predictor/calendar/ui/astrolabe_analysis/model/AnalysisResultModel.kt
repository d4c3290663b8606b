/*
 * Gson model for a full analysis result: one chart summary plus five topic lists of shared
 * ItemModel entries. Every class, nested ones included, implements Serializable, because Java
 * serialization of the outer object needs each reachable type to be serializable. Nested objects
 * and lists are nullable and stay null when their key is absent, so readers must null-check them;
 * scalars fall back to "" or 0.
 */
package predictor.calendar.ui.astrolabe_analysis.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AnalysisResultModel:Serializable {

    /**
     * Fields are declared as ArrayList rather than List, so the declared type is itself
     * Serializable; a JSON empty array gives an empty list, not null.
     */
    @SerializedName("Blossom") var blossom: ArrayList<ItemModel>? = null
    @SerializedName("Astrolabe") var astrolabe: AstrolabeModel? = null
    @SerializedName("Family") var family: ArrayList<ItemModel>? = null
    @SerializedName("Fortune") var fortune: ArrayList<ItemModel>? = null
    @SerializedName("Lover") var lover: ArrayList<ItemModel>? = null
    @SerializedName("Career") var career: ArrayList<ItemModel>? = null

    /**
     * Chart summary: sun gets its own SunModel type, while moon, asc and temperament reuse the
     * generic ItemModel.
     */
    class AstrolabeModel : Serializable {
        @SerializedName("Content") var content: String = ""
        @SerializedName("Gender") var gender: Int = 0
        @SerializedName("LifeContent") var lifeContent: String = ""
        @SerializedName("DestinyContent") var destinyContent: String = ""
        @SerializedName("ImageUrl") var imageUrl: String = ""
        @SerializedName("SignCode") var signCode: String = ""
        @SerializedName("SignName") var signName: String = ""
        @SerializedName("Birthday") var birthday: String = ""
        @SerializedName("Sun") var sun: SunModel? = null
        @SerializedName("Moon") var moon: ItemModel? = null
        @SerializedName("Asc") var asc: ItemModel? = null
        @SerializedName("Temperament") var temperament: ItemModel? = null
        /**
         * Scores default to 0, so a missing score cannot be told apart from a real zero.
         */
        @SerializedName("FortuneScore") var fortuneScore: Int = 0
        @SerializedName("FamilyScore") var familyScore: Int = 0
        @SerializedName("CareerScore") var careerScore: Int = 0
        @SerializedName("WisdomScore") var wisdomScore: Int = 0
        @SerializedName("LuckScore") var luckScore: Int = 0
        @SerializedName("BlossomScore") var blossomScore: Int = 0

    }

    class SunModel : Serializable {
        @SerializedName("SignCode") var signCode: String = ""
        @SerializedName("SignName") var signName: String = ""
        @SerializedName("Trait") var trait: String = ""
        @SerializedName("GuardianStar") var guardianStar: String = ""
        @SerializedName("Attribute") var attribute: String = ""
        @SerializedName("Shapes") var shapes: String = ""

    }

    /**
     * Generic entry shared by the topic lists and by three chart positions; when absent, isBuy
     * reads as false and coin as 0.
     */
    class ItemModel : Serializable {

        @SerializedName("Id") var id: Int = 0
        @SerializedName("Content") var content: String = ""
        @SerializedName("Title") var title: String = ""
        @SerializedName("Name") var name: String = ""
        @SerializedName("Descript") var descript: String = ""
        @SerializedName("ImageUrl") var imageUrl: String = ""
        @SerializedName("IsBuy") var isBuy: Boolean = false
        @SerializedName("Coin") var coin: Int = 0

    }
}
