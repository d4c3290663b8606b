/*
 * Endpoint URLs for the 2025 home feature, each built at compile time by appending a path to
 * BaseUrl.
 */
package predictor.calendar.ui.comprehensive_2023

object Comprehensive2023API {

    const val BaseUrl = "https://api.calendar.example"

    const val Index = BaseUrl + "/api/Home2025/Index"

    const val Historys = BaseUrl + "/api/Home2025/History"

    const val ExecAnalysis = BaseUrl + "/api/Home2025/ExecAnalysis"

    /**
     * Ends with id=, so the caller appends the record id, for example ResultDetail + 42.
     */
    const val ResultDetail = BaseUrl + "/api/Home2025/ResultDetail?id="

    const val BatchDelete = BaseUrl + "/api/Home2025/BatchDelete"

    const val StarCoinPayment = BaseUrl + "/api/Home2025/StarCoinPayment"

    const val WechatPay = BaseUrl + "/api/Wechat/AppPay"

    const val AliPay = BaseUrl + "/api/Ali/AppPay"
}
