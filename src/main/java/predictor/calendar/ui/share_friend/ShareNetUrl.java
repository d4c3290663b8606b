/*
 * Holds the base URLs of the invite service; each ends with "?" or "userCode=", so callers append
 * query values directly.
 */
package predictor.calendar.ui.share_friend;

public class ShareNetUrl {
    public static final String SEND_SHARE_CODE = "http://api.invite.example/api/ShareContentji/sendShareCode?";
    public static final String GET_SHARE_CONTENT = "http://api.invite.example/api/ShareContent/GetShareContent?userCode=";
    public static final String GET_REGISTERDATE = "http://api.invite.example/api/ShareContent/GetRegisterDate?userCode=";

}
