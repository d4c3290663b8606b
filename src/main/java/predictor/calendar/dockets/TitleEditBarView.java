/*
 * A title bar view with three alternative panels (create, edit, edit-in-progress), of which
 * setState shows one and hides the others. init inflates the layout, registers this view as click
 * listener for every control, and builds a delete confirmation dialog whose buttons also route
 * into the same onClick. Clicks are forwarded to an OnDocEditDo callback; the delete icon only
 * opens the dialog, and onDocDelete runs only after the dialog's OK button.
 */
package predictor.calendar.dockets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyDialog;

public class TitleEditBarView extends LinearLayout implements View.OnClickListener {

	private LinearLayout llCreateSave, llEditSave, llCreateFinish,
			llEditFinish, llEditCancel;

	private ImageView imgEdit,imgDelete;
	private TextView tvAcCreateName,tvAcEditName;
	
	private RelativeLayout rlCreate,rlEdit,rlEditDo;
	
	private OnDocEditDo onDocEditDo;
	
	private MyDialog mydialog;

	/**
	 * State codes for setState; any other value leaves the panels' visibility unchanged.
	 */
	public static final int CREATE = 0;

	public static final int EDIT = 1;

	public static final int EDIT_DO = 2;

	public TitleEditBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// mydialog must exist before init, because initDialog fills it with its content.
		mydialog = new MyDialog(context);

		init(context);
	}

	public TitleEditBarView(Context context) {
		super(context);
		mydialog = new MyDialog(context);
		init(context);
	}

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

	private void init(final Context context) {
		// Inflates into this LinearLayout itself, so the findViewById calls below search the bar's
		// own children.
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

		llCreateSave = (LinearLayout)findViewById(R.id.llCreateSave);
		llCreateSave.setOnClickListener(this);

		imgEdit = (ImageView) findViewById(R.id.imgEdit);
		imgEdit.setOnClickListener(this);
		
		imgDelete = (ImageView) findViewById(R.id.imgDelete);
		imgDelete.setOnClickListener(this);

		llEditSave = (LinearLayout) findViewById(R.id.llEditSave);
		llEditSave.setOnClickListener(this);
		
		initDialog(context);
		
		// The bar starts out in the create state.
		setState(CREATE);
	}
	private void initDialog(Context context) {

		// Inflated with no parent; its buttons have the ids btnCancel and btnOk, which onClick
		// tells apart from the bar's own controls.
		View view = View.inflate(getContext(), R.layout.doc_del_dialog, null);
		Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
		Button btnOk = (Button) view.findViewById(R.id.btnOk);

		btnOk.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// Dialog content is 300 dp wide, converted to pixels for this screen, and as tall as its
		// content.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				DisplayUtil.dip2px(context, 300.0F), LayoutParams.WRAP_CONTENT);

		mydialog.setContentView(view, layoutParams);
	}

	/**
	 * The same name goes on both the create and edit panels, so it is right whichever state is
	 * shown.
	 */
	public void setAcName(String acName) {
		tvAcEditName.setText(acName);
		tvAcCreateName.setText(acName);
	}	
	
	public void setOnDocEditDoListner(OnDocEditDo onDocEditDo) {
		this.onDocEditDo = onDocEditDo;
	}

	@Override
	public void onClick(View v) {
		// With no callback set, every click is ignored, including the delete icon and the dialog
		// buttons.
		if(onDocEditDo == null) return;
		switch (v.getId()) {

		case R.id.llCreateFinish:
			onDocEditDo.onFinish();
			break;
		case R.id.llEditFinish:
			onDocEditDo.onFinish();
			break;
		case R.id.llEditCancel:
			onDocEditDo.onDocEditCancel();
			break;
		case R.id.llCreateSave:
			onDocEditDo.onCreateSave();
			break;
		case R.id.imgEdit:
			onDocEditDo.onDocEdit();
			break;
		case R.id.llEditSave:
			onDocEditDo.onDocEditSave();
			break;
		// The icon only shows the confirmation dialog; deletion waits for its OK button.
		case R.id.imgDelete:
			mydialog.show();
			break;
		case R.id.btnCancel://删除档期对话框取消按钮，取消删除并关闭对话框
			mydialog.dismiss();
			break;

		case R.id.btnOk://删除档期对话框确定按钮，确定删除档期并关闭对话框
			
			// The dialog is closed before the callback runs.
			mydialog.dismiss();
			onDocEditDo.onDocDelete();
			break;
		default:
			break;
		}
	}
	public interface OnDocEditDo{
		public void onCreateSave();
		public void onDocEdit();
		public void onDocEditSave();
		public void onDocEditCancel();
		public void onFinish();
		public void onDocDelete();
	}

}
