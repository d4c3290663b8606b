/*
 * Binds the views of an AcLingfuListClass screen to the target's fields, attaches their click
 * listeners, and reverses both in unbind. The one-argument constructor starts its lookups at the
 * window's decor view, and the two-argument constructor does the work. That constructor assigns
 * each field on the target and keeps a private reference to every clickable view. Six text views
 * send clicks to onClicked, and five views send clicks to onFinishClicked. unbind may run only
 * once; afterwards the target holds no view references and the views hold no listeners.
 */
package predictor.calendar.ui.lingfu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import predictor.calendar.R;

public class AcLingfuListClass_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here is how unbind detects that
   * the bindings were already released.
   */
  private AcLingfuListClass target;

  /**
   * Each of these view fields keeps one clickable view only so unbind can detach its listener
   * later. This matters for the back, introduce and widget views, which the target has no field
   * for.
   */
  private View view7f0a09e3;

  private View view7f0a09c6;

  private View view7f0a09d7;

  private View view7f0a09dc;

  private View view7f0a09dd;

  private View view7f0a09de;

  private View view7f0a09d3;

  private View view7f0a0ceb;

  private View view7f0a09cf;

  private View view7f0a0cec;

  private View view7f0a0cee;

  public AcLingfuListClass_ViewBinding(AcLingfuListClass target) {
    // Lookups start from the decor view, so the activity's content must already be set when this
    // runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AcLingfuListClass_ViewBinding(final AcLingfuListClass target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found as a plain View, cast for the target's field,
    // stored for unbind, then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted text is used only to name the field in that error.
    target.newLingfuListview = Utils.findRequiredViewAsType(source, R.id.new_lingfu_listview, "field 'newLingfuListview'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.lingfu_share, "field 'lingfuShare' and method 'onFinishClicked'");
    target.lingfuShare = Utils.castView(view, R.id.lingfu_share, "field 'lingfuShare'", ImageView.class);
    view7f0a09e3 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
    // The six text views from here on all call onClicked, so that handler can only tell them apart
    // through the view it is passed.
    view = Utils.findRequiredView(source, R.id.lingfu_all, "field 'lingfu_all' and method 'onClicked'");
    target.lingfu_all = Utils.castView(view, R.id.lingfu_all, "field 'lingfu_all'", TextView.class);
    view7f0a09c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_good, "field 'lingfu_good' and method 'onClicked'");
    target.lingfu_good = Utils.castView(view, R.id.lingfu_good, "field 'lingfu_good'", TextView.class);
    view7f0a09d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_life, "field 'lingfu_life' and method 'onClicked'");
    target.lingfu_life = Utils.castView(view, R.id.lingfu_life, "field 'lingfu_life'", TextView.class);
    view7f0a09dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_love, "field 'lingfu_love' and method 'onClicked'");
    target.lingfu_love = Utils.castView(view, R.id.lingfu_love, "field 'lingfu_love'", TextView.class);
    view7f0a09dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_money, "field 'lingfu_money' and method 'onClicked'");
    target.lingfu_money = Utils.castView(view, R.id.lingfu_money, "field 'lingfu_money'", TextView.class);
    view7f0a09de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lingfu_career, "field 'lingfu_career' and method 'onClicked'");
    target.lingfu_career = Utils.castView(view, R.id.lingfu_career, "field 'lingfu_career'", TextView.class);
    view7f0a09d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_lingfu_get, "field 'newLingfuGet' and method 'onFinishClicked'");
    target.newLingfuGet = Utils.castView(view, R.id.new_lingfu_get, "field 'newLingfuGet'", ImageView.class);
    view7f0a0ceb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
    // The next three views get no field on the target. They are looked up only to attach
    // onFinishClicked, which is why the message names just the method.
    view = Utils.findRequiredView(source, R.id.lingfu_back, "method 'onFinishClicked'");
    view7f0a09cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_lingfu_introduce, "method 'onFinishClicked'");
    view7f0a0cec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_lingfu_widget, "method 'onFinishClicked'");
    view7f0a0cee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AcLingfuListClass target = this.target;
    // Because target is nulled right after this check, a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the target's references to the bound views so that nothing on the target still points
    // into the old layout.
    target.newLingfuListview = null;
    target.scrollview = null;
    target.lingfuShare = null;
    target.lingfu_all = null;
    target.lingfu_good = null;
    target.lingfu_life = null;
    target.lingfu_love = null;
    target.lingfu_money = null;
    target.lingfu_career = null;
    target.newLingfuGet = null;

    // Each listener captures target, so every one of the eleven is removed; a view that outlived
    // the screen would otherwise keep the target reachable.
    view7f0a09e3.setOnClickListener(null);
    view7f0a09e3 = null;
    view7f0a09c6.setOnClickListener(null);
    view7f0a09c6 = null;
    view7f0a09d7.setOnClickListener(null);
    view7f0a09d7 = null;
    view7f0a09dc.setOnClickListener(null);
    view7f0a09dc = null;
    view7f0a09dd.setOnClickListener(null);
    view7f0a09dd = null;
    view7f0a09de.setOnClickListener(null);
    view7f0a09de = null;
    view7f0a09d3.setOnClickListener(null);
    view7f0a09d3 = null;
    view7f0a0ceb.setOnClickListener(null);
    view7f0a0ceb = null;
    view7f0a09cf.setOnClickListener(null);
    view7f0a09cf = null;
    view7f0a0cec.setOnClickListener(null);
    view7f0a0cec = null;
    view7f0a0cee.setOnClickListener(null);
    view7f0a0cee = null;
  }
}
