/*
 * Shows the selectable gods as a vertical list in a dialog sized to the screen, marks one as
 * selected and reports taps to the host. newInstance stores the starting index in the arguments.
 * loadData builds the adapter, restores that index and scrolls to it. A tap updates the adapter's
 * selection, then calls the onGodClickInterface set through setOnClicked, which must be set before
 * the user can tap.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import predictor.calendar.R;
import predictor.calendar.ui.dialog.BaseDialog;
import predictor.calendar.ui.prophecy.for_new.adapter.GodRecycleAdapter;
import predictor.util.DisplayUtil;

public class GodListDialog extends BaseDialog {
    RecyclerView ask_sign_list_recycler;
    /**
     * Parallel to godResIds: index i of both arrays describes the same god, and that index is the
     * position given to the adapter and to setClicked. Both arrays hold 11 entries.
     */
    private String[] godStrings = {"gy", "gg", "hdx", "mz", "yl", "zg", "lz", "cg", "kz", "cs", "tdg"};
    GodRecycleAdapter adapter;
    private int[] godResIds = {R.drawable.qiuqian_god_gy, R.drawable.qiuqian_god_gg, R.drawable.qiuqian_god_hdx, R.drawable.qiuqian_god_mz,
            R.drawable.qiuqian_god_yl, R.drawable.qiuqian_god_zg, R.drawable.qiuqian_god_lz, R.drawable.qiuqian_god_cg,
            R.drawable.qiuqian_god_kz, R.drawable.qiuqian_god_cs, R.drawable.qiuqian_god_tdg};

    public static GodListDialog newInstance(int pos) {
        GodListDialog dialog = new GodListDialog();
        Bundle bundle = new Bundle();
        // Stored as a boxed Integer, which getInt in loadData still reads back.
        bundle.putSerializable("position", pos);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ask_sign_god_list;
    }

    public onGodClickInterface onClicked;


    @Override
    protected void initView(View view) {
        findView(view);
    }

    private void findView(View view) {
        ask_sign_list_recycler = (RecyclerView) view.findViewById(R.id.ask_sign_list_recycler);


    }

    public void show(Activity context) {
        show(context, "GodListDialog");
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The dialog is the screen width less 48dp wide and the screen height less 200dp tall; on
        // a 1080-pixel-wide screen at density 3 the width is 1080 - 144 = 936 pixels.
        setDialogWidthAndHeight(DisplayUtil.getDisplaySize(mActivity).width - DisplayUtil.dip2px(mActivity, 48),
                DisplayUtil.getDisplaySize(mActivity).height - DisplayUtil.dip2px(mActivity, 200));
        adapter = new GodRecycleAdapter(godResIds, godStrings, mActivity, new GodItemClilckInterface() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setDefSelect(position);
                onClicked.setClicked(position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        ask_sign_list_recycler.setLayoutManager(linearLayoutManager);
        ask_sign_list_recycler.setAdapter(adapter);
        // savedInstanceState is read when it holds "position", otherwise the arguments. A missing
        // "position" restores the selection to item 0.
        Bundle state = savedInstanceState != null && savedInstanceState.containsKey("position")
                ? savedInstanceState : getArguments();
        if (state != null) {

            int int_position = state.getInt("position", 0);
            adapter.setDefSelect(int_position);
            // Scrolling only brings the item into view; the highlighted selection comes from
            // setDefSelect.
            ask_sign_list_recycler.smoothScrollToPosition(int_position);
        }


    }

    public void setOnClicked(onGodClickInterface onClicked) {
        this.onClicked = onClicked;
    }

    public interface onGodClickInterface {
        void setClicked(int position);
    }
}
