/*
 * Reads a payment result string to get its integer status code and maps each code to a Chinese
 * description. getStateCode pulls the code out of the text, prints the description that getDes
 * gives for it, and returns the code.
 */
package predictor.calendar.pay;

import java.util.HashMap;

public class StateCodeUtils {

	public static final int INSTALL = 0;// 安装快捷支付
	public final static int OK = 9000;// 订单支付成功
	// 4000：订单支付失败
	// 4001：数据格式不正确
	// 4003：该用户绑定的支付宝账户被冻结或不允许支付
	// 4004：该用户已解除绑定
	// 4005：绑定失败或没有绑定
	// 4006：订单支付失败
	// 4010：重新绑定账户
	// 6000：支付服务正在进行升级操作
	// 6001：取消支付
	// 6002：网络连接出错
	// 7001：网页支付失败
	public static int getStateCode(String result) {
		// Remains 9000 when the text between the braces is not a number, because the catch block
		// only logs the error.
		int code=9000;
		// Skips past the 12-character key "resultStatus", then keeps the trimmed text between the
		// next '{' and '}'. For example, "resultStatus={6001};memo={}" yields "6001".
		String res = result.substring(result.indexOf("resultStatus") + 12);
		res = res.substring(res.indexOf("{") + 1, res.indexOf("}")).trim();	
		try {
			code = Integer.parseInt(res);
		} catch (Exception e) {
			System.out.println("获取结果代码出错：" + e.getMessage());
			e.printStackTrace();
		}

		System.out.println(getDes(code));
		return code;
	}

	// 获取描述
	public static String getDes(int code) {
		// The map is rebuilt on every call and is never stored.
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		// 初始化描述
		map.put(INSTALL, "安装快捷支付");
		map.put(OK, "订单支付成功");
		map.put(4000, "订单支付失败");
		map.put(4001, "数据格式不正确");
		map.put(4003, "该用户绑定的支付宝账户被冻结或不允许支付");
		map.put(4004, "该用户已解除绑定");
		map.put(4005, "绑定失败或没有绑定");
		map.put(4006, "订单支付失败");
		map.put(4010, "重新绑定账户");
		map.put(6000, "支付服务正在进行升级操作");
		map.put(6001, "取消支付");
		map.put(6002, "网络连接出错");
		map.put(7001, "网页支付失败");

		String des = map.get(code);
		// A code that is not in the map gets the generic "payment not successful" text. Code 0
		// (INSTALL) is in the map but returns null.
		if (des == null) {
			des = "订单支付不成功";
		} else {
			if (code == 0)
				des = null;
		}

		return des;
	}
}
