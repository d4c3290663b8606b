/*
 * Records one lamp a user has lit: the server row id, the lampId that links it to a descriptive
 * entry, the user's name, birth and wish text, start and closing dates kept as strings, four extra
 * string slots and the matching LampDescropeEntity. Beside these it has public fields for elapsed
 * and remaining titles and counts plus a prayer flag, which neither constructor sets and no
 * accessor covers, so code using them reads and writes them directly. It is Serializable, and so
 * is the descriptive entity it holds.
 */
package predictor.calendar.ui.lamp.model;

import java.io.Serializable;

/**
 * @description: 当点亮长明灯时，保留在我的长明灯列表实体类
 *  主要对应服务器数据
 */
public class MyLampItemEntity implements Serializable {
	/**
	 * 唯一数据表ID
	 */
	  private int ID;
	/**
	 * id，主要用于和对应的描述实体进行匹配
	 */
	  private int lampId;
	/**
	 * 资源id
	 */
	 private String myLampResId;
	/**
	 * 灯名字
	 */
	 private String myLampName;
	/**
	 * 开始时间
	 */
	 private String myLampStartDate;
	/**
	 * 到期时间
	 */
	private String myLampClosingDate;
	/**
	 * 点亮长明灯的用户
	 */
	  private String myLampUser;
	/**
	 * 点亮长明灯用户的生日信息
	 */
	 private String  myLampUserBirth;
	/**
	 * 点亮长明灯用户的祈愿信息
	 */
	 private String myLampUserWish;
	/**
	 * 用户唯一标识
	 */
     private String UserCode;
	/**
	 * 附加参数
	 */
	 private String myLampX1;
	/**
	 * Extra free-form slots like myLampX1; their contents are not parsed or checked anywhere in
	 * this class.
	 */
	private String myLampX2;
	private String myLampX3;
	private String myLampX4;
	/**
	 * 对应的长明灯描述实体类
	 */
	private LampDescropeEntity myLampDescropeEntity;

	/**
	 * 过去多少天
	 */
	public String PassedTitle;
	/**
	 * Left at 0 by both constructors, with PassedTitle left null; both are filled only from
	 * outside.
	 */
	public long PassedTime;
	/**
	 * 还有多少天
	 */
	public String SurplusTitle;
	/**
	 * Left at 0 by both constructors, with SurplusTitle left null; callers fill both together with
	 * the title.
	 */
	public long SurplusTime;
	/**
	 * 是否祈福
	 */
	public boolean IsPray;



	/**
	 * Leaves every field at its default: ints 0, strings and the descriptive entity null, IsPray
	 * false.
	 */
	public MyLampItemEntity(){}

	/**
	 * Copies each argument into its field without checks; the descriptive entity is kept by
	 * reference, so later changes to it show here.
	 */
	public MyLampItemEntity(int id, int lampId, String myLampResId,
			String myLampName, String myLampStartDate,
			String myLampClosingDate, String myLampUser,
			String myLampUserBirth, String myLampUserWish, String userCode,
			String myLampX1, String myLampX2, String myLampX3, String myLampX4,
			LampDescropeEntity myLampDescropeEntity) {
		super();
		// ID and UserCode start with a capital and differ from their parameter names, so they need
		// no this prefix.
		ID = id;
		this.lampId = lampId;
		this.myLampResId = myLampResId;
		this.myLampName = myLampName;
		this.myLampStartDate = myLampStartDate;
		this.myLampClosingDate = myLampClosingDate;
		this.myLampUser = myLampUser;
		this.myLampUserBirth = myLampUserBirth;
		this.myLampUserWish = myLampUserWish;
		UserCode = userCode;
		this.myLampX1 = myLampX1;
		this.myLampX2 = myLampX2;
		this.myLampX3 = myLampX3;
		this.myLampX4 = myLampX4;
		this.myLampDescropeEntity = myLampDescropeEntity;
	}
	public int getID() {
		return ID;
	}
	public void setID(int id) {
		ID = id;
	}
	public int getLampId() {
		return lampId;
	}
	public void setLampId(int lampId) {
		this.lampId = lampId;
	}
	public String getMyLampResId() {
		return myLampResId;
	}
	public void setMyLampResId(String myLampResId) {
		this.myLampResId = myLampResId;
	}
	public String getMyLampName() {
		return myLampName;
	}
	public void setMyLampName(String myLampName) {
		this.myLampName = myLampName;
	}
	public String getMyLampStartDate() {
		return myLampStartDate;
	}
	public void setMyLampStartDate(String myLampStartDate) {
		this.myLampStartDate = myLampStartDate;
	}
	public String getMyLampClosingDate() {
		return myLampClosingDate;
	}
	public void setMyLampClosingDate(String myLampClosingDate) {
		this.myLampClosingDate = myLampClosingDate;
	}
	public String getMyLampUser() {
		return myLampUser;
	}
	public void setMyLampUser(String myLampUser) {
		this.myLampUser = myLampUser;
	}
	public String getMyLampUserBirth() {
		return myLampUserBirth;
	}
	public void setMyLampUserBirth(String myLampUserBirth) {
		this.myLampUserBirth = myLampUserBirth;
	}
	public String getMyLampUserWish() {
		return myLampUserWish;
	}
	public void setMyLampUserWish(String myLampUserWish) {
		this.myLampUserWish = myLampUserWish;
	}
	public String getUserCode() {
		return UserCode;
	}
	public void setUserCode(String userCode) {
		UserCode = userCode;
	}
	public String getMyLampX1() {
		return myLampX1;
	}
	public void setMyLampX1(String myLampX1) {
		this.myLampX1 = myLampX1;
	}
	public String getMyLampX2() {
		return myLampX2;
	}
	public void setMyLampX2(String myLampX2) {
		this.myLampX2 = myLampX2;
	}
	public String getMyLampX3() {
		return myLampX3;
	}
	public void setMyLampX3(String myLampX3) {
		this.myLampX3 = myLampX3;
	}

	public String getMyLampX4() {
		return myLampX4;
	}

	public void setMyLampX4(String myLampX4) {
		this.myLampX4 = myLampX4;
	}

	/**
	 * Returns the stored reference, which is null for an item built with the no-argument
	 * constructor until the setter is called.
	 */
	public LampDescropeEntity getMyLampDescropeEntity() {
		return myLampDescropeEntity;
	}
	public void setMyLampDescropeEntity(LampDescropeEntity myLampDescropeEntity) {
		this.myLampDescropeEntity = myLampDescropeEntity;
	}
}
