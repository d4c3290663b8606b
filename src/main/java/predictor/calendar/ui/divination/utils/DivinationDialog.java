/*
 * Popup that shows one divination result as a name, a text line and an image, with a single
 * button. Callers set the values and the button listener before the first show, because onCreate
 * inflates the layout and copies them into the views only once. Setters called later change fields
 * but not the display. Blank values leave the layout's own defaults in place.
 */
package predictor.calendar.ui.divination.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class DivinationDialog extends AlertDialog {

	private TextView gua_name;
	private String gua_nameValue;
	private TextView gua_txt;
	private String gua_txtValue;
	private ImageView gua_img;
	/**
	 * Starts empty, which initView treats as blank, so no image is set unless a key is given.
	 */
	private String gua_imgValue = "";
	private Button gua_btn;
	private View.OnClickListener gua_btnListener;
	private Context context;

	public DivinationDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bugua_dialog_item_view);
		initView();
	}

	public void setGua_nameValue(String gua_nameValue) {
		this.gua_nameValue = gua_nameValue;
	}

	public void setGua_txtValue(String gua_txtValue) {
		this.gua_txtValue = gua_txtValue;
	}

	public void setGua_imgValue(String gua_imgValue) {
		this.gua_imgValue = gua_imgValue;
	}

	public void setGuaBtnClickListener(View.OnClickListener gua_btnListener){
		this.gua_btnListener = gua_btnListener;
	}
	
	private void initView() {
		gua_name = (TextView) findViewById(R.id.gua_name);
		gua_txt = (TextView) findViewById(R.id.gua_txt);
		gua_img = (ImageView) findViewById(R.id.gua_img);
		gua_btn = (Button) findViewById(R.id.gua_btn);
		// If no listener was set before onCreate, this passes null and the button gets no click
		// handler.
		gua_btn.setOnClickListener(gua_btnListener);
		if (! isNullEmptyBlank(gua_nameValue)) {
			gua_name.setText(MyUtil.TranslateChar(gua_nameValue, context));
		}
		if (!isNullEmptyBlank(gua_txtValue)) {
			gua_txt.setText(MyUtil.TranslateChar(gua_txtValue, context));
		}
		if (!isNullEmptyBlank(gua_imgValue)) {
			// The drawable is found by name: a value of "011010" looks up gua_img_011010 in this
			// package, and getIdentifier gives 0 when no such drawable exists.
			gua_img.setImageResource(context.getResources().getIdentifier("gua_img_" + gua_imgValue, "drawable", context.getPackageName()));
		}
	}

    /**
     * Returns true for null, for "", and for whitespace-only strings.
     */
    private static boolean isNullEmptyBlank(String str) {
        if (null == str || "".equals(str) || "".equals(str.trim()))
            return true;
        return false;
    }
}
