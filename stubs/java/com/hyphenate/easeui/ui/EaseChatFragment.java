// Stand-in for the Easemob helpdesk chat SDK (not rebuilt): there is no chat service.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.widget.EaseTitleBar;

/** The chat page: its title bar over a note that the chat service is not available; back closes the screen. */
public class EaseChatFragment extends Fragment {
    private EaseTitleBar titleBar;

    public EaseTitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(inflater.getContext());
        page.addView(titleBar);
        TextView note = new TextView(inflater.getContext());
        note.setText("客服暂不可用");
        note.setGravity(Gravity.CENTER);
        page.addView(note, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    public void onBackPressed() {
        if (getActivity() != null) getActivity().finish();
    }
}
