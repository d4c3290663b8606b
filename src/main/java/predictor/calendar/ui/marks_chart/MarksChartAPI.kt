/*
 * Holds the endpoint URLs used by the marks chart screens, each formed by appending a path to one
 * base URL; ResultDetail ends in "?id=" and expects a record id appended.
 */
package predictor.calendar.ui.marks_chart

object MarksChartAPI {
    const val BaseUrl: String = "https://api.calendar-service.example"

    const val Index: String = "$BaseUrl/api/Home/Index"

    const val ExecAnalysis: String = "$BaseUrl/api/Home/ExecAnalysis"

    const val GetUserResultDetails: String = "$BaseUrl/api/Home/GetUserResultDetails"

    const val BatchDelete: String = "$BaseUrl/api/Home/BatchDelete"

    const val ResultDetail: String = "$BaseUrl/api/Home/ResultDetail?id="
}
