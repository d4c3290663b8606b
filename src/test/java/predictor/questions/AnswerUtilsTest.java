/*
 * Exercises the money-question path. ParseQuestion reads the raw questions resource into
 * QuestionInfo entries, and AnswerUtils.getAnswer picks answer text by sku and type from a birth
 * time and a set of raw resources. MoneyQuestion exposes the year's fate data that its yearly
 * description reads.
 */
package predictor.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fate.power.LuckyLevelType;
import predictor.calendar.R;

/** 财运问答：题库按类型读出，答案由生日与今年的流年推出 */
@RunWith(RobolectricTestRunner.class)
public class AnswerUtilsTest {
    private final Context c = RuntimeEnvironment.getApplication();

    /**
     * Every call passes the same birth time, the boolean true and the same resources, so only sku
     * and type differ between answers.
     */
    private String answer(String sku, int type) {
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 12, 8, 30);
        Date d = birth.getTime();
        return AnswerUtils.getAnswer(d, true, sku, type, R.raw.gong12, R.raw.gong12_baby_count, R.raw.fate_star_explain,
                R.raw.time_character, R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love,
                R.raw.time_male_love, R.raw.success_character, c);
    }

    @Test
    public void theMoneyQuestionsAreReadInOrder() {
        List<QuestionInfo> list = new ParseQuestion(c.getResources().openRawResource(R.raw.questions), c).GetList();
        // The list holds 31 entries. Index 5 is the sixth entry, whose sku ends in 006, and its
        // negative price is read through unchanged.
        assertEquals(31, list.size());
        assertEquals("question_money_006", list.get(5).sku);
        assertEquals("今年买房的希望大吗？", list.get(5).question);
        assertEquals(-10, list.get(5).price);
    }

    @Test
    public void eachSkuAnswersItsOwnQuestion() {
        assertTrue(answer("question_money_001", 1).startsWith("今年总体上财运"));
        assertTrue(answer("question_money_006", 1).startsWith("今年买房的话"));
        assertTrue(answer("question_money_007", 1).startsWith("今年买车的话"));
        // only the money category has answers
        assertEquals("", answer("question_love_001", 2));
    }

    /** 今年财运 follows the year's money level, not the love level (for this birthday the two differ in most years) */
    @Test
    public void theYearlyAnswerFollowsTheMoneyLevel() {
        Calendar birth = Calendar.getInstance();
        birth.set(1990, Calendar.MAY, 15, 8, 30);
        MoneyQuestion q = new MoneyQuestion(birth.getTime(), true, R.raw.fate_star_explain, R.raw.time_character,
                R.raw.time_money, R.raw.time_career, R.raw.time_position, R.raw.time_female_love, R.raw.time_male_love,
                R.raw.gong12, c);
        LuckyLevelType money = q.yearInfo.desInfo.money.level;
        // The expected opening is derived from the same level the code reads. Lucky_4 or Lucky_5
        // give the favourable text, Lucky_3 the steady one, and any other level the falling one.
        String expected = money == LuckyLevelType.Lucky_4 || money == LuckyLevelType.Lucky_5 ? "今年总体上财运是比较不错的"
                : money == LuckyLevelType.Lucky_3 ? "今年总体上财运平稳" : "今年总体上财运有走低的倾向";
        assertTrue(q.AboutThisYearDes().startsWith(expected));
    }
}
