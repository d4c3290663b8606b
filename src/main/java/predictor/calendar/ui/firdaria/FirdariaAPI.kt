/*
 * Endpoint constants built by joining paths onto BaseUrl; GetResult ends with its query key, so
 * callers append the order id.
 */
package predictor.calendar.ui.firdaria

class FirdariaAPI {
    companion object {
        const val BaseUrl = "http://api.calendar-service.example/"

        const val Detect = BaseUrl + "/api/Home/Detect"

        const val Historys = BaseUrl + "/api/Home/Hisotrys"

        const val GetResult = BaseUrl + "/api/Home/GetResult?orderId="

        const val DeleteHistory = BaseUrl + "/api/Home/DeleteHistory"
    }
}
