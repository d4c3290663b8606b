package com.example.mylibrary;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the fragments that take the host screen's keys and new intents.
 */
public abstract class BaseFragment extends Fragment {
    protected FragmentActivity context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (FragmentActivity) context;
    }

    /** A key the host screen received; true when this page used it. */
    public abstract boolean onKeyDown(int keyCode, KeyEvent event);

    /** A new intent the host screen received. */
    public abstract void onNewIntent(Intent intent);
}
