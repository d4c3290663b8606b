/*
 * Shows a dialog that is 301dp square, with a title and message passed in at creation and one OK
 * button that closes it and reports back through the OnClick callback.
 */
package predictor.calendar.ui.worship.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.ui.BaseDialogFragment;
import predictor.util.DisplayUtil;

public class StriveIncenseDialog extends BaseDialogFragment implements View.OnClickListener {

    private String title, content;
    private TextView tv_title, tv_ok, tv_content;

    /**
     * Title and content travel in the arguments Bundle and are read back in onCreate, so they
     * survive the fragment being recreated.
     */
    public static StriveIncenseDialog getInstance(String title, String content) {
        StriveIncenseDialog dialog = new StriveIncenseDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            content = args.getString("content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The title feature has to be removed before the dialog's content is set; the transparent
        // background lets the layout's own shape show.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.strive_incense_dialog, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The size is applied in onStart, once the dialog's window exists; 301dp in each direction
        // is converted to pixels for the screen's density.
        getDialog().getWindow().setLayout(DisplayUtil.dip2px(mActivity, 301), DisplayUtil.dip2px(mActivity, 301));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title = view.findViewById(R.id.tv_title);
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);
        tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Only the OK view has this listener. It dismisses first, then passes true to the callback if
     * one has been set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                dismiss();
                if (onClick != null) {
                    onClick.onClick(true);
                }
                break;
        }
    }

    public interface OnClick {
        void onClick(boolean justCheck);
    }
}
