package predictor.calendar.ui.new_question

class MentorAPI {
    companion object {
        val BaseUrl = "https://api.app-backend.example"
        val IndexData = "$BaseUrl/api/Mentor/IndexData"
        val RandomCard = "$BaseUrl/api/Mentor/RandomCard"
        val Question = "$BaseUrl/api/Mentor/Question"
        val AttachQuestion = "$BaseUrl/api/Mentor/AttachQuestion"
        val ComplateQuestion = "$BaseUrl/api/Mentor/ComplateQuestion"
        val Historys = "$BaseUrl/api/Mentor/Historys"
        val OtherQuestion = "$BaseUrl/api/Mentor/OtherQuestion"
    }
}
