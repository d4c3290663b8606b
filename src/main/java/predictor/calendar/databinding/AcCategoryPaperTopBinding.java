/*
 * Binds the ac_category_paper_top layout, which has a LinearLayout root, to eight ImageButtons and
 * a LinearLayout named llLines. A binding is built through bind, either directly on an existing
 * tree or after inflate creates one. bind constructs it only when all nine IDs resolve beneath the
 * root. The fields are final, so the references stay fixed for the life of the instance.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcCategoryPaperTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight button fields share one type. Callers can tell them apart only by field name,
   * because each maps to its own ID in bind.
   */
  @NonNull
  public final ImageButton btnAll;

  @NonNull
  public final ImageButton btnBussiness;

  @NonNull
  public final ImageButton btnCareer;

  @NonNull
  public final ImageButton btnIntroduce;

  @NonNull
  public final ImageButton btnLive;

  @NonNull
  public final ImageButton btnLove;

  @NonNull
  public final ImageButton btnMoney;

  @NonNull
  public final ImageButton btnShop;

  @NonNull
  public final LinearLayout llLines;

  /**
   * Arguments are positional and eight of them share the ImageButton type, so swapping two in the
   * call from bind would still compile while wiring the wrong buttons to the fields.
   */
  private AcCategoryPaperTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAll,
      @NonNull ImageButton btnBussiness, @NonNull ImageButton btnCareer,
      @NonNull ImageButton btnIntroduce, @NonNull ImageButton btnLive, @NonNull ImageButton btnLove,
      @NonNull ImageButton btnMoney, @NonNull ImageButton btnShop,
      @NonNull LinearLayout llLines) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBussiness = btnBussiness;
    this.btnCareer = btnCareer;
    this.btnIntroduce = btnIntroduce;
    this.btnLive = btnLive;
    this.btnLove = btnLove;
    this.btnMoney = btnMoney;
    this.btnShop = btnShop;
    this.llLines = llLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCategoryPaperTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false. The caller is responsible for
    // adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCategoryPaperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params while attachToRoot stays false, so the result is
    // the layout root. It is attached below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ac_category_paper_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCategoryPaperTopBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error message.
    int id;
    // IDs are checked from btnAll through llLines, and the first absent one ends the search. If
    // btnCareer and btnShop are both missing, only btnCareer is reported.
    missingId: {
      id = R.id.btnAll;
      ImageButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBussiness;
      ImageButton btnBussiness = ViewBindings.findChildViewById(rootView, id);
      if (btnBussiness == null) {
        break missingId;
      }

      id = R.id.btnCareer;
      ImageButton btnCareer = ViewBindings.findChildViewById(rootView, id);
      if (btnCareer == null) {
        break missingId;
      }

      id = R.id.btnIntroduce;
      ImageButton btnIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btnLive;
      ImageButton btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnLove;
      ImageButton btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      ImageButton btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btnShop;
      ImageButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.llLines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView must be a LinearLayout, or the cast
      // throws.
      return new AcCategoryPaperTopBinding((LinearLayout) rootView, btnAll, btnBussiness, btnCareer,
          btnIntroduce, btnLive, btnLove, btnMoney, btnShop, llLines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
