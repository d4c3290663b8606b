package predictor.calendar.ui.appearance.model

/**
 * Every field is nullable, so any value may be absent.
 */
class HistoryModel {
    var Id: Int? = null
    var ImageUrl: String? = null
    var Gender: Int? = null
    var Age: Int? = null
    var Descript: String? = null
    var OrderTime: String? = null
}
