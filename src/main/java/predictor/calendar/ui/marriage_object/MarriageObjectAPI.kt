/*
 * Gathers the endpoint addresses for the pairing analysis as compile-time constants. Each address
 * is built from BaseUrl with a string template, so changing BaseUrl moves every endpoint at once.
 * ResultDetail ends in "?id=", so a caller has to append the record id to it.
 */
package predictor.calendar.ui.marriage_object

/**
 * The class has no instance members. Callers read the addresses through the companion.
 */
class MarriageObjectAPI {

    companion object{
        /**
         * 正式环境主域名
         */
        const val BaseUrl = "https://api.match-service.example"

        /**
         * 获取当前Token用户的表单信息
         */
        const val GetMarryObjectUser = "${BaseUrl}/api/User/GetMarryObjectUser"

        /**
         * 提交表单数据并且获取分析结果
         */
        const val ExecAnalyse = "${BaseUrl}/api/ObjectAnalyse/ExecAnalyse"

        /**
         * 通过获取分析结果ID
         */
        const val FindId = "${BaseUrl}/api/ObjectAnalyse/FindId"

        /**
         * 根据id获取当前分析结果
         */
        const val ResultDetail = "${BaseUrl}/api/ObjectAnalyse/ResultDetail?id="

        /**
         * 获取当前登录用户的分析结果列表
         */
        const val GetCurrUserResultDetails = "${BaseUrl}/api/ObjectAnalyse/GetCurrUserResultDetails"

        /**
         * 批量删除当前登录用户的结果信息
         */
        const val BatchDelete = "${BaseUrl}/api/ObjectAnalyse/BatchDelete"

    }

}
