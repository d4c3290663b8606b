/*
 * Shows a list of strings in an untitled dialog with a white background, using the popup's
 * TextListAdapter to build the rows. setData replaces the adapter's list and refreshes it. A tap
 * dismisses the dialog first and then passes the tap to the listener, if one is set. Touching
 * outside the dialog cancels it.
 */
package predictor.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

/**
 * 文字列表对话框：点一项回调 OnItemClickListener 后关闭
 */
public class ListViewDialog extends Dialog {

    private final ListViewPopupWindow.TextListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    public ListViewDialog(Context context) {
        super(context);
        // Must run before setContentView below, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // No style map is set here, so every row uses the adapter's default dark-gray text.
        adapter = new ListViewPopupWindow.TextListAdapter(context);
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before the callback, so the dialog is already closing when the
                // listener runs.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        setContentView(listView);
        setCanceledOnTouchOutside(true);
    }

    public void setData(List<String> data) {
        // The list is stored as given and must not be null, because the adapter calls size() on
        // it.
        adapter.data = data;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
