/*
 * Presenter that requests news through DataManager on an IO thread and delivers the result on the
 * main thread to an attached EastDataView. onCreate must run before getSearchDatas, because it
 * builds the manager and the subscription container, and attachView must run before a response
 * arrives. onNext only stores the parsed bean, and onCompleted passes the stored bean to the view.
 * onStop unsubscribes every pending request.
 */
package predictor.calendar.ui.east_ad.service.presenter;

import android.content.Context;
import android.content.Intent;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;
import predictor.calendar.ui.east_ad.service.manager.DataManager;
import predictor.calendar.ui.east_ad.service.view.EastDataView;
import predictor.calendar.ui.east_ad.service.view.View;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 功能描述：数据业务处理--通过Rxjava+Retrofit2+Presenter做交互调用
 */

public class EastDataPresenter implements Presenter {

    private Context mContext;
    private DataManager manager;
    //负责管理CompositeSubscription中的subscription
    private CompositeSubscription mCompositeSubscription;
    //自定义的数据view
    private EastDataView mDataView;
    /**
     * Last bean received. It is kept across requests, so a later request that completes without
     * emitting hands the previous result to the view again.
     */
    private EastDataBean mData;

    public EastDataPresenter(Context context) {
        this.mContext = context;
    }


    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();

    }

    @Override
    public void onStart() {

    }

    /**
     * 用于停止页面是避免内存泄漏的情况
     */
    @Override
    public void onStop() {
        // In RxJava 1, once a CompositeSubscription is unsubscribed, every later add is
        // unsubscribed at once, so requests made after onStop deliver nothing until onCreate
        // creates a new container.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void attachView(View view) {
        // The cast throws ClassCastException for any View that is not an EastDataView.
        this.mDataView = (EastDataView) view;
    }

    @Override
    public void attachIncomingIntent(Intent intent) {

    }

    /**
     * 加入到CompositeSubscription中,统一管理
     * searchInfo 作为请求的type参数
     */
    public void getSearchDatas(String searchInfo) {
        //manager.getSearchDatas(searchInfo) 做交互获取数据  --> 数据获取在类DataManager中
        mCompositeSubscription.add(manager.getSearchDatas(searchInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EastDataBean>() {
                    @Override
                    public void onCompleted() {
                        // The view is notified on completion rather than in onNext, and only if a
                        // bean has arrived.
                        if (mData != null) {
                            mDataView.onSuccess(mData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view gets a fixed failure message, not the exception's own text.
                        mDataView.onError("数据请求失败！");
                    }

                    @Override
                    public void onNext(EastDataBean booksData) {
                        mData = booksData;
                    }
                })
        );
    }
}
