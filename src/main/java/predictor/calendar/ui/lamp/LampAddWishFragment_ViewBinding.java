/*
 * Wires LampAddWishFragment's ButterKnife fields and clicks in the inflated fragment view. The
 * constructor finds each required view and casts the name, date, wish and counter views into the
 * fragment's fields. The date label, the submit button and the three clear buttons each get a
 * DebouncingOnClickListener that forwards to onViewClicked. These five clickable views are kept in
 * fields so unbind can detach their listeners; unbind also nulls the four bound fields and throws
 * if called again.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampAddWishFragment_ViewBinding implements Unbinder {
  private LampAddWishFragment target;

  private View view7f080480;

  private View view7f080483;

  private View view7f080231;

  private View view7f080230;

  private View view7f080232;

  /**
   * Only the two-argument form exists here; the fragment passes its inflated view as source.
   */
  public LampAddWishFragment_ViewBinding(final LampAddWishFragment target, View source) {
    this.target = target;

    View view;
    target.lampFrgAddWishUser = Utils.findRequiredViewAsType(source, R.id.lamp_frg_add_wish_user, "field 'lampFrgAddWishUser'", EditText.class);
    // The date label is both a bound field and a click target, so it is looked up once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.lamp_frg_add_wish_date, "field 'lampFrgAddWishDate' and method 'onViewClicked'");
    target.lampFrgAddWishDate = Utils.castView(view, R.id.lamp_frg_add_wish_date, "field 'lampFrgAddWishDate'", TextView.class);
    view7f080480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lampFrgAddWishWish = Utils.findRequiredViewAsType(source, R.id.lamp_frg_add_wish_wish, "field 'lampFrgAddWishWish'", EditText.class);
    target.lampFrgTextLength = Utils.findRequiredViewAsType(source, R.id.lamp_frg_text_length, "field 'lampFrgTextLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lamp_frg_wish_add_wish_btn, "method 'onViewClicked'");
    view7f080483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The clear buttons have no fields in the fragment. Each is looked up only to route its click
    // to onViewClicked, which empties the matching input.
    view = Utils.findRequiredView(source, R.id.clear_u_name, "method 'onViewClicked'");
    view7f080231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_u_birth, "method 'onViewClicked'");
    view7f080230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_u_wish, "method 'onViewClicked'");
    view7f080232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LampAddWishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampFrgAddWishUser = null;
    target.lampFrgAddWishDate = null;
    target.lampFrgAddWishWish = null;
    target.lampFrgTextLength = null;

    // Detaching each listener drops its reference to the fragment.
    view7f080480.setOnClickListener(null);
    view7f080480 = null;
    view7f080483.setOnClickListener(null);
    view7f080483 = null;
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
    view7f080230.setOnClickListener(null);
    view7f080230 = null;
    view7f080232.setOnClickListener(null);
    view7f080232 = null;
  }
}
