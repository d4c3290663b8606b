/*
 * A serializable wrapper around the other person's UserInfo, so match lists can be stored with
 * Java serialization.
 */
package predictor.love;

import java.io.Serializable;

import predictor.user.UserInfo;

/**
 * 一个配对对象：对方的用户资料
 */
public class LoveMatchInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public UserInfo userInfo;
}
