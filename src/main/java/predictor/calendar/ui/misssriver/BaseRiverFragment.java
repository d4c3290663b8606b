/*
 * A base fragment that inflates the layout named by getLayoutId, binds ButterKnife views to it,
 * then runs initView and initData before returning the view. The Unbinder kept from binding is
 * released in onDestroyView, so the bound fields go away with the view.
 */
package predictor.calendar.ui.misssriver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import predictor.calendar.ui.BaseFragment;

public abstract class BaseRiverFragment extends BaseFragment {
    private View view;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves it to the fragment manager to add the view to
        // container.
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), container, false);

        unbinder = ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initData();
        return view;
    }

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView(View view, Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    @Override
    public void onDestroyView() {
        // The null check and the reset make a repeated onDestroyView harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
