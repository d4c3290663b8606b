package predictor.calendar.ui.lamp.http;

/**
 * Holds six VIP fields as strings: type, due time, face-time count, a report result code and info,
 * and a state. Setters store values as given, with no checks, and each getter returns null until
 * its setter has been called.
 */
public class VIPInfo {
    private String VipType;
    private String VipDueTime;
    private String VipForFaceTime;
    private String ReportResultCode;
    private String ReportResultInfo;
    private String VipStates;
    /**
     * Result code and info here carry the Report prefix, unlike the ResultCode and ResultInfo
     * fields of ResultEntity.
     */
    public String getReportResultCode() {
        return ReportResultCode;
    }
    public void setReportResultCode(String reportResultCode) {
        ReportResultCode = reportResultCode;
    }
    public String getReportResultInfo() {
        return ReportResultInfo;
    }
    public void setReportResultInfo(String reportResultInfo) {
        ReportResultInfo = reportResultInfo;
    }
    public String getVipStates() {
        return VipStates;
    }
    public void setVipStates(String vipStates) {
        VipStates = vipStates;
    }
    public String getVipDueTime() {
        return VipDueTime;
    }
    public void setVipDueTime(String vipDueTime) {
        VipDueTime = vipDueTime;
    }
    public String getVipType() {
        return VipType;
    }
    public void setVipType(String vipType) {
        VipType = vipType;
    }
    public String getVipForFaceTime() {
        return VipForFaceTime;
    }
    public void setVipForFaceTime(String vipForFaceTime) {
        VipForFaceTime = vipForFaceTime;
    }
}
