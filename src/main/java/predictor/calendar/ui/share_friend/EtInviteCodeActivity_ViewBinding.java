/*
 * Binds EtInviteCodeActivity's views to its package-private fields by id and sends clicks on the
 * back, submit and share views to onViewClicked. Every lookup is required, so a missing id or a
 * wrong view type fails here rather than leaving a field null. unbind reverses all of this: it
 * nulls the fields, removes the click listeners and drops the kept views.
 */
package predictor.calendar.ui.share_friend;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class EtInviteCodeActivity_ViewBinding implements Unbinder {
	private EtInviteCodeActivity target;

	/**
	 * The clickable views are kept apart from the target's fields so that unbind can still detach
	 * their listeners after nulling those fields.
	 */
	private View viewImgBack;
	private View viewBtnEtCode;
	private View viewBtnEtShare;

	public EtInviteCodeActivity_ViewBinding(EtInviteCodeActivity target) {
		// Uses the window's decor view as the root for lookups, so it must run after
		// setContentView.
		this(target, target.getWindow().getDecorView());
	}

	public EtInviteCodeActivity_ViewBinding(final EtInviteCodeActivity target, View source) {
		this.target = target;

		View view;
		target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
		target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
		viewImgBack = view;
		// DebouncingOnClickListener drops rapid repeat clicks across the bound views, on top of
		// the activity disabling its submit button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mineLightTitle = Utils.findRequiredViewAsType(source, R.id.mine_light_title, "field 'mineLightTitle'", TextView.class);
		target.mineLayoutTitle = Utils.findRequiredViewAsType(source, R.id.mine_layout_title, "field 'mineLayoutTitle'", FrameLayout.class);
		target.etShareCode = Utils.findRequiredViewAsType(source, R.id.et_share_code, "field 'etShareCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.btn_et_code, "field 'btnEtCode' and method 'onViewClicked'");
		target.btnEtCode = Utils.castView(view, R.id.btn_et_code, "field 'btnEtCode'", TextView.class);
		viewBtnEtCode = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.etTopLayout = Utils.findRequiredViewAsType(source, R.id.et_top_layout, "field 'etTopLayout'", LinearLayout.class);
		target.textCenter = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'textCenter'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_et_share, "field 'btnEtShare' and method 'onViewClicked'");
		target.btnEtShare = Utils.castView(view, R.id.btn_et_share, "field 'btnEtShare'", TextView.class);
		viewBtnEtShare = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.etLayout = Utils.findRequiredViewAsType(source, R.id.et_layout, "field 'etLayout'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		EtInviteCodeActivity target = this.target;
		// Calling unbind a second time throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layoutTitle = null;
		target.imgBack = null;
		target.mineLightTitle = null;
		target.mineLayoutTitle = null;
		target.etShareCode = null;
		target.btnEtCode = null;
		target.etTopLayout = null;
		target.textCenter = null;
		target.btnEtShare = null;
		target.etLayout = null;

		viewImgBack.setOnClickListener(null);
		viewImgBack = null;
		viewBtnEtCode.setOnClickListener(null);
		viewBtnEtCode = null;
		viewBtnEtShare.setOnClickListener(null);
		viewBtnEtShare = null;
	}
}
