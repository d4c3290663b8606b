/*
 * Serializable history record that the list adapter shows as one row, with Id keying row
 * selection.
 */
package predictor.calendar.ui.lifetime_money.model

import java.io.Serializable

class HistoryModel: Serializable {
    var UserName: String? = null
    var Id: Int? = null
    var BirthDay: String? = null
    var Gender: Int? = null
    var ImageUrl: String? = null
    var AddTime: String? = null
}
