/*
 * Dialog base that keeps the attaching context, cast to FragmentActivity, as mActivity.
 */
package predictor.calendar.ui;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the app's dialogs shown as fragments; keeps the host screen.
 */
public class BaseDialogFragment extends DialogFragment {
    protected FragmentActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    /**
     * commitAllowingStateLoss lets this run after the host has saved its state without throwing;
     * the added dialog can then be lost when that state is restored.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
