/*
 * Builds every endpoint URL at compile time by joining BaseUrl with a path. ResultDetail ends in
 * "id=", so callers append the id value.
 */
package predictor.calendar.ui.juno

object JunoAPI {
    const val BaseUrl: String = "http://api.service.example"
    const val Index: String = BaseUrl + "/api/Home/Index"
    const val ExecAnalysis: String = BaseUrl + "/api/Home/ExecAnalysis"
    const val ResultDetail: String = BaseUrl + "/api/Home/ResultDetail?id="
    const val GetUserResultDetails: String = BaseUrl + "/api/Home/GetUserResultDetails"
    const val BatchDelete: String = BaseUrl + "/api/Home/BatchDelete"
}
