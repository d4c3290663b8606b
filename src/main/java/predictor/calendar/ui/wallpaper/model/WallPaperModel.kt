package predictor.calendar.ui.wallpaper.model

import java.io.Serializable

/**
 * Serializable so it can travel in the fragment's Bundle. The nested bean must be Serializable
 * too, because the list is serialized with it.
 */
class WallPaperModel : Serializable {
    var AddTime: String? = null
    var CategoryId: Int? = null
    var Id: Int? = null
    var State: Int? = null
    var Title: String? = null

    var Wallpaper: List<WallpaperBean>? = null

    class WallpaperBean : Serializable {
        var AddTime: String? = null
        var CategoryId: Int? = null
        var Coin: Int? = null
        var Description: String? = null
        var ExampleImageUrl: String? = null
        var Id: Int? = null
        var ImageUrl: String? = null
        var IsBuy: Boolean? = null
        var IsFree: Boolean? = null
        var IsHot: Boolean? = null
        var Name: String? = null
        var OrderNo: Int? = null
        var Sku: String? = null
        var WallpaperId: Int? = null
    }
}
