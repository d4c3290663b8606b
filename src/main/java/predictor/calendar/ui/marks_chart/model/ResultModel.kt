/*
 * Describes one analysis result as Gson reads it: a summary for each of two people, two scored
 * sections, three text analyses and three lists of titled items. The nested classes model the
 * shapes that repeat. Every class is Serializable, so the whole tree can go into an Intent. All
 * properties are nullable and stay null when their key is absent.
 */
package predictor.calendar.ui.marks_chart.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class ResultModel : Serializable {

    @SerializedName("Male") var male : StarInfoModel? = null

    @SerializedName("Female") var female : StarInfoModel? = null

    @SerializedName("Description") var description : String? = null

    @SerializedName("HisIdeaAnalysis") var hisIdeaAnalysis : String? = null

    /**
     * LoveYou and Feeling use the same number-plus-text shape.
     */
    @SerializedName("LoveYou") var loveYou : SocreModel? = null

    @SerializedName("Feeling") var feeling : SocreModel? = null

    /**
     * A missing key leaves this list null, not empty, so readers must check for null before they
     * iterate.
     */
    @SerializedName("BaseInfo") var baseInfo : ArrayList<ItemModel>? = null

    @SerializedName("DeepAnalysis") var deepAnalysis : String? = null

    @SerializedName("Deep") var deep : ArrayList<ItemModel>? = null

    @SerializedName("EmotionalGrowthAnalysis") var emotionalGrowthAnalysis : String? = null

    @SerializedName("EmotionalGrowth") var emotionalGrowth : ArrayList<ItemModel>? = null


    class StarInfoModel : Serializable{
        @SerializedName("ImageUrl") var imageUrl : String? = null

        @SerializedName("Birthday") var birthday : String? = null

        @SerializedName("Sign") var sign : String? = null

    }

    class SocreModel : Serializable {

        @SerializedName("Socre") var socre : Int? = null

        @SerializedName("Content") var content : String? = null

    }

    /**
     * An entry with a title, an image path and a description. The path is kept as a plain string
     * and is not checked here.
     */
    class ItemModel : Serializable {

        @SerializedName("Title") var title : String? = null

        @SerializedName("ImagePath") var imagePath : String? = null

        @SerializedName("Describe") var describe : String? = null

    }


}
