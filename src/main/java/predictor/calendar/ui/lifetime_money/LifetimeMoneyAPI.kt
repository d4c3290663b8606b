/*
 * Holds the endpoint URLs of the wealth analysis service used by the lifetime money screens. Each
 * one is built at compile time by appending a path to BaseUrl.
 */
package predictor.calendar.ui.lifetime_money

object LifetimeMoneyAPI {
      /**
       * Every endpoint below starts with this base. ResultDetail ends with an open "id=" query, so
       * callers append the record id directly.
       */
      const val BaseUrl = "https://api.wealth-service.example"

    //星币支付
    const val StarCoinPayment = BaseUrl + "/api/WealthAnalysis/StarCoinPayment"

    //微信支付
    const val WechatPay = BaseUrl + "/api/Wechat/AppPay"

    //支付宝支付
    const val AliPay = BaseUrl + "/api/Ali/AppPay"

    //首页
    const val Index = BaseUrl + "/api/WealthAnalysis/Index"

    //执行一生财富推算系统
    const val ExecAnalysis = BaseUrl + "/api/WealthAnalysis/ExecAnalysis"

    //历史记录列表
    const val Historys = BaseUrl + "/api/WealthAnalysis/History"

    //结果详情
    const val ResultDetail = BaseUrl + "/api/WealthAnalysis/ResultDetail?id="

    //批量删除
    const val BatchDelete = BaseUrl + "/api/WealthAnalysis/BatchDelete"
}
