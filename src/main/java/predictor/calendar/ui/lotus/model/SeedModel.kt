package predictor.calendar.ui.lotus.model

import java.io.Serializable

/**
 * Passed whole as a fragment argument. CategoryId 0 selects the split two-grid layout in
 * LotusSeedFragment.
 */
class SeedModel : Serializable {
    /**
     * Must stay Serializable, because the list is put into Bundle and Intent extras.
     */
    class LotusSeedModel : Serializable {
        var CategoryId: Int? = null
        var Id: Int? = null
        var Name: String? = null
        var LotusUse: String? = null
        var LotusFunction: String? = null
        var ImageUrl: String? = null
        var StoreImageUrl: String? = null
        var IsHot: Boolean? = null
    }

    var CategoryId: Int? = null
    var Title: String? = null
    var LotusSeed: ArrayList<LotusSeedModel?>? = null
}
