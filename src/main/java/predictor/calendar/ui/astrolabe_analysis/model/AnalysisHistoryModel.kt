package predictor.calendar.ui.astrolabe_analysis.model

/**
 * Fields default to empty strings and 0, never null.
 */
class AnalysisHistoryModel {
    var OrderCode = ""

    var ImageUrl = ""

    var Birthday = ""

    var OrderTime = ""

    var Gender = 0

    var Location = ""
}
