/*
 * Hosts a DSLVFragmentClicks list fragment for the saved sort entries. btnSort switches between
 * remove and sort modes by replacing the fragment with one built from new flags. The count on the
 * OK button is first worked out from ShareConfig.getSortProgram, and later taken from "sort"
 * broadcasts that also carry a new list; these reach the UI through handler. OK returns sortList
 * under "sortList" with result code 1. Back and btnLeft return code 1 with no data, and Cancel
 * finishes without setting a result.
 */
package predictor.calender;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calender.data.ShareConfig;
import predictor.myview.DSLVFragmentClicks;
import predictor.util.MyUtil;

public class AcContentManager extends FragmentActivity{

	/**
	 * getNewDslvFragment copies these settings into each new fragment; btnSort flips
	 * mRemoveEnabled and mSortEnabled.
	 */
	private int mNumHeaders    = 0;
    private int mNumFooters    = 0;
    private int mDragStartMode = 2;
    private int mRemoveMode    = 0;
    private boolean mRemoveEnabled = true;
    private boolean mSortEnabled   = false;
    private boolean mDragEnabled   = true;
    private String mTag = "dslvTag";
    private LinearLayout btnLeft;
    private Button btnOk;
    private Button btnCancel;
    private Button btnSort;
    /**
     * Starts as true, matching mRemoveEnabled true and mSortEnabled false.
     */
    private boolean isRemoveMode = true;
    private SortReceivr sortReceivr;
    private IntentFilter sortFliter;
    public final static String SORT="sort";
    private TextView tvDescrib;
    private ArrayList<String> sortList;
    /**
     * The MobclickAgent.onResume and onPause calls come in pairs so Umeng analytics can track the
     * session.
     */
    public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
    
    @Override
    protected void onStart() {
    	super.onStart();
    	// Any exception from setNavigation is swallowed so onStart still finishes.
    	try {
			setNavigation();
		} catch (Exception e) {}
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_content_manager);
		// This list is what OK returns, unless a "sort" broadcast replaces it first.
		sortList = (ArrayList<String>) ShareConfig.getSortProgram(this);
		initView();
		// The fragment is added only on a fresh start. After recreation the fragment manager
		// restores it under mTag, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.test_bed, getNewDslvFragment(), mTag).commit();
        }
	}
    
    private void initView(){
    	Onclick onclick = new Onclick();
    	btnSort = (Button)findViewById(R.id.btnSort);
    	btnOk = (Button)findViewById(R.id.btnOk);
    	btnCancel = (Button)findViewById(R.id.btnCancel);
    	btnLeft = (LinearLayout)findViewById(R.id.btnLeft);
    	btnLeft.setOnClickListener(onclick);
    	btnOk.setOnClickListener(onclick);
    	btnCancel.setOnClickListener(onclick);
    	btnSort.setOnClickListener(onclick);
    	tvDescrib = (TextView) findViewById(R.id.tvDescrib);
    	tvDescrib.setVisibility(View.GONE);
    	List<String>  sl = ShareConfig.getSortProgram(this);
    	int num=sl.size();
    	// num is the index of the first entry that does not split into exactly four '#' parts,
    	// e.g. ["a#b#c#1", "x"] gives 1; with no such entry it is the list size.
    	for (int i = 0; i < sl.size(); i++) {
    		String[] data = sl.get(i).split("#");
    		if(data.length!=4)
    		{
    			num=i;
    			break;
    		}
		}
    	btnOk.setText(String.format(getString(R.string.sort_ok), num));
    	sortReceivr = new SortReceivr();
    	sortFliter = new IntentFilter(SORT);
    	// For ordered broadcasts, receivers with higher priority get the intent first.
    	sortFliter.setPriority(Integer.MAX_VALUE);
    	// Registered here and unregistered in onDestroy, once per instance.
    	registerReceiver(sortReceivr, sortFliter);
    }
    
    /**
     * Created when the activity is constructed on the main thread, so dispatchMessage runs on the
     * UI thread. Overriding dispatchMessage handles every message sent, and arg1 carries the entry
     * count.
     */
    private Handler handler = new Handler() {
    	public void dispatchMessage(android.os.Message msg) {
    		btnOk.setText(String.format(getString(R.string.sort_ok),msg.arg1));
    	};
	};
    
    class SortReceivr extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(SORT)) {
				Message msg = new Message();
				// A missing "num" gives 0. A missing "list" sets sortList to null, and OK then
				// returns that null.
				msg.arg1 = intent.getIntExtra("num",0);
				sortList = intent.getStringArrayListExtra("list");
				handler.sendMessage(msg);
			}
		}
    }
    
    class Onclick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btnLeft:
				setResult(1);
				finish();
				break;
			case R.id.btnSort:
				// The first tap sets isRemoveMode to false: sort mode turns on, the description
				// shows, and the button reads MyUtil.TranslateChar("管理"). A second tap switches
				// back.
				isRemoveMode = !isRemoveMode;
				if (!isRemoveMode) {
					tvDescrib.setVisibility(View.VISIBLE);
					btnSort.setText(MyUtil.TranslateChar("管理"));
					mRemoveEnabled = false;
					mSortEnabled = true;
				} else {
					tvDescrib.setVisibility(View.GONE);
					btnSort.setText(MyUtil.TranslateChar("排序"));
					mRemoveEnabled = true;
					mSortEnabled = false;
				}
				// The fragment reads its flags only when it is created, so a new one replaces it
				// for the mode change to take effect.
				getSupportFragmentManager().beginTransaction().replace(R.id.test_bed, getNewDslvFragment(), mTag).commit();
				break;
			case R.id.btnCancel:
				finish();
				break;
			case R.id.btnOk:
				Intent in = new Intent();
				in.putStringArrayListExtra("sortList", sortList); 
				setResult(1, in);
				finish();
				break;
			}
		}
    	
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only the first key-down of a held back key is handled, and returning true consumes it. Any
      // other key goes to the superclass.
      if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
          setResult(1);
          finish();
      } else {
          return super.onKeyDown(keyCode, event);
      }

      return true;
    }
    
	private Fragment getNewDslvFragment() {
		DSLVFragmentClicks f = DSLVFragmentClicks.newInstance_2(mNumHeaders,
				mNumFooters);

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
		unregisterReceiver(sortReceivr);
	}
	
	private void setNavigation() {
		// Runs only on KITKAT (API 19) and newer; older versions leave the window flags unchanged.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
        {
            Window localWindow = getWindow();
            localWindow.addFlags(67108864);
        }
	}
}
