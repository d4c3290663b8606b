/*
 * Serializable result record with person fields, several text sections stored as plain strings,
 * and the nested NoteModel and BuyModel groups. Every property is nullable and starts as null, so
 * readers must handle any missing section.
 */
package predictor.calendar.ui.money_2023.model

import java.io.Serializable

class ResultModel : Serializable {

    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Year: Int? = null
    var BirthDay: String? = null
    var BirthDayString: String? = null
    var CustomerPlace: String? = null
    var Sign: String? = null
    var Note: NoteModel? = null
    var TeacherSuggestion: String? = null
    //私密理财
    var WealthOpportunities: String? = null
    //投资建议
    var InvestmentWealthOverview: String? = null

    var SalaryWealthOverview: String? = null

    /**
     * The nested groups must stay Serializable, otherwise serializing a ResultModel whose Note or
     * Buy is set fails.
     */
    class NoteModel : Serializable {
        var FamilyRelationships: String? = null
        var PreventingFinancialRuin: String? = null

    }

    var DebtSituationAnalysis: String? = null
    var AstrolabeDescript: String? = null
    var AstrolabePath: String? = null
    //精准行业推荐
    var WealthIndustry: String? = null
    var Buy: BuyModel? = null
    var AddTime: String? = null

    class BuyModel : Serializable {
        var BuyCar: String? = null
        var BuyHouse: String? = null
    }

}
