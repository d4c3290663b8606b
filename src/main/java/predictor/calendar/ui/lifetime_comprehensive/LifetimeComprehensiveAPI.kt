/*
 * Gathers this feature's server endpoint addresses as compile-time string constants.
 */
package predictor.calendar.ui.lifetime_comprehensive

object LifetimeComprehensiveAPI {
    //接口根地址
    const val BaseUrl="https://api.analysis.example"
    /**
     * Each endpoint is a template on BaseUrl, so changing BaseUrl moves all of them. ResultDetail
     * ends in an open id query, and the caller appends the record id to it, for example
     * ResultDetail plus 42.
     */
    const val Index = "$BaseUrl/api/ComprehensiveLife/Index"
    //执行分析
    const val ExecAnalysis = "$BaseUrl/api/ComprehensiveLife/ExecAnalysis"
    //支付消耗星币
    const val StarCoinPayment = "$BaseUrl/api/ComprehensiveLife/StarCoinPayment"
    //历史分析结果列表
    const val Historys = "$BaseUrl/api/ComprehensiveLife/History"
    //分析结果详情
    const val ResultDetail = "$BaseUrl/api/ComprehensiveLife/ResultDetail?id="
    //微信支付
    const val WechatPay = "$BaseUrl/api/Wechat/AppPay"
    //支付宝支付
    const val AliPay = "$BaseUrl/api/Ali/AppPay"
    //批量删除
    const val BatchDelete="$BaseUrl/api/ComprehensiveLife/BatchDelete"

}
