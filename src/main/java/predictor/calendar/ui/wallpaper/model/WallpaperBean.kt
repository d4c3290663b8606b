/*
 * Non-null category record with a title, a state and its list of Wallpaper items.
 */
package predictor.calendar.ui.wallpaper.model

data class WallpaperBean(
        val AddTime: String,
        val CategoryId: Int,
        val Id: Int,
        val State: Int,
        val Title: String,
        val Wallpaper: List<Wallpaper>
)
