package predictor.questions;

import java.util.Random;

/**
 * Draws which of a question's eight prepared answers (Answer1 to Answer8) a user gets.
 */
public class XQuestion {
	private static final int ANSWER_COUNT = 8;

	public static int getQuestionNumber() {
		return new Random().nextInt(ANSWER_COUNT) + 1;
	}
}
