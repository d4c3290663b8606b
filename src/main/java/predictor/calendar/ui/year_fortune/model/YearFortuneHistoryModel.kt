package predictor.calendar.ui.year_fortune.model

/**
 * Serializable, so any field type added here must also be Serializable.
 */
class YearFortuneHistoryModel : java.io.Serializable {
    var OrderCode: String? = null
    var OrderTime: String? = null
    var ImageUrl: String? = null
    var Year: Int? = null
    var Constellation: String? = null
    var Gender: Int? = null
    var Birthday: String? = null
    var Longitude: Float? = null
    var Latitude: Float? = null
}
