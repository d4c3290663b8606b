package predictor.calendar.ui.lilith.model

import java.io.Serializable

/**
 * Serializing this object also serializes every non-null nested model. Each nested class must
 * therefore stay Serializable, or writing fails with NotSerializableException. Any of the five
 * groups may be null.
 */
class LilithResultModel : Serializable {
    //地址
    var Place: String? = null

    //ID
    var Id: Int? = null

    //图片路径
    var ImageUrl: String? = null

    //生日
    var BirthDay: String? = null

    //位置
    var Location: String? = null

    //性别
    var Gender: Int? = null

    //生理需求
    var PhysiologicalDesire: PhysiologicalDesireModel? = null

    //安全需求
    var SecureDesire: SecureDesireModel? = null

    //社交需求
    var SocialDesire: SocialDesireModel? = null

    //尊重需求
    var RespectingDesire: RespectingDesireModel? = null

    //自我实现
    var SelfFulfillment: SelfFulfillmentModel? = null

    /**
     * The groups below share one shape: ImagePath plus three text fields, each with a matching
     * Title field.
     */
    class PhysiologicalDesireModel: Serializable {
        //图片[]
        var ImagePath: String? = null

        //摆脱欲望
        var FreeYourselfDesire: String? = null

        //摆脱欲望标题
        var FreeYourselfDesireTitle: String? = null

        //干预
        var Intervene: String? = null

        //干预标题
        var InterveneTitle: String? = null

        //无欲无求
        var Striveless: String? = null

        //无欲无求标题
        var StrivelessTitle: String? = null
    }

    /**
     * Same shape as PhysiologicalDesireModel. It is Serializable because LilithResultModel holds a
     * reference to it.
     */
    class SecureDesireModel: Serializable {
        //图片[]
        var ImagePath: String? = null

        //赚钱
        var MakeMoney: String? = null

        //赚钱标题
        var MakeMoneyTitle: String? = null

        //安全感
        var SenseSecurity: String? = null

        //安全感标题
        var SenseSecurityTitle: String? = null

        //花钱
        var SpendMoney: String? = null

        //花钱标题
        var SpendMoneyTitle: String? = null
    }

    class SocialDesireModel : Serializable {
        //图片[]
        var ImagePath: String? = null

        //喜欢的人物(上次)
        var Characters: String? = null

        //喜欢的人物(上次标题)
        var CharactersTitle: String? = null

        //专注
        var Focus: String? = null

        //专注标题
        var FocusTitle: String? = null

        //喜欢我
        var LikeMe: String? = null

        //喜欢我标题
        var LikeMeTitle: String? = null
    }


    class RespectingDesireModel : Serializable {
        //图片[]
        var ImagePath: String? = null

        //不喜欢的同路人
        var DislikedColleagues: String? = null

        //不喜欢的同路人标题
        var DislikedColleaguesTitle: String? = null

        //服从
        var Obedience: String? = null

        //服从标题
        var ObedienceTitle: String? = null

        //崇拜 尊重
        var WorshipRespect: String? = null

        //崇拜 尊重标题
        var WorshipRespectTitle: String? = null
    }

    class SelfFulfillmentModel : Serializable {
        //图片[]
        var ImagePath: String? = null

        //天赋（当前）
        var TalentPotential: String? = null

        //天赋（当前）标题
        var TalentPotentialTitle: String? = null

        //人体放射
        var HumanRadiance: String? = null

        //人体放射标题
        var HumanRadianceTitle: String? = null

        //大事小事
        var BigDeal: String? = null

        //大事小事标题
        var BigDealTitle: String? = null
    }
}
