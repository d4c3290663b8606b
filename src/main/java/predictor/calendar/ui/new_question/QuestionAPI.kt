/*
 * Holds the Main endpoint URLs as companion constants, each built by appending a path to BaseUrl.
 */
package predictor.calendar.ui.new_question

class QuestionAPI {
    companion object {
        val BaseUrl = "https://api.app-backend.example"
        val index = "$BaseUrl/api/Main/Index";
        val question = "$BaseUrl/api/Main/Question";
        /**
         * The four detail URLs end in "?id=". Callers append the record id directly, as
         * PrayDetailsActivity does with DivinatDetail.
         */
        val diceDetail = "$BaseUrl/api/Main/DiceDetail?id=";
        val CoinDetail = "$BaseUrl/api/Main/CoinDetail?id=";
        val tarotDetail = "$BaseUrl/api/Main/TarotDetail?id=";
        val DivinatDetail = "$BaseUrl/api/Main/DivinatDetail?id=";
        val historys = "$BaseUrl/api/Main/Historys";
        val deleteHistory = "$BaseUrl/api/Main/DeleteHistory";
    }
}
