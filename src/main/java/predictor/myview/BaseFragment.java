package predictor.myview;

import android.content.Context;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the pages that load their data only once they are shown (lazyLoad runs each time the
 * page becomes visible; isVisible tells whether it is).
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity mActivity;
    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();

    /** A key the host screen received; true when this page used it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
