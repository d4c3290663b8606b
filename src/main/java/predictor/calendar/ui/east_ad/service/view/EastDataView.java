/*
 * Screen-side callbacks receiving either a parsed news result or an error message.
 */
package predictor.calendar.ui.east_ad.service.view;

import predictor.calendar.ui.east_ad.service.entity.EastDataBean;

/**
 * 功能描述：展示页面接口
 */

public interface EastDataView extends View {

    /**
     * 获取数据
     */
    void onSuccess(EastDataBean eastDataBean);

    void onError(String s);
}
