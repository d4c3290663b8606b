/*
 * Serializable holder of a single image URL, empty by default.
 */
package predictor.calendar.ui.wallpaper.model

import java.io.Serializable

class WallpaperObject : Serializable {
    var imgUrl:String=""
}
