package predictor.calendar.ui.new_question

class QuestionAPI {
    companion object {
        val BaseUrl = "https://api.app-backend.example"
        val Index = "$BaseUrl/api/Main/Index";
        val Question = "$BaseUrl/api/Main/Question";
        val DiceDetail = "$BaseUrl/api/Main/DiceDetail?id=";
        val CoinDetail = "$BaseUrl/api/Main/CoinDetail?id=";
        val TarotDetail = "$BaseUrl/api/Main/TarotDetail?id=";
        val DivinatDetail = "$BaseUrl/api/Main/DivinatDetail?id=";
        val Historys = "$BaseUrl/api/Main/Historys";
        val DeleteHistory = "$BaseUrl/api/Main/DeleteHistory";
    }
}
