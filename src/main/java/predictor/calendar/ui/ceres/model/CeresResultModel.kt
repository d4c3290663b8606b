package predictor.calendar.ui.ceres.model

import java.io.Serializable
import java.util.ArrayList

class CeresResultModel : Serializable {
    var Id: Int? = null
    var BirthDay: String? = null
    var Gender: Int? = null
    var Place: String? = null
    var Sign: String? = null
    var Descript: String? = null
    var AstrolabePath: String? = null
    var CeresDetail: ArrayList<CeresDetailModel>? = null

    /**
     * Also Serializable, because serializing the outer model serializes each CeresDetail element
     * and fails on any that are not.
     */
    class CeresDetailModel: Serializable {
        var Title: String? = null
        var Question: String? = null
        var Describe: String? = null
        var ImagePath: String? = null
    }

}
