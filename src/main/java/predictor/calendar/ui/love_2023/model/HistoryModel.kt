/*
 * Holds one saved record shown by MyAdapter; all fields are nullable, start null, and the class is
 * Serializable.
 */
package predictor.calendar.ui.love_2023.model

import java.io.Serializable

class HistoryModel() : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Year: Int? = null
    var BirthDay: String? = null
    var AddTime: String? = null
    var ImageUrl: String? = null
}
