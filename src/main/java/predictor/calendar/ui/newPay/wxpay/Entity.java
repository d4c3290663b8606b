/*
 * Holds the prepay order fields the server returns for a WeChat Pay request. Gson fills the public
 * fields by their JSON names, so renaming a field stops it from being filled. The getters only
 * read the fields back.
 */
package predictor.calendar.ui.newPay.wxpay;

/**
 * 微信预支付订单：服务器下单后返回的参数（Gson 按字段名读取）
 */
public class Entity {
    public String appid;
    public String mch_id;
    public String nonce_str;
    public String prepay_id;
    public String packageValue;
    public String timestamp;
    public String sign;
    public String outtradeno;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOuttradeno() {
        return outtradeno;
    }
}
