package predictor.calendar.ui.juno.model

import java.io.Serializable

class JunoResultModel : Serializable{
    var Id: Int? = null//	Id
    var Gender: Int? = null//	性别
    var BirthDay: String? = null//	出生日期
    var Sign: String? = null//	星座
    var Place: String? = null//	地址
    var AstrolabePath: String? = null//	星盘路径
    var Descript: String? = null//	综述
    var Face: FaceModel? = null
    var CharacterAnalysis: ItemModel? = null
    var EmotionalValue: ItemModel? = null
    var Condition: ItemModel? = null
    var LoveHistory: ItemModel? = null
    var EncounterMethods: ItemModel? = null
    var MarriageSituation: ItemModel? = null
    var PostmaritalSituation: ItemModel? = null

    class FaceModel : Serializable{
        var MainImagePath: String? = null//		主图路径
        var Title: String? = null//		标题
        var Describe: String? = null//		详述
    }

    class ItemModel(describe: String?) : Serializable{
        var Question: String? = null//		问题
        var Describe: String? = describe//		描述
    }
}
