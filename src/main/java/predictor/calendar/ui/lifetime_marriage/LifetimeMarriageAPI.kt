/*
 * Gathers the service's endpoint URLs as compile-time constants built on BaseUrl. ResultDetail
 * ends with id=, so callers append a record id: ResultDetail + 12 ends in ?id=12.
 */
package predictor.calendar.ui.lifetime_marriage

object LifetimeMarriageAPI {
    const val BaseUrl = "https://api.service.example"
    const val WechatPay = BaseUrl + "/api/Wechat/AppPay"
    const val AliPay = BaseUrl + "/api/Ali/AppPay"

    const val Index = BaseUrl + "/api/LoveAnalysis/Index"

    const val ExecAnalysis = BaseUrl + "/api/LoveAnalysis/ExecAnalysis"

    //星币支付
    const val StarCoinPayment = BaseUrl + "/api/LoveAnalysis/StarCoinPayment"

    //查询获取解盘历史
    const val Historys = BaseUrl + "/api/LoveAnalysis/History"

    //我的--查看结果
    const val ResultDetail = BaseUrl + "/api/LoveAnalysis/ResultDetail?id="

    const val BatchDelete = BaseUrl + "/api/LoveAnalysis/BatchDelete"
}
