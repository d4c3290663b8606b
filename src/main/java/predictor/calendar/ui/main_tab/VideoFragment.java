/*
 * Fragment that shows the main_tab_video_fragment layout and nothing more: it takes no arguments,
 * loads no data and handles no keys.
 */
package predictor.calendar.ui.main_tab;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import predictor.calendar.R;
import predictor.myview.BaseFragment;

public class VideoFragment extends BaseFragment {
    public static VideoFragment getInstance(){
        VideoFragment fragment = new VideoFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.main_tab_video_fragment, container,false);

        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event){
        // Returns false for every key, reporting it as not handled.
        return false;
    }
}
