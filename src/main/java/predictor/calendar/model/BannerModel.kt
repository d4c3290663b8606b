/*
 * Serializable banner ad record in which every field is a nullable string, so values such as
 * Weight, Duration or TargetCount stay text until a caller parses them.
 */
package predictor.calendar.model

import java.io.Serializable

class BannerModel : Serializable {

    var TargetUrl: String? = null
    var TargetCount: String? = null
    var Duration: String? = null
    var Weight: String? = null
    var ImageUrl: String? = null
    var AdName: String? = null
    var MiniVersion: String? = null
    var Action: String? = null
    var Id: String? = null

    /**
     * Sets all nine fields in one call. It is an ordinary method, not a constructor, so a fresh
     * instance keeps every field null until this is called.
     */
    fun HttpsAdInfo(weight: String, targetUrl: String, duration: String, imageUrl: String, targetCount: String, adName: String, id: String, action: String,miniVersion:String) {
        Weight = weight
        TargetUrl = targetUrl
        Duration = duration
        ImageUrl = imageUrl
        TargetCount = targetCount
        AdName = adName
        Id = id
        Action = action
        MiniVersion = miniVersion
    }
}
