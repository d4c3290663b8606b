/*
 * Holds the year-fortune endpoint URLs as compile-time constants built on one base URL.
 */
package predictor.calendar.ui.year_fortune

/**
 * 年运接口
 */
class YearFortuneAPI {

    companion object {
        const val BaseUrl = "https://api.calendar-backend.example/"
        const val Detect = BaseUrl + "/api/Home2025/Detect"
        const val Historys = BaseUrl + "/api/Home2025/Historys"
        const val DeleteHistory = BaseUrl + "/api/Home2025/DeleteHistory"
        const val GetIndexData = BaseUrl + "/api/Home2025/GetIndexData"
        /**
         * Ends with the query key, so callers append the order code directly.
         */
        const val GetResult = BaseUrl + "/api/Home2025/GetResult?orderCode="
    }
}
