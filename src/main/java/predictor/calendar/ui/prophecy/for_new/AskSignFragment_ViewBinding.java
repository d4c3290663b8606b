/*
 * Wires the fragment to its inflated layout: the constructor finds each required view by id, casts
 * it into the matching fragment field, and gives the four clickable views a debouncing listener
 * that forwards to onViewClicked. unbind reverses this, nulling the fragment's view fields and
 * removing the listeners so the views no longer call back into it; it may run only once per
 * binding.
 */
package predictor.calendar.ui.prophecy.for_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AskSignFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private AskSignFragment target;

  /**
   * Clickable views are held here as well so unbind can still detach their listeners after the
   * fragment's fields are cleared.
   */
  private View signImgGodView;

  private View signImgPrayView;

  private View imgLuckySignView;

  private View signImgBeijiaoView;

  public AskSignFragment_ViewBinding(final AskSignFragment target, View source) {
    this.target = target;

    // Required lookups fail when the id is absent from the layout, using the given text to name
    // the field in the error.
    target.signTextGodName = Utils.findRequiredViewAsType(source, R.id.sign_text_god_name, "field 'signTextGodName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sign_img_god, "field 'signImgGod' and method 'onViewClicked'");
    target.signImgGod = Utils.castView(view, R.id.sign_img_god, "field 'signImgGod'", ImageView.class);
    signImgGodView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signFireLeft = Utils.findRequiredViewAsType(source, R.id.sign_fire_left, "field 'signFireLeft'", ImageView.class);
    target.signFireRight = Utils.findRequiredViewAsType(source, R.id.sign_fire_right, "field 'signFireRight'", ImageView.class);
    target.signImgSmoke1 = Utils.findRequiredViewAsType(source, R.id.sign_img_smoke1, "field 'signImgSmoke1'", ImageView.class);
    target.signImgSmoke2 = Utils.findRequiredViewAsType(source, R.id.sign_img_smoke2, "field 'signImgSmoke2'", ImageView.class);
    target.signImgSmoke3 = Utils.findRequiredViewAsType(source, R.id.sign_img_smoke3, "field 'signImgSmoke3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sign_img_pray, "field 'signImgPray' and method 'onViewClicked'");
    target.signImgPray = Utils.castView(view, R.id.sign_img_pray, "field 'signImgPray'", ImageView.class);
    signImgPrayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_lucky_sign, "field 'img_lucky_sign' and method 'onViewClicked'");
    target.img_lucky_sign = Utils.castView(view, R.id.img_lucky_sign, "field 'img_lucky_sign'", ImageView.class);
    imgLuckySignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sign_img_beijiao has no fragment field, only a click handler, so only the view reference for
    // its listener is kept.
    view = Utils.findRequiredView(source, R.id.sign_img_beijiao, "method 'onViewClicked'");
    signImgBeijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskSignFragment target = this.target;
    // A second call fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signTextGodName = null;
    target.signImgGod = null;
    target.signFireLeft = null;
    target.signFireRight = null;
    target.signImgSmoke1 = null;
    target.signImgSmoke2 = null;
    target.signImgSmoke3 = null;
    target.signImgPray = null;
    target.img_lucky_sign = null;

    // The views outlive this binding, so their listeners are removed to break the link back to the
    // fragment.
    signImgGodView.setOnClickListener(null);
    signImgGodView = null;
    signImgPrayView.setOnClickListener(null);
    signImgPrayView = null;
    imgLuckySignView.setOnClickListener(null);
    imgLuckySignView = null;
    signImgBeijiaoView.setOnClickListener(null);
    signImgBeijiaoView = null;
  }
}
