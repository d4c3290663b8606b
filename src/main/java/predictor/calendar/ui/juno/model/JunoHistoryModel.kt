package predictor.calendar.ui.juno.model

import java.io.Serializable

class JunoHistoryModel : Serializable {
    var Id: Int? = null

    //	性别
    var Gender: Int? = null

    //	出生日期
    var BirthDay: String? = null

    //	添加时间
    var AddTime: String? = null

    //	图片地址
    var ImageUrl: String? = null

    //	位置
    var Location: String? = null
}
