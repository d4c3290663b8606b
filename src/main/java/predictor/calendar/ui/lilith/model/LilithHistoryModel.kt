package predictor.calendar.ui.lilith.model

import java.io.Serializable

/**
 * Serializable; every field is nullable and starts as null.
 */
class LilithHistoryModel : Serializable {
    var Id: Int? = null

    //时间
    var AddTime:String? = null

    //图片
    var ImageUrl:String?= null

    //生日
    var BirthDay:String?=null

    //位置
    var Location:String?=null

    //性别
    var Gender:Int?=null

}
