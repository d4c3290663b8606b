/*
 * Holds one question and its answer, parsed by MarkDatabaseUtil from a '#'-separated entry.
 */
package predictor.calendar.ui.prophecy;

import java.io.Serializable;

/**
 * 封装签上问题和它的解释
 */
public class MyQuestion implements Serializable {
	public String question;
	public String answer;

	public MyQuestion(String question, String answer) {
		this.question = question;
		this.answer = answer;
	}
}
