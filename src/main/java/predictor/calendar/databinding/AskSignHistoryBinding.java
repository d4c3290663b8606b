package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code ask_sign_history.xml}.
 */
public final class AskSignHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBeijiao;

  @NonNull
  public final Button btnQiuqian;

  /**
   * Declared as a FrameLayout. An indicator of any other view class in the layout fails with
   * ClassCastException in bind().
   */
  @NonNull
  public final FrameLayout indicator;

  @NonNull
  public final ViewPager qiuqianVpView;

  private AskSignHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnBeijiao,
      @NonNull Button btnQiuqian, @NonNull FrameLayout indicator,
      @NonNull ViewPager qiuqianVpView) {
    this.rootView = rootView;
    this.btnBeijiao = btnBeijiao;
    this.btnQiuqian = btnQiuqian;
    this.indicator = indicator;
    this.qiuqianVpView = qiuqianVpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent The view group onto which the inflated layout will be
   * attached as the parent, or {@code null} if layout params should not be
   * obtained from the parent.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * {@code parent} parameter. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, which is what bind() expects.
    // A non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.ask_sign_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link AskSignHistoryBinding}.
   * @param rootView The view to which the binding instance will find its child
   * views and to which the root view of the binding will be set.
   * @return The newly created binding instance.
   */
  @NonNull
  public static AskSignHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order, btn_beijiao first and qiuqian_vp_view last. When several views
    // are missing, only the first is reported.
    missingId: {
      id = R.id.btn_beijiao;
      // The lookup does not check the view class. A view of another type under this id fails with
      // ClassCastException on this assignment.
      Button btnBeijiao = ViewBindings.findChildViewById(rootView, id);
      if (btnBeijiao == null) {
        break missingId;
      }

      id = R.id.btn_qiuqian;
      Button btnQiuqian = ViewBindings.findChildViewById(rootView, id);
      if (btnQiuqian == null) {
        break missingId;
      }

      id = R.id.indicator;
      FrameLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.qiuqian_vp_view;
      ViewPager qiuqianVpView = ViewBindings.findChildViewById(rootView, id);
      if (qiuqianVpView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new AskSignHistoryBinding((LinearLayout) rootView, btnBeijiao, btnQiuqian, indicator,
          qiuqianVpView);
    }
    // A missing pager, for example, gives a message ending in
    // predictor.calendar:id/qiuqian_vp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
