package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Both lists and their entries may be null. Readers must check each level.
 */
class RankingModel : Serializable {
    var Todays: ArrayList<RankingItemModel?>? = null
    var Rankings: ArrayList<RankingItemModel?>? = null
    var RankingCurrent: RankingItemModel? = null
}
