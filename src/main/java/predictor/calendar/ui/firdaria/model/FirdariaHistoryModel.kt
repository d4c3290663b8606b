package predictor.calendar.ui.firdaria.model

import java.io.Serializable

/**
 * Java serialization derives the stream identity from these fields, so renaming or retyping one
 * stops older serialized instances from reading back.
 */
class FirdariaHistoryModel : Serializable {
    var Gender // 性别
            = 0
    var OrderId // 订单ID
            = 0
    var ImageUrl // 头像
            : String = ""
    var Constellation // 星座
            : String = ""
    var Birthday // 生辰八字
            : String = ""
    var OrderTime // 创建时间
            : String = ""
}
