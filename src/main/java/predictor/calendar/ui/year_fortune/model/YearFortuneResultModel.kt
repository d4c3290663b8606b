/*
 * Describes the year-fortune result JSON as Gson reads it: one astrological summary plus four
 * lists of titled entries for fortune, health, job and marriage. The nested classes mirror the
 * nested JSON objects. Every field is nullable, so an absent key leaves its field null rather than
 * holding a default.
 */
package predictor.calendar.ui.year_fortune.model

import com.google.gson.annotations.SerializedName

class YearFortuneResultModel : java.io.Serializable {
    @SerializedName("Astralog")
    var astralog: AstralogModel? = null
    @SerializedName("Fortune")
    var fortune: java.util.ArrayList<Item>? = null
    @SerializedName("Health")
    var health: java.util.ArrayList<Item>? = null
    @SerializedName("Job")
    var job: java.util.ArrayList<Item>? = null
    @SerializedName("Marriage")
    var marriage: java.util.ArrayList<Item>? = null

    class Item : java.io.Serializable {
        @SerializedName("Title")
        var title: String? = null
        @SerializedName("Content")
        var content: String? = null
        @SerializedName("ImageUrl")
        var imageUrl: String? = null
    }

    /**
     * Summary of the reading. It has the same year, constellation, gender and birthday fields as
     * the history model, plus a scored detail block and a base-info text block.
     */
    class AstralogModel : java.io.Serializable {
        @SerializedName("Year")
        var year: Int? = null
        @SerializedName("Constellation")
        var constellation: String? = null
        @SerializedName("Gender")
        var gender: Int? = null
        @SerializedName("Birthday")
        var birthday: String? = null
        @SerializedName("ImageUrl")
        var imageUrl: String? = null
        @SerializedName("Detail")
        var detail: DetailModel? = null
        @SerializedName("BaseInfo")
        var baseInfo: BaseInfoModel? = null
    }

    class DetailModel : java.io.Serializable {
        @SerializedName("Title")
        var title: String? = null
        @SerializedName("Content")
        var content: String? = null
        @SerializedName("FortuneScore")
        var fortuneScore: Int? = null
        @SerializedName("WorkScore")
        var workScore: Int? = null
        @SerializedName("ComprehensiveScore")
        var comprehensiveScore: Int? = null
        @SerializedName("HealthScore")
        var healthScore: Int? = null
        @SerializedName("LoveScore")
        var loveScore: Int? = null
    }

    class BaseInfoModel : java.io.Serializable {
        @SerializedName("Title")
        var title: String? = null
        @SerializedName("Content")
        var content: String? = null
    }
}
