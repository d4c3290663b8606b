/*
 * Collects the backend endpoint URLs, each built by putting BaseUrl in front of a path.
 */
package predictor.calendar.ui.money_2023

object Money2023API {
    //base
    const val BaseUrl = "https://backend.example"

    // 输入页面/首页/主页
    const val Index = "$BaseUrl/api/Home2025/Index"

    // 分析数据
    const val ExecAnalysis = "$BaseUrl/api/Home2025/ExecAnalysis"

    // 历史数据列表
    const val Historys = "$BaseUrl/api/Home2025/History"

    // 历史结果详情
    const val ResultDetail = "$BaseUrl/api/Home2025/ResultDetail?id="

    //星币支付
    const val StarCoinPayment = "$BaseUrl/api/Home2025/StarCoinPayment"

    //微信支付
    const val WechatPay = "$BaseUrl/api/Wechat/AppPay"

    //支付宝支付
    const val AliPay = "$BaseUrl/api/Ali/AppPay"

    //***** 删除记录 ****
    const val BatchDelete = "$BaseUrl/api/Home2025/BatchDelete"
}
