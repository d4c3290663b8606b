/*
 * Serializable row record for the list adapter, which reads AddTime and BirthDay as formatted
 * strings. Every field may be null.
 */
package predictor.calendar.ui.money_2023.model

import java.io.Serializable

class HistoryModel : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Year: Int? = null
    var AddTime: String? = null
    var BirthDay: String? = null
    var ImageUrl: String? = null
}
