/*
 * Maps the Gson result of an analysis: base user info with scored questions, two reference years,
 * scored year nodes and a tree of fortune periods. Every nested class is Serializable too, so the
 * whole graph can be passed inside an Intent or Bundle. Lists are nullable and stay null when the
 * JSON leaves them out.
 */
package predictor.calendar.ui.firdaria.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FirdariaResultModel : Serializable {
    // 用户信息
    @SerializedName("BaseInfo") var baseInfo: BaseInfoModel? = null

    /**
     * These reference years stay 0 when the JSON lacks them, so a 0 here can't be told apart from
     * a missing value.
     */
    @SerializedName("LineMarryYear") var lineMarryYear // 结婚参考年份
            = 0
    @SerializedName("LineMoneyYear") var lineMoneyYear // 财富参考年份
            = 0
    @SerializedName("FutureLines") var futureLines // 参考年份
            : ArrayList<FutureLineModel>? = null

    @SerializedName("Futures") var futures // 运势
            : ArrayList<FutureModel>? = null

    /**
     * 用户基本信息
     */
    class BaseInfoModel : Serializable {
        @SerializedName("Gender") var gender // 性别
                = 0
        @SerializedName("Questions") var questions // 问答题
                : ArrayList<QuestionModel>? = null

        @SerializedName("StarType") var starType // 星型
                = 0
        @SerializedName("ImageUrl") var imageUrl // 头像
                : String = ""
        @SerializedName("Constellation") var constellation // 星座
                : String = ""
        @SerializedName("Birthday") var birthday // 生辰八字
                : String = ""
        @SerializedName("BirthdayString") var birthdayString // 生辰八字 字符串
                : String = ""
    }

    /**
     * 问题和答案
     */
    class QuestionModel : Serializable {
        @SerializedName("Score") var score // 分数
                = 0
        @SerializedName("Title") var title // 标题
                : String = ""
        @SerializedName("ScoreTitle") var scoreTitle // 分数标题
                : String = ""
        @SerializedName("ImageUrl") var imageUrl // 图标地址
                : String = ""
        @SerializedName("Content") var content // 内容
                : String = ""
    }

    /**
     * 年份参考节点
     */
    class FutureLineModel : Serializable {
        @SerializedName("Score") var score // 评分
                = 0
        @SerializedName("Id") var id // 主键
                = 0
        @SerializedName("Year") var year // 年份
                = 0
        @SerializedName("OrderId") var orderId // 订单ID
                = 0
    }

    /**
     * 运势
     */
    class FutureModel : Serializable {
        /**
         * Dates are kept as raw strings and nothing here parses them. They are empty when absent.
         */
        @SerializedName("StartDate") var startDate = "" // 开始时间
        @SerializedName("EndDate") var endDate = "" // 结束时间
        @SerializedName("StartAge") var startAge // 开始年龄
                = 0
        @SerializedName("EndAge") var endAge // 结束年龄
                = 0
        @SerializedName("SpecialType") var specialType // 特殊时期标识
                = 0
        @SerializedName("Code") var code = "" // 标识码
        @SerializedName("Title") var title = "" // 运势名
        @SerializedName("Content") var content = "" // 内容
        /**
         * The list holds the same type, so periods can nest to any depth. A leaf period has null
         * here.
         */
        @SerializedName("Childs") var childs // 子流年
                : ArrayList<FutureModel>? = null
        var isSpread // 子项是否展开
                = false
    }
}
