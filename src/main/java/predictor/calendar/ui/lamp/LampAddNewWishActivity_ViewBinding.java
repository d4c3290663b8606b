/*
 * Wires LampAddNewWishActivity's ButterKnife fields and clicks. The constructor looks up each
 * required view in the source view and casts it into the matching activity field. The back button,
 * date label and confirm button each get a DebouncingOnClickListener that forwards to
 * onViewClicked. Those three views are kept in fields so unbind can detach their listeners; unbind
 * also nulls every bound field and can run only once.
 */
package predictor.calendar.ui.lamp;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class LampAddNewWishActivity_ViewBinding implements Unbinder {
  private LampAddNewWishActivity target;

  private View view7f080387;

  private View view7f080389;

  private View view7f080466;

  public LampAddNewWishActivity_ViewBinding(LampAddNewWishActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LampAddNewWishActivity_ViewBinding(final LampAddNewWishActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.lamp_add_wish_back, "field 'lampAddWishBack' and method 'onViewClicked'");
    target.lampAddWishBack = Utils.castView(view, R.id.lamp_add_wish_back, "field 'lampAddWishBack'", ImageView.class);
    view7f080387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lampAddWishTitleLayout = Utils.findRequiredViewAsType(source, R.id.lamp_add_wish_title_layout, "field 'lampAddWishTitleLayout'", FrameLayout.class);
    target.lampAddWishUser = Utils.findRequiredViewAsType(source, R.id.lamp_add_wish_user, "field 'lampAddWishUser'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lamp_add_wish_date, "field 'lampAddWishDate' and method 'onViewClicked'");
    target.lampAddWishDate = Utils.castView(view, R.id.lamp_add_wish_date, "field 'lampAddWishDate'", TextView.class);
    view7f080389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lampAddWishWish = Utils.findRequiredViewAsType(source, R.id.lamp_add_wish_wish, "field 'lampAddWishWish'", EditText.class);
    target.textLength = Utils.findRequiredViewAsType(source, R.id.text_length, "field 'textLength'", TextView.class);
    // The confirm button has no field in the activity; it is looked up only to receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.lamp_wish_add_wish_btn, "method 'onViewClicked'");
    view7f080466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LampAddNewWishActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lampAddWishBack = null;
    target.lampAddWishTitleLayout = null;
    target.lampAddWishUser = null;
    target.lampAddWishDate = null;
    target.lampAddWishWish = null;
    target.textLength = null;

    // Clearing the listeners drops their references to the activity, which each forwarding
    // listener holds.
    view7f080387.setOnClickListener(null);
    view7f080387 = null;
    view7f080389.setOnClickListener(null);
    view7f080389 = null;
    view7f080466.setOnClickListener(null);
    view7f080466 = null;
  }
}
