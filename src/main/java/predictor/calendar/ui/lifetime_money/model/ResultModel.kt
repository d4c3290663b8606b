/*
 * Serializable result record holding text sections on wealth and income, an astrolabe image path
 * and description, customer details, and a nested BuyModel. Every field is nullable and starts as
 * null.
 */
package predictor.calendar.ui.lifetime_money.model

import java.io.Serializable

class ResultModel : Serializable {

    var WageIncome: String? = null
    var WealthConsiderations: String? = null
    var WealthIndustry: String? = null
    var WealthOpportunities: String? = null
    var AstrolabePath: String? = null
    var CustomerPlace: String? = null
    var Buy: BuyModel? = null
    var TeacherSuggestion: String? = null
    var WealthOverview: String? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Id: Int? = null
    var Sign: String? = null
    var AstrolabeDescript: String? = null
    var AddTime: String? = null
    var BirthDay: String? = null
    var BirthDayString: String? = null

    /**
     * Holds the house and car buying text, and is serializable so it travels with the outer
     * record.
     */
    class BuyModel : Serializable {
        var BuyHouse: String? = null
        var BuyCar: String? = null
    }
}
