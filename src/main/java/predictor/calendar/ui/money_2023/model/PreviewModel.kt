/*
 * Serializable holder of nullable person fields plus a place, a Float payment amount and an order
 * id string. Every property starts as null.
 */
package predictor.calendar.ui.money_2023.model

import java.io.Serializable

class PreviewModel : Serializable {
    var Id: Int? = null
    var UserName: String? = null
    var Gender: Int? = null
    var Year: Int? = null
    var Birthday: String? = null
    var BirthdayString: String? = null
    var CustomerPlace: String? = null
    var PayAmount: Float? = null
    var CustomerOrderID: String? = null
}
