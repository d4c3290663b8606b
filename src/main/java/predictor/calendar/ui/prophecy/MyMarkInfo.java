/*
 * Holds one mark's full record as read from the ComplexMark table by MarkDatabaseUtil, with its
 * questions already split into MyQuestion pairs; the class is Serializable.
 */
package predictor.calendar.ui.prophecy;

import java.io.Serializable;
import java.util.List;

public class MyMarkInfo implements Serializable {
	/**
	 * 签的编号
	 */
	public int number;
	/**
	 * 签的名称
	 */
	public String name;
	/**
	 * 签的等级
	 */
	public String level;
	/**
	 * 签的诗词
	 */
	public String poem;
	/**
	 * 签的诗词解释
	 */
	public String poemExplain;
	/**
	 * 签的典故
	 */
	public String story;
	/**
	 * 签的解释
	 */
	public String explain;
	/**
	 * 签的问题集合
	 */
	public List<MyQuestion> queList;
	/**
	 * 签的类型
	 */
	public String type;
}
