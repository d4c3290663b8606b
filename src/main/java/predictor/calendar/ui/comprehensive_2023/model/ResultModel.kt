/*
 * Serializable holder for one prediction result, combining the person's birth details with text
 * sections and four nested models that each pair two text fields for one life area. Every
 * property, nested ones included, is nullable and null by default, so readers must cope with any
 * section being absent. The nested models are Serializable too, so the whole object graph can be
 * written as one value.
 */
package predictor.calendar.ui.comprehensive_2023.model

import java.io.Serializable

class ResultModel : Serializable {
    var Year //预测的年份
            : Int? = null
    var Id //预测结果Id
            : Int? = null
    var BirthDay //生辰
            : String? = null
    var BirthDayString //生辰字符串
            : String? = null
    var Gender //性别 1男 2女
            : Int? = null
    var UserName //用户姓名
            : String? = null
    var Career //事业运势模型
            : CareerModel? = null
    var Marriage //婚恋模型
            : MarriageModel? = null
    var PeachBlossom //桃花运模型
            : PeachBlossomModel? = null
    var WealthLuck //财运模型
            : WealthLuckModel? = null
    var CustomerPlace //出生地
            : String? = null
    var AstrolabePath //星盘图地址
            : String? = null
    var AstrolabeDescript //星盘说明
            : String? = null
    var AcademicAnalysis //学业解析
            : String? = null
    var TeacherSuggestion //老师建议
            : String? = null
    var Sign //生肖
            : String? = null
    var Note //批注
            : String? = null
    var AddTime //添加时间
            : String? = null

    /**
     * Kotlin nested classes hold no reference to an outer instance, so these can be created and
     * serialized on their own.
     */
    class CareerModel : Serializable {
        var Promotion //升职加薪
                : String? = null
        var Entrepreneurship //创业
                : String? = null
    }

    class MarriageModel : Serializable {
        var ObjectEmotions //感情
                : String? = null
        var Marry //婚恋
                : String? = null
    }

    class PeachBlossomModel : Serializable {
        var Love //爱情
                : String? = null
        var PeachBlossomLuck //桃花
                : String? = null
    }

    class WealthLuckModel : Serializable {
        var InvestIncome //投资理财收益
                : String? = null
        var Wages //工资收益
                : String? = null
    }
}
