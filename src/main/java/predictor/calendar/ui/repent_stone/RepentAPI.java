package predictor.calendar.ui.repent_stone;

/**
 * 德行壁 接口类
 */
public class RepentAPI {
    public static final String RepentBase = "http://api.repent.example:8099/ReptanHandler.ashx";
    //德行榜请求类型：getDenedictionTop
    //最新德行
    //GetReptanList

    //查询单个德行
    //GetSingleRepent
    //传参：id

    // 德行宽恕
    // benedictionReptan
}
