/*
 * Binds the explain_item_view2 layout to four typed children under a LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which resolves each child by ID
 * in order. bind returns an instance only when all four exist, and otherwise throws naming the
 * first absent ID.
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

public final class ExplainItemView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under imgIc must be a TextView or subclass, and only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView imgIc;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  private ExplainItemView2Binding(@NonNull LinearLayout rootView, @NonNull TextView imgIc,
      @NonNull LinearLayout llTip, @NonNull TextView tvContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExplainItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplainItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is the layout root that bind
    // expects. When attachToParent is true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.explain_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplainItemView2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup exits this block with id left on the missing child's ID. For example, if
    // only tvTip is absent, the first three lookups succeed and id ends as R.id.tvTip.
    missingId: {
      id = R.id.imgIc;
      TextView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ExplainItemView2Binding((LinearLayout) rootView, imgIc, llTip, tvContent, tvTip);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
