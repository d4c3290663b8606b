/*
 * Serializable area record that points to a parent area through ParentId; toString returns only
 * Name.
 */
package predictor.calendar.model

import java.io.Serializable

class AreaModel : Serializable {
    var Id: Int = 0
    var Name: String = ""
    var ParentId: Int = 0
    var Longitude: Float = 0.toFloat()
    var Latitude: Float = 0.toFloat()

    override fun toString(): String {
        return Name
    }
}
