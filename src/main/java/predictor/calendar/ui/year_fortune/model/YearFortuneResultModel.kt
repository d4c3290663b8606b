package predictor.calendar.ui.year_fortune.model

/**
 * The whole result is serialized as one graph, so every nested class below must stay Serializable
 * or writing it fails with NotSerializableException.
 */
class YearFortuneResultModel : java.io.Serializable {
    var Astralog: AstralogModel? = null
    /**
     * Declared as java.util.ArrayList, which is Serializable; a plain List type would not
     * guarantee that.
     */
    var Fortune: java.util.ArrayList<Item>? = null
    var Health: java.util.ArrayList<Item>? = null
    var Job: java.util.ArrayList<Item>? = null
    var Marriage: java.util.ArrayList<Item>? = null

    class Item : java.io.Serializable {
        var Title: String? = null
        var Content: String? = null
        var ImageUrl: String? = null
    }

    class AstralogModel : java.io.Serializable {
        var Year: Int? = null
        var Constellation: String? = null
        var Gender: Int? = null
        var Birthday: String? = null
        var ImageUrl: String? = null
        var Detail: DetailModel? = null
        var BaseInfo: BaseInfoModel? = null
    }

    class DetailModel : java.io.Serializable {
        var Title: String? = null
        var Content: String? = null
        var FortuneScore: Int? = null
        var WorkScore: Int? = null
        var ComprehensiveScore: Int? = null
        var HealthScore: Int? = null
        var LoveScore: Int? = null
    }

    class BaseInfoModel : java.io.Serializable {
        var Title: String? = null
        var Content: String? = null
    }
}
