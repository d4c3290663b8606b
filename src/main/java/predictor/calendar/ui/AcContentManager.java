/*
 * Lets the user manage a list of program entries loaded from ShareConfig, hosting a drag-sort list
 * fragment in the test_bed container. The Sort button switches between removal mode and sorting
 * mode by flipping fields and replacing the fragment with a fresh one built from them. Updates
 * arrive as SORT broadcasts carrying a count and a new list. The receiver stores the list and
 * passes the count through a handler that rewrites the OK button label. OK returns the stored list
 * with result code 1, back and the left button return code 1 with no data, and Cancel sets no
 * result.
 */
package predictor.calendar.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.data.ShareConfig;
import predictor.myview.DSLVFragmentClicks;
import predictor.util.MyUtil;

public class AcContentManager extends BaseFragmentActivity {


    /**
     * Settings copied into every new fragment by getNewDslvFragment; only mRemoveEnabled and
     * mSortEnabled change, on each btnSort click.
     */
    private int mNumHeaders = 0;
    private int mNumFooters = 0;
    private int mDragStartMode = 2;
    private int mRemoveMode = 0;
    private boolean mRemoveEnabled = true;
    private boolean mSortEnabled = false;
    private boolean mDragEnabled = true;

    private Button btnSort, btnOk, btnCancel;
    private LinearLayout btnLeft;

    private TextView tvDescrib;
    /**
     * The same tag is used for the initial add and for every replace, so the replacement takes the
     * old fragment's tag.
     */
    private String mTag = "dslvTag";

    /**
     * Every message is treated as a count update: arg1 is formatted into sort_ok and set on btnOk.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            btnOk.setText(String.format(getString(R.string.sort_ok), msg.arg1));
        }
    };

    /**
     * Starts as the saved list from onCreate and is replaced by each SORT broadcast's "list"
     * extra; OK returns whatever it holds.
     */
    private ArrayList<String> sortList;
    private SortReceivr sortReceivr;
    private IntentFilter sortFliter;


    private boolean isRemoveMode = true;//true管理 false排序

    public static final String SORT = "sort";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_content_manager);
        // The cast requires ShareConfig.getSortProgram to return an ArrayList.
        sortList = (ArrayList<String>) ShareConfig.getSortProgram(this);
        initView();
        // On recreation the fragment manager restores the fragment under mTag, so adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.test_bed, getNewDslvFragment(), mTag)
                    .commit();
        }
    }

    private void initView() {
        // One listener serves all four buttons and dispatches on the view id.
        Onclick click = new Onclick();
        btnSort = (Button) findViewById(R.id.btnSort);
        btnOk = (Button) findViewById(R.id.btnOk);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnLeft = (LinearLayout) findViewById(R.id.btnLeft);

        btnLeft.setOnClickListener(click);
        btnOk.setOnClickListener(click);
        btnCancel.setOnClickListener(click);
        btnSort.setOnClickListener(click);


        tvDescrib = (TextView) findViewById(R.id.tvDescrib);
        // Hidden at start because the activity opens in removal mode; only sort mode shows it.
        tvDescrib.setVisibility(View.GONE);


        // count becomes the index of the first entry that does not split into exactly four '#'
        // parts, the divider before the removed cards. For example, ["a#b#c#1", "d#e#f#1", "g"]
        // gives 2. If every entry has four parts, count is the number of entries.
        List<String> data = ShareConfig.getSortProgram(this);
        int count = data.size();
        for (int i = 0; i < data.size(); i++) {
            String[] itemArr = data.get(i).split("#");
            if (itemArr.length != 4) {//被去除的排序条目
                count = i;
                break;
            }
        }

        // Initial label; later broadcasts overwrite it through the handler.
        btnOk.setText(String.format(getString(R.string.sort_ok), count));


        //注册广播用于更新btnOK上的计数
        sortReceivr = new SortReceivr();
        sortFliter = new IntentFilter(SORT);
        sortFliter.setPriority(Integer.MAX_VALUE);
        // From API 26 the flags overload registers the receiver as not exported, so broadcasts
        // from other apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(sortReceivr, sortFliter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sortReceivr, sortFliter);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts, so holding back does not finish repeatedly; the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(1);
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called on create and on each mode switch, so a mode change takes effect by building a new
     * fragment from the current fields.
     */
    private Fragment getNewDslvFragment() {
        DSLVFragmentClicks f = DSLVFragmentClicks.newInstance(mNumHeaders, mNumFooters);
        f.removeMode = mRemoveMode;
        f.removeEnabled = mRemoveEnabled;
        f.dragStartMode = mDragStartMode;
        f.sortEnabled = mSortEnabled;
        f.dragEnabled = mDragEnabled;
        return f;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(sortReceivr);
    }

    private void setNavigation() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    class SortReceivr extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(SORT)) {
                Message msg = new Message();
                // A missing "num" extra shows as 0.
                msg.arg1 = intent.getIntExtra("num", 0);
                // Stored so a later OK returns the most recent list; a broadcast without "list"
                // leaves it null.
                sortList = intent.getStringArrayListExtra("list");
                handler.sendMessage(msg);
            }
        }
    }

    class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // No setResult call, so the caller receives the default RESULT_CANCELED.
                case R.id.btnCancel:
                    finish();
                    break;
                case R.id.btnLeft:
                    setResult(1);
                    finish();
                    break;

                case R.id.btnOk:
                    Intent inte = new Intent();
                    // If no broadcast has arrived, this is the list loaded in onCreate.
                    inte.putStringArrayListExtra("sortList", sortList);
                    setResult(1, inte);
                    finish();
                    break;

                case R.id.btnSort:
                  // From true (removal) a click moves to sort mode with removal off and sorting
                  // on; the next click restores removal mode.
                  isRemoveMode = !isRemoveMode;
                    if (!isRemoveMode) {//排序
                        tvDescrib.setVisibility(View.VISIBLE);
                        btnSort.setText(MyUtil.TranslateChar("管理", AcContentManager.this));
                        mRemoveEnabled = false;
                        mSortEnabled = true;
                    } else {//管理
                        tvDescrib.setVisibility(View.GONE);
                        btnSort.setText(MyUtil.TranslateChar("排序", AcContentManager.this));
                        mRemoveEnabled = true;
                        mSortEnabled = false;
                    }
                    // Replace keeps a single fragment in test_bed, configured for the new mode.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.test_bed, getNewDslvFragment(), mTag)
                            .commit();
                    break;
                default:
                    break;
            }


        }

    }

}
