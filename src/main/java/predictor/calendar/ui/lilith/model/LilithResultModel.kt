/*
 * Holds one result as Gson deserializes it: top-level identity fields plus five nested need
 * categories, each property mapped from a PascalCase JSON key by @SerializedName. Every property
 * is a nullable var defaulting to null, so Gson can build instances through the generated
 * no-argument constructor and leaves any key the response lacks as null. Every class implements
 * Serializable, which Java serialization needs for the nested objects as well as the outer result.
 */
package predictor.calendar.ui.lilith.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Shares the Id, ImageUrl, BirthDay, Location and Gender keys with LilithHistoryModel, so the same
 * JSON fields fill both; Place appears only here, and AddTime only there.
 */
class LilithResultModel : Serializable {
    //地址
    @SerializedName("Place") var place: String? = null

    //ID
    @SerializedName("Id") var id: Int? = null

    //图片路径
    @SerializedName("ImageUrl") var imageUrl: String? = null

    //生日
    @SerializedName("BirthDay") var birthDay: String? = null

    //位置
    @SerializedName("Location") var location: String? = null

    //性别
    @SerializedName("Gender") var gender: Int? = null

    //生理需求
    @SerializedName("PhysiologicalDesire") var physiologicalDesire: PhysiologicalDesireModel? = null

    //安全需求
    @SerializedName("SecureDesire") var secureDesire: SecureDesireModel? = null

    //社交需求
    @SerializedName("SocialDesire") var socialDesire: SocialDesireModel? = null

    //尊重需求
    @SerializedName("RespectingDesire") var respectingDesire: RespectingDesireModel? = null

    //自我实现
    @SerializedName("SelfFulfillment") var selfFulfillment: SelfFulfillmentModel? = null

    /**
     * All five nested categories have the same shape: one ImagePath string and three body strings,
     * each body key X having a matching XTitle key, e.g. Intervene and InterveneTitle.
     */
    class PhysiologicalDesireModel: Serializable {
        //图片[]
        @SerializedName("ImagePath") var imagePath: String? = null

        //摆脱欲望
        @SerializedName("FreeYourselfDesire") var freeYourselfDesire: String? = null

        //摆脱欲望标题
        @SerializedName("FreeYourselfDesireTitle") var freeYourselfDesireTitle: String? = null

        //干预
        @SerializedName("Intervene") var intervene: String? = null

        //干预标题
        @SerializedName("InterveneTitle") var interveneTitle: String? = null

        //无欲无求
        @SerializedName("Striveless") var striveless: String? = null

        //无欲无求标题
        @SerializedName("StrivelessTitle") var strivelessTitle: String? = null
    }

    /**
     * Safety category; its three text keys are MakeMoney, SenseSecurity and SpendMoney, each with
     * its Title counterpart.
     */
    class SecureDesireModel: Serializable {
        //图片[]
        @SerializedName("ImagePath") var imagePath: String? = null

        //赚钱
        @SerializedName("MakeMoney") var makeMoney: String? = null

        //赚钱标题
        @SerializedName("MakeMoneyTitle") var makeMoneyTitle: String? = null

        //安全感
        @SerializedName("SenseSecurity") var senseSecurity: String? = null

        //安全感标题
        @SerializedName("SenseSecurityTitle") var senseSecurityTitle: String? = null

        //花钱
        @SerializedName("SpendMoney") var spendMoney: String? = null

        //花钱标题
        @SerializedName("SpendMoneyTitle") var spendMoneyTitle: String? = null
    }

    /**
     * Social category; like any other category, it stays null when the JSON lacks the SocialDesire
     * key.
     */
    class SocialDesireModel : Serializable {
        //图片[]
        @SerializedName("ImagePath") var imagePath: String? = null

        //喜欢的人物(上次)
        @SerializedName("Characters") var characters: String? = null

        //喜欢的人物(上次标题)
        @SerializedName("CharactersTitle") var charactersTitle: String? = null

        //专注
        @SerializedName("Focus") var focus: String? = null

        //专注标题
        @SerializedName("FocusTitle") var focusTitle: String? = null

        //喜欢我
        @SerializedName("LikeMe") var likeMe: String? = null

        //喜欢我标题
        @SerializedName("LikeMeTitle") var likeMeTitle: String? = null
    }


    /**
     * Esteem category, read from RespectingDesire; its keys DislikedColleagues, Obedience and
     * WorshipRespect each pair with a Title key.
     */
    class RespectingDesireModel : Serializable {
        //图片[]
        @SerializedName("ImagePath") var imagePath: String? = null

        //不喜欢的同路人
        @SerializedName("DislikedColleagues") var dislikedColleagues: String? = null

        //不喜欢的同路人标题
        @SerializedName("DislikedColleaguesTitle") var dislikedColleaguesTitle: String? = null

        //服从
        @SerializedName("Obedience") var obedience: String? = null

        //服从标题
        @SerializedName("ObedienceTitle") var obedienceTitle: String? = null

        //崇拜 尊重
        @SerializedName("WorshipRespect") var worshipRespect: String? = null

        //崇拜 尊重标题
        @SerializedName("WorshipRespectTitle") var worshipRespectTitle: String? = null
    }

    class SelfFulfillmentModel : Serializable {
        //图片[]
        @SerializedName("ImagePath") var imagePath: String? = null

        //天赋（当前）
        @SerializedName("TalentPotential") var talentPotential: String? = null

        //天赋（当前）标题
        @SerializedName("TalentPotentialTitle") var talentPotentialTitle: String? = null

        //人体放射
        @SerializedName("HumanRadiance") var humanRadiance: String? = null

        //人体放射标题
        @SerializedName("HumanRadianceTitle") var humanRadianceTitle: String? = null

        //大事小事
        @SerializedName("BigDeal") var bigDeal: String? = null

        //大事小事标题
        @SerializedName("BigDealTitle") var bigDealTitle: String? = null
    }
}
