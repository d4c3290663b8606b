package predictor.calendar.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AreaModel : Serializable {
    var Id: Int = 0
    var Name: String = ""
    var ParentId: Int = 0
    @SerializedName("Longitude") var longitude: Float = 0.toFloat()
    @SerializedName("Latitude") var latitude: Float = 0.toFloat()

    override fun toString(): String {
        return Name
    }
}
