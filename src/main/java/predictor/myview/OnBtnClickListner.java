/*
 * Single-method callback for a button press that carries no data.
 */
package predictor.myview;

/**
 * 按钮点击事件监听
 */
public interface OnBtnClickListner {
    void btnClick();
}
