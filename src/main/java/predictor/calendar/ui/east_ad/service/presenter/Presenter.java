/*
 * Lifecycle-style hooks a presenter receives from its screen, plus binding of the view and the
 * incoming Intent.
 */
package predictor.calendar.ui.east_ad.service.presenter;

import android.content.Intent;

import predictor.calendar.ui.east_ad.service.view.View;

/**
 * MVP模式 -- 服务接口
 * 功能描述：业务接口
 */

public interface Presenter {
    void onCreate();// 代替OnCreate方法
    void onStart();//代替onStart方法
    void onStop();
    void pause();//用于通知presenter系统将要sleep了
    void attachView(View view);//绑定view
    void attachIncomingIntent(Intent intent);
}
