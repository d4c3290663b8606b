/*
 * Holds the endpoint strings the wallpaper screens call, each built by appending an API path to
 * the shared base address.
 */
package predictor.calendar.ui.calendar_tab;

public class WallpaperAPI {
    public static final String BaseUrl = "http://api.wallpaper.example";
    //获取某天壁纸列表
    public static final String GetWallpapers = BaseUrl + "/api/Main/GetWallpapers";
    //壁纸点赞
    public static final String ThumbsUp = BaseUrl + "/api/Main/ThumbsUp";
    //获取某天的每日词语
    public static final String GetWallpaperInfo = BaseUrl + "/api/Main/GetWallpaperInfo";

}
