package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Serializable for Bundle or Intent extras. Every field is nullable, so readers must handle null
 * values.
 */
class WishModel : Serializable {
    var Id: Int? = null
    var Name: String? = null
    var UserCode: String? = null
    var Avatar: String? = null
    var LotusSeed: String? = null
    var LotusUse: String? = null
    var LotusFunction: String? = null
    var WishForMe: String? = null
    var WishForOther: String? = null
    var WishContent: String? = null
    var ImageUrl: String? = null
    var BirthDay: String? = null
    var AddTime: String? = null
    var Ispublic: Boolean? = null
    var IsLike: Boolean? = null
    var LikeNum: Int? = null
    var WishId: Int? = null
    var HomeId: Int? = null
}
