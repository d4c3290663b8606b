/*
 * Holds the Mentor endpoint URLs as companion constants. Each one appends a path to BaseUrl, so
 * changing BaseUrl moves all of them together.
 */
package predictor.calendar.ui.new_question

class MentorAPI {
    companion object {
        val BaseUrl = "https://api.app-backend.example"
        val indexData = "$BaseUrl/api/Mentor/IndexData"
        val randomCard = "$BaseUrl/api/Mentor/RandomCard"
        val question = "$BaseUrl/api/Mentor/Question"
        val attachQuestion = "$BaseUrl/api/Mentor/AttachQuestion"
        val complateQuestion = "$BaseUrl/api/Mentor/ComplateQuestion"
        val historys = "$BaseUrl/api/Mentor/Historys"
        val otherQuestion = "$BaseUrl/api/Mentor/OtherQuestion"
    }
}
