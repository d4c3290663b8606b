/*
 * Binds the share_card_viewpager_item_text layout, a LinearLayout root with copy and share buttons
 * and head, content and foot text views. Callers inflate through either overload, both of which
 * route the inflated root to bind, or call bind on an existing root. bind resolves the five
 * children in declaration order and throws a NullPointerException with the first missing id's
 * resource name, so a returned binding never holds a null view.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShareCardViewpagerItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvHead;

  private ShareCardViewpagerItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnShare, @NonNull TextView tvContent,
      @NonNull TextView tvFoot, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.tvContent = tvContent;
    this.tvFoot = tvFoot;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; the view is attached by the explicit
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.share_card_viewpager_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCardViewpagerItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      // btn_share is the same id used by the image page layout; the lookup is scoped to this root,
      // so the two page types do not interfere.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_foot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even after all
      // lookups pass.
      return new ShareCardViewpagerItemTextBinding((LinearLayout) rootView, btnCopy, btnShare,
          tvContent, tvFoot, tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
