package predictor.calendar.ui.ceres.model

import java.io.Serializable

/**
 * Every field is nullable and stays null until assigned.
 */
class CeresHistoryModel : Serializable {
    var Id: Int? = null
    var BirthDay: String? = null
    var Gender: Int? = null
    var Location: String? = null
    var AddTime: String? = null
    var ImageUrl: String? = null
}
