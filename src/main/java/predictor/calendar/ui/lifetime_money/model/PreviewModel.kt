/*
 * Serializable preview data holding the payment amount, order Id, customer details and place.
 * Every field is nullable and starts as null.
 */
package predictor.calendar.ui.lifetime_money.model

import java.io.Serializable

class PreviewModel : Serializable {
    var PayAmount: Float? = null
    var BirthDayString: String? = null
    var UserName: String? = null
    var Gender: Int? = null
    var BirthDay: String? = null
    var CustomerOrderID: String? = null
    var Id: Int? = null
    var CustomerPlace: String? = null
}
