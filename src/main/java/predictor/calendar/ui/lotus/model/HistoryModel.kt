package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Serializable so it can go in a Bundle or Intent extra. Every field is nullable and starts as
 * null.
 */
class HistoryModel : Serializable {
    var Id: Int? = null
    var LotusSeedId: Int? = null
    var LotusSeedName: String? = null
    var UserCode: String? = null
    var Name: String? = null
    var BirthDay: String? = null
    var AddTime: String? = null
    var ExpireDays: Int? = null
    var CurrentDays: Int? = null
    var WaterNum: Int? = null
    var IsLike: Boolean? = null
    var LikeNum: Int? = null
    var WishId: Int? = null
    var ImageUrl: String? = null
    var StoreImageUrl: String? = null
}
