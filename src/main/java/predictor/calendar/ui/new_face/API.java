/*
 * Collects the face-test feature's server endpoints. Each is one path appended to the shared
 * BaseURL, so changing that single constant moves every endpoint to another host at once.
 */
package predictor.calendar.ui.new_face;

public class API {
	public static final String BaseURL= "http://api.faceai.example";
	//测试题
	public static final String Main=BaseURL+"/api/FaceHome/Index";
	//识别
	public static final String Discern=BaseURL+"/api/FaceHome/FaceDetect";
	//查看历史记录
	public static final String History=BaseURL+"/api/FaceHome/Hisotrys";
	//删除结果
	public static final String Delete=BaseURL+"/api/FaceHome/Delete";
	//查看结果
	public static final String Result=BaseURL+"/api/FaceHome/Home";
	//支付分析模块
	public static final String Pay=BaseURL+"/api/FaceHome/PayModule";
	//支付所有模块
	public static final String Discount=BaseURL+"/api/FaceHome/PayAllModule";
	//获取子模块
	public static final String Model=BaseURL+"/api/HomeModule/Index";
}
