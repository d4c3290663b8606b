package predictor.user;

import java.io.Serializable;
import java.util.Date;

/**
 * An account of the app's user server. Birthday is the lunar birthday, solarBirthday the
 * western one; Gender 1 is male, 0 female; Marriage 1 married, 0 not.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String User = "";
	public String Password = "";
	public String NickName = "";
	public String RealName = "";
	public String Email = "";
	public String Address = "";
	public String Mobile = "";
	public String QQ = "";
	public String PortraitUrl = "";
	public int Gender = 1;
	public int Marriage = 0;
	public Date Birthday;
	public Date solarBirthday;
}
