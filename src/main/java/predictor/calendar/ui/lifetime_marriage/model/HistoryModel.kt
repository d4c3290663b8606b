/*
 * Holds one history record shown by MyAdapter. Every field starts null, and the class is
 * Serializable so a record can be passed as one object.
 */
package predictor.calendar.ui.lifetime_marriage.model

import java.io.Serializable

class HistoryModel : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var BirthDay: String? = null
    var AddTime: String? = null
    var ImageUrl: String? = null
}
