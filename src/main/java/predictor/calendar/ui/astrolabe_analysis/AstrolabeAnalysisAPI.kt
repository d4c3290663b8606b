/*
 * Holds the endpoint URLs for the analysis service as compile-time constants. Callers append an
 * order code to GetResult, since it ends with the query key.
 */
package predictor.calendar.ui.astrolabe_analysis

class AstrolabeAnalysisAPI {
    companion object{
        const val BaseUrl="http://api.astro-service.example"
        /**
         * 开始分析
         */
        const val Analyse="http://api.astro-service.example/api/Home/Analyse"

        /**
         * 获取结果
         */
        const val GetResult="http://api.astro-service.example/api/Home/GetResult?orderCode="

        /**
         * 购买题目
         */
        const val BuyQuestion="http://api.astro-service.example/api/Home/BuyQuestion"

        /**
         * 获取历史记录
         */
        const val History="http://api.astro-service.example/api/Home/History"


        /**
         * 删除历史记录
         */
        const val DeleteHistory="http://api.astro-service.example/api/Home/DeleteHistory"

    }
}
