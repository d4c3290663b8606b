package predictor.calendar.ui.wallpaper.model

import java.io.Serializable

/**
 * The screens read the fields by their camelCase names, which stand for the server's PascalCase
 * ones that Gson fills.
 * Serializable so it can travel in the fragment's Bundle. The nested bean must be Serializable
 * too, because the list is serialized with it.
 */
class WallPaperModel : Serializable {
    var AddTime: String? = null
    var CategoryId: Int? = null
    var Id: Int? = null
    var State: Int? = null
    @JvmField var Title: String? = null
    val title: String get() = Title ?: ""

    var Wallpaper: List<WallpaperBean>? = null

    class WallpaperBean : Serializable {
        var AddTime: String? = null
        var CategoryId: Int? = null
        @JvmField var Coin: Int? = null
        var coin: Int? get() = Coin; set(v) { Coin = v }
        @JvmField var Description: String? = null
        var description: String? get() = Description; set(v) { Description = v }
        @JvmField var ExampleImageUrl: String? = null
        var exampleImageUrl: String? get() = ExampleImageUrl; set(v) { ExampleImageUrl = v }
        @JvmField var Id: Int? = null
        var id: Int? get() = Id; set(v) { Id = v }
        @JvmField var ImageUrl: String? = null
        var imageUrl: String? get() = ImageUrl; set(v) { ImageUrl = v }
        @JvmField var IsBuy: Boolean? = null
        var isBuy: Boolean? get() = IsBuy; set(v) { IsBuy = v }
        @JvmField var IsFree: Boolean? = null
        var isFree: Boolean? get() = IsFree; set(v) { IsFree = v }
        var IsHot: Boolean? = null
        @JvmField var Name: String? = null
        var name: String? get() = Name; set(v) { Name = v }
        var OrderNo: Int? = null
        var Sku: String? = null
        @JvmField var WallpaperId: Int? = null
        var wallpaperId: Int? get() = WallpaperId; set(v) { WallpaperId = v }
    }
}
