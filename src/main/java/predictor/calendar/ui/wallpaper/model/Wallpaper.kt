/*
 * Non-null record of one wallpaper item with price, purchase and free flags, and image URLs;
 * unlike WallPaperModel.WallpaperBean, it is not Serializable.
 */
package predictor.calendar.ui.wallpaper.model

data class Wallpaper(
        val AddTime: String,
        val CategoryId: Int,
        val Coin: Int,
        val Description: String,
        val ExampleImageUrl: String,
        val Id: Int,
        val ImageUrl: String,
        val IsBuy: Boolean,
        val IsFree: Boolean,
        val IsHot: Boolean,
        val Name: String,
        val OrderNo: Int,
        val Sku: String
)
