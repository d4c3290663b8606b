/*
 * Serializable record of one past order: name, gender code, birth text, image path, year and order
 * id, each nullable and null until set.
 */
package predictor.calendar.ui.comprehensive_2023.model

import java.io.Serializable

class HistoryModel : Serializable {
    var UserName: String? = null
    var AddTime //添加时间
            : String? = null
    var Gender //性别 1男 2女
            : Int? = null
    var BirthDay //生辰
            : String? = null
    var ImageUrl //星盘地址
            : String? = null
    var Year //年份
            : Int? = null
    var Id //订单ID
            : Int? = null
}
