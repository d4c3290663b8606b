/*
 * Holds the endpoint addresses for the love-fortune analysis service, all built on one base
 * address; ResultDetail ends with an id query key, so callers append the record id to it.
 */
package predictor.calendar.ui.love_2023

//桃花分析API
object Love2023API {
    const val BaseUrl = "https://api.fortune-service.example"
    const val Index = "$BaseUrl/api/Home2025/Index"
    const val ExecAnalysis = "$BaseUrl/api/Home2025/ExecAnalysis"
    const val StarCoinPayment = "$BaseUrl/api/Home2025/StarCoinPayment"
    const val Historys = "$BaseUrl/api/Home2025/History"
    const val ResultDetail = "$BaseUrl/api/Home2025/ResultDetail?id="
    const val BatchDelete = "$BaseUrl/api/Home2025/BatchDelete"

    const val AliPay = "$BaseUrl/api/Ali/AppPay"
    const val WechatPay = "$BaseUrl/api/Wechat/AppPay"
}
