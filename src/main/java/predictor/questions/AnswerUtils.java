package predictor.questions;

import android.content.Context;

import java.util.Date;

/**
 * Works out the answer to a paid question from the asker's birthday. The sku ends with the
 * question's number in its category, e.g. "question_money_003" is the third money question.
 * Only the money category (type 1) has its answers written; the others give an empty answer.
 */
public class AnswerUtils {
    public static String getAnswer(Date birthday, boolean isFemale, String sku, int type, int gong12,
                                   int gong12_baby_count, int fate_star_explain, int time_character, int time_money,
                                   int time_career, int time_position, int time_female_love, int time_male_love,
                                   int success_character, Context c) {
        if (type != 1) return "";
        MoneyQuestion q = new MoneyQuestion(birthday, isFemale, fate_star_explain, time_character, time_money,
                time_career, time_position, time_female_love, time_male_love, gong12, c);
        switch (Integer.parseInt(sku.substring(sku.lastIndexOf('_') + 1))) {
            case 1:
                return q.AboutThisYearDes();
            case 2:
                return q.RichYearDes();
            case 3:
                return q.ChanceMonthDes();
            case 4:
                return q.TodayChange();
            case 5:
                return q.PoorMonth();
            case 6:
                return q.BuyHouse();
            case 7:
                return q.BuyCar();
            default:
                return q.ChangeMoneyAdvice();
        }
    }
}
