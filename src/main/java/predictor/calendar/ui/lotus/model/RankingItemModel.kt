package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * One ranking row. Serializable so it can be carried inside RankingModel.
 */
class RankingItemModel : Serializable {
    var No: Int? = null
    var UserName: String? = null
    var UserImage: String? = null
    var WaterNum: Int? = null
}
