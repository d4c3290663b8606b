/*
 * Keeps the appearance feature's server endpoints as compile-time constants, each formed by
 * appending a path to BaseUrl.
 */
package predictor.calendar.ui.appearance

class AppearanceAPI {
    companion object {
        const val BaseUrl = "https://api.appearance.example"

        //测算图片
        const val Detect = BaseUrl + "/api/Main/Detect"

        //首页
        const val Index = BaseUrl + "/api/Main/Index"

        //支付
        const val PayFate = BaseUrl + "/api/Main/PayFate"

        //获取查询结果
        const val GetResult = BaseUrl + "/api/Main/GetResult?orderId="

        //获取历史数据
        const val History = BaseUrl + "/api/Main/History"

        const val DeleteHistory = BaseUrl + "/api/Main/DeleteHistory"
    }
}
