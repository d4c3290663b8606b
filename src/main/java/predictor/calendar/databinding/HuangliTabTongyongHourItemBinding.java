/*
 * Binds the huangli_tab_tongyong_hour_item layout: a LinearLayout holding a TextViewVertical and a
 * TextView. inflate builds the views and delegates to bind. bind finds both children by ID and
 * returns a binding, or throws a NullPointerException naming the absent ID. Once built, the
 * binding's fields are final and never change.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

public final class HuangliTabTongyongHourItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom TextViewVertical, so bind's lookup result is assigned to that type; a
   * different view type under tv_ganzhi would fail with ClassCastException.
   */
  @NonNull
  public final TextViewVertical tvGanzhi;

  @NonNull
  public final TextView tvJixiong;

  private HuangliTabTongyongHourItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewVertical tvGanzhi, @NonNull TextView tvJixiong) {
    this.rootView = rootView;
    this.tvGanzhi = tvGanzhi;
    this.tvJixiong = tvJixiong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuangliTabTongyongHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuangliTabTongyongHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the flag only decides whether addView
    // runs on parent afterwards.
    View root = inflater.inflate(R.layout.huangli_tab_tongyong_hour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuangliTabTongyongHourItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ganzhi;
      // Found first, so if both IDs are missing the error names tv_ganzhi.
      TextViewVertical tvGanzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhi == null) {
        break missingId;
      }

      id = R.id.tv_jixiong;
      TextView tvJixiong = ViewBindings.findChildViewById(rootView, id);
      if (tvJixiong == null) {
        break missingId;
      }

      // The root is cast unchecked; only its children are looked up by ID.
      return new HuangliTabTongyongHourItemBinding((LinearLayout) rootView, tvGanzhi, tvJixiong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
