/*
 * Title bar for creating or editing an entry that shows one of three panels chosen by setState,
 * starting in CREATE. Its buttons forward clicks to an OnDocEditDo listener. Delete first opens a
 * confirm dialog whose OK button, handled by the same onClick, dismisses it and calls onDocDelete.
 */
package predictor.calendar.docket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

/**
 * 编辑状态的操作栏
 */
public class TitleEditBarView extends LinearLayout implements
		android.view.View.OnClickListener {
	private RelativeLayout rlCreate, rlEdit, rlEditDo;
	private TextView tvAcCreateName, tvAcEditName;
	private LinearLayout llCreateFinish, llCreateSave, llEditFinish, llEditCancel, llEditSave;
	private ImageView imgEdit,imgDelete;
	private OnDocEditDo onDocEditDo;
	private MyDialog mydialog;
	
	/**
	 * The three values accepted by setState; each shows one panel and hides the other two.
	 */
	public static final int CREATE = 0; // 创建一个事务
	public static final int EDIT = 1; // 编辑一个事务
	public static final int EDIT_DO = 2; //编辑一个事务时的编辑栏


	public TitleEditBarView(Context context) {
		super(context);
		// The dialog is created before init because initDialog fills it.
		mydialog = new MyDialog(context);
		init(context);
	}

	public TitleEditBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mydialog = new MyDialog(context);
		init(context);
	}

	/**
	 * Any other value leaves visibility as it was.
	 */
	public void setState(int state) {
		switch (state) {
		case CREATE:
			rlCreate.setVisibility(View.VISIBLE);
			rlEdit.setVisibility(View.GONE);
			rlEditDo.setVisibility(View.GONE);
			break;
		case EDIT:
			rlCreate.setVisibility(View.GONE);
			rlEdit.setVisibility(View.VISIBLE);
			rlEditDo.setVisibility(View.GONE);
			break;
		case EDIT_DO:
			rlCreate.setVisibility(View.GONE);
			rlEdit.setVisibility(View.GONE);
			rlEditDo.setVisibility(View.VISIBLE);
			break;
		}
	}

	private void init(Context c) {
		// The layout must be inflated into this view before the findViewById calls below can find
		// anything.
		View.inflate(getContext(), R.layout.title_bar_edit_layout, this);

		rlCreate = (RelativeLayout) findViewById(R.id.rlCreate);
		rlEdit = (RelativeLayout) findViewById(R.id.rlEdit);
		rlEditDo = (RelativeLayout) findViewById(R.id.rlEditDo);
		tvAcCreateName = (TextView) findViewById(R.id.tvAcCreateName);
		tvAcEditName = (TextView) findViewById(R.id.tvAcEditName);
		
		llCreateFinish = (LinearLayout) findViewById(R.id.llCreateFinish);
		llCreateFinish.setOnClickListener(this);
		llEditFinish = (LinearLayout) findViewById(R.id.llEditFinish);
		llEditFinish.setOnClickListener(this);
		
		llEditCancel = (LinearLayout) findViewById(R.id.llEditCancel);
		llEditCancel.setOnClickListener(this);
		llCreateSave = (LinearLayout) findViewById(R.id.llCreateSave);
		llCreateSave.setOnClickListener(this);

		imgEdit = (ImageView) findViewById(R.id.imgEdit);
		imgEdit.setOnClickListener(this);
		imgDelete = (ImageView) findViewById(R.id.imgDelete);
		imgDelete.setOnClickListener(this);
		
		llEditSave = (LinearLayout) findViewById(R.id.llEditSave);
		llEditSave.setOnClickListener(this);
		
		initDialog(c);
		// A new bar starts in create mode until the owner calls setState.
		setState(CREATE);
	}
	
	private void initDialog(Context c) {
		// The dialog's buttons use this view as their listener, so onClick tells them apart by the
		// btnCancel and btnOk ids.
		View view = View.inflate(getContext(), R.layout.doc_del_dialog, null);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		
		// The width is 300 dp converted to pixels; the height wraps its content.
		LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(DisplayUtil.dip2px(c, 300),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		mydialog.setContentView(view, par);
	}

	/**
	 * Both create and edit titles get the same name, so switching state keeps it shown.
	 */
	public void setAcName(String acName) {
		tvAcEditName.setText(acName);
		tvAcCreateName.setText(acName);
	}
	
	public void setOnDocEditDoListner(OnDocEditDo listen) {
		onDocEditDo = listen;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, every click is ignored, including the delete dialog's buttons.
		if (onDocEditDo != null)
			switch (v.getId()) {
			case R.id.llEditFinish:
				onDocEditDo.onFinish();
				break;
			case R.id.imgEdit:
				onDocEditDo.onDocEdit();
				break;
			case R.id.imgDelete:
				// Deletion waits for the dialog; only its OK button calls onDocDelete.
				mydialog.show();
				break;
			case R.id.llCreateFinish:
				onDocEditDo.onFinish();
				break;
			case R.id.llCreateSave:
				onDocEditDo.onCreateSave();
				break;
			case R.id.llEditCancel:
				onDocEditDo.onDocEditCancel();
				break;
			case R.id.llEditSave:
				onDocEditDo.onDocEditSave();
				break;
			case R.id.btnCancel:
				mydialog.dismiss();
				break;
			case R.id.btnOk:
				// The dialog is dismissed before the listener runs, so it is already closed when
				// onDocDelete starts.
				mydialog.dismiss();
				onDocEditDo.onDocDelete();
				break;
			}
	}
	/**
	 * Callbacks for the bar's actions; both finish buttons map to onFinish.
	 */
	public interface OnDocEditDo {

		void onFinish(); //完成

		void onDocEdit(); // 编辑
		
		void onDocDelete(); //删除

		void onCreateSave(); // 创建的直接保存

		void onDocEditCancel(); // 编辑状态的取消

		void onDocEditSave(); // 编辑状态的保存

	}
}
