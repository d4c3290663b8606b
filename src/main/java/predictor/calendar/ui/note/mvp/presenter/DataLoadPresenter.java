/*
 * Presenter contract: start a note data load, and detach the view on teardown.
 */
package predictor.calendar.ui.note.mvp.presenter;

import android.content.Context;

public interface DataLoadPresenter {
	// 数据加载  
    void validateDataLoad(Context context, String content,String type,String uid);
      
    // 将View置为null  
    void onDestroy();  
}
