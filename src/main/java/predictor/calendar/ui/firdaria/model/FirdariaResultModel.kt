package predictor.calendar.ui.firdaria.model

import java.io.Serializable

class FirdariaResultModel : Serializable {
    // 用户信息
    var BaseInfo: BaseInfoModel? = null

    var LineMarryYear // 结婚参考年份
            = 0
    var LineMoneyYear // 财富参考年份
            = 0
    /**
     * FutureLines and Futures stay null until assigned, so readers must handle null as well as an
     * empty list.
     */
    var FutureLines // 参考年份
            : ArrayList<FutureLineModel>? = null

    var Futures // 运势
            : ArrayList<FutureModel>? = null

    /**
     * 用户基本信息
     */
    class BaseInfoModel : Serializable {
        var Gender // 性别
                = 0
        var Questions // 问答题
                : ArrayList<QuestionModel>? = null

        var StarType // 星型
                = 0
        var ImageUrl // 头像
                : String = ""
        var Constellation // 星座
                : String = ""
        var Birthday // 生辰八字
                : String = ""
        var BirthdayString // 生辰八字 字符串
                : String = ""
    }

    /**
     * 问题和答案
     */
    class QuestionModel : Serializable {
        var Score // 分数
                = 0
        var Title // 标题
                : String = ""
        var ScoreTitle // 分数标题
                : String = ""
        var ImageUrl // 图标地址
                : String = ""
        var Content // 内容
                : String = ""
    }

    /**
     * 年份参考节点
     */
    class FutureLineModel : Serializable {
        var Score // 评分
                = 0
        var Id // 主键
                = 0
        var Year // 年份
                = 0
        var OrderId // 订单ID
                = 0
    }

    /**
     * 运势
     */
    class FutureModel : Serializable {
        /**
         * Dates are kept as plain strings and are not parsed anywhere in this class.
         */
        var StartDate = "" // 开始时间
        var EndDate = "" // 结束时间
        var StartAge // 开始年龄
                = 0
        var EndAge // 结束年龄
                = 0
        var SpecialType // 特殊时期标识
                = 0
        var Code = "" // 标识码
        var Title = "" // 运势名
        var Content = "" // 内容
        /**
         * Childs nests the same type, so a period can hold sub-periods to any depth; it is null
         * when there are none.
         */
        var Childs // 子流年
                : ArrayList<FutureModel>? = null
        /**
         * isSpread is view state, but it is serialized along with the data fields.
         */
        var isSpread // 子项是否展开
                = false
    }
}
