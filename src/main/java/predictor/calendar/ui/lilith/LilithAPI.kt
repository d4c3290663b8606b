/*
 * Endpoint URLs for the horoscope service, each joined onto BaseUrl at compile time.
 */
package predictor.calendar.ui.lilith

object LilithAPI {

    const val BaseUrl = "https://api.horoscope.example"

    //首页列表
    const val Index = BaseUrl + "/api/Home/Index"
    /**
     * Callers append the record id directly after id=.
     */
    const val ResultDetail = BaseUrl + "/api/Home/ResultDetail?id="

    //个人历史记录
    const val GetUserResultDetails = BaseUrl + "/api/Home/GetUserResultDetails"

    //执行分析
    const val ExecAnalysis = BaseUrl + "/api/Home/ExecAnalysis"

    //批量删除
    const val BatchDelete = BaseUrl + "/api/Home/BatchDelete"
}
