/*
 * Endpoint URLs, each built at compile time from BaseUrl with string templates.
 */
package predictor.calendar.ui.ceres

object CeresAPI {
     const val BaseUrl="http://api.calendar-service.example";

    const val Index= "${BaseUrl}/api/Home/Index"

    //星象分析
    const val ExecAnalysis="${BaseUrl}/api/Home/ExecAnalysis"

    //获取用户分析历史
    const val GetUserResultDetails="${BaseUrl}/api/Home/GetUserResultDetails"

    //删除分析结果
    const val BatchDelete="${BaseUrl}/api/Home/BatchDelete"

    /**
     * Ends with an open id query, so callers append the id; appending 42 gives id=42.
     */
    const val ResultDetail="${BaseUrl}/api/Home/ResultDetail?id="

}
