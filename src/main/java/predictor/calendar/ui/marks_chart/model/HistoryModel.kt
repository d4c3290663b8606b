package predictor.calendar.ui.marks_chart.model

import java.io.Serializable

/**
 * Serializable so it can be passed between components; every field stays null until it is
 * assigned.
 */
class HistoryModel : Serializable {

    var Id: Int? = null

    var AGender: Int? = null

    var MaleName: String? = null

    var MaleSign: String? = null

    var MaleBirthday: String? = null

    var MaleLocation: String? = null

    var BGender: Int? = null

    var FemaleName: String? = null

    var FemaleSign: String? = null

    var FemaleBirthday: String? = null

    var FeMaleLocation: String? = null

    var TotalSocre: Int? = null

    var AddTime: String? = null

}
