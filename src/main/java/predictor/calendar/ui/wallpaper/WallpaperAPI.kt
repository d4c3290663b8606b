/*
 * Holds the wallpaper service endpoint URLs as compile-time constants, each built by appending a
 * path to BaseUrl.
 */
package predictor.calendar.ui.wallpaper

class WallpaperAPI {
    companion object {
        const val BaseUrl = "https://api.app-backend.example"
        const val GetWallpaperList = BaseUrl + "/api/Wallpaper/All"
        const val GetWallpaper = BaseUrl + "/api/Home/GetWallpaper"
        const val ApplyWallpaper = BaseUrl + "/api/Home/ApplyWallpaper"
        const val BuyWallpaper = BaseUrl + "/api/Home/BuyWallpaper"
        const val GetUserResultDetails = BaseUrl + "/api/Home/GetUserResultDetails"
    }
}
