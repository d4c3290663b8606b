/*
 * Serializable summary of an order: user and birth details, birthplace, gender code, order number,
 * amount paid and year, each field nullable and starting null.
 */
package predictor.calendar.ui.comprehensive_2023.model

import java.io.Serializable

class PreviewModel : Serializable {
    var UserName: String? = null
    var BirthDayString //生辰字符串
            : String? = null

    var BirthDay: String? = null //生辰
    var CustomerOrderID: String? = null //订单号
    var Gender //性别 1男 2女
            : Int? = null
    var CustomerPlace //出生地
            : String? = null
    var PayAmount: Float? = null //支付金额
    var Year //年份
            : Int? = null
    var Id: Int? = null
}
