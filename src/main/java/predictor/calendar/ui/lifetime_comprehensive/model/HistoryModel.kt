/*
 * Serializable record for one history entry; every property is nullable and starts as null.
 */
package predictor.calendar.ui.lifetime_comprehensive.model

import java.io.Serializable

class HistoryModel : Serializable {
    var AddTime: String? = null
    var Id: Int? = null
    var BirthDay: String? = null
    var Gender: Int? = null
    var UserName: String? = null
    var ImageUrl: String? = null
}
