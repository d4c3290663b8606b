/*
 * Gson-bound description of one mentor card, Serializable so Java serialization can write it;
 * string fields default to empty and ints to zero.
 */
package predictor.calendar.ui.new_question.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MentorCardModel : Serializable {
    @SerializedName("Id") var id = 0
    @SerializedName("Position") var position = 0
    @SerializedName("Name") var name = ""
    @SerializedName("ImageUrl") var imageUrl = ""
    @SerializedName("Description") var description = ""
    @SerializedName("AddTime") var addTime = ""
}
