package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Serializable and held in SeedDetailModel.Prices. All fields default to null.
 */
class PriceModel : Serializable {
    var Id: Int? = null
    var Title: String? = null
    var Coin: Int? = null
    var IsFree: Boolean? = null
    var CoinTitle: String? = null
    var ExpireTime: Int? = null
}
