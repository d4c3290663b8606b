package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Gson builds this from the Data field of LotusSeedDetail. Field names must equal the JSON keys.
 */
class SeedDetailModel : Serializable {
    var Id: Int? = null
    var Name: String? = null
    var LotusUse: String? = null
    var LotusFunction: String? = null
    var WishForMe: String? = null
    var WishForOther: String? = null
    var ImageUrl: String? = null
    var CategoryId: Int? = null
    var Prices: List<PriceModel>? = null
}
