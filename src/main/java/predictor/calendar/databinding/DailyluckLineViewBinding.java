/*
 * Binds a FrameLayout-rooted layout with seven LineProgress views, lpCareer to lpStudy, and a
 * conclusion TextView. The inflate overloads build the tree and call bind, which looks up the
 * eight children by id in field order. It builds the binding only when every one is found, so a
 * successful binding never holds a null view. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.LineProgress;

public final class DailyluckLineViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineProgress lpCareer;

  @NonNull
  public final LineProgress lpHealth;

  @NonNull
  public final LineProgress lpLove;

  @NonNull
  public final LineProgress lpMoney;

  @NonNull
  public final LineProgress lpSafe;

  @NonNull
  public final LineProgress lpSex;

  @NonNull
  public final LineProgress lpStudy;

  @NonNull
  public final TextView tvConclusion;

  private DailyluckLineViewBinding(@NonNull FrameLayout rootView, @NonNull LineProgress lpCareer,
      @NonNull LineProgress lpHealth, @NonNull LineProgress lpLove, @NonNull LineProgress lpMoney,
      @NonNull LineProgress lpSafe, @NonNull LineProgress lpSex, @NonNull LineProgress lpStudy,
      @NonNull TextView tvConclusion) {
    this.rootView = rootView;
    this.lpCareer = lpCareer;
    this.lpHealth = lpHealth;
    this.lpLove = lpLove;
    this.lpMoney = lpMoney;
    this.lpSafe = lpSafe;
    this.lpSex = lpSex;
    this.lpStudy = lpStudy;
    this.tvConclusion = tvConclusion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that parent only supplies layout params. With
    // attachToParent true it is then added, and a null parent would throw.
    View root = inflater.inflate(R.layout.dailyluck_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckLineViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this labeled block before the constructor, with id left on the
    // view that was not found. For example, a missing lp_love leaves lp_money through
    // tv_conclusion unsearched.
    missingId: {
      id = R.id.lp_career;
      LineProgress lpCareer = ViewBindings.findChildViewById(rootView, id);
      if (lpCareer == null) {
        break missingId;
      }

      id = R.id.lp_health;
      LineProgress lpHealth = ViewBindings.findChildViewById(rootView, id);
      if (lpHealth == null) {
        break missingId;
      }

      id = R.id.lp_love;
      LineProgress lpLove = ViewBindings.findChildViewById(rootView, id);
      if (lpLove == null) {
        break missingId;
      }

      id = R.id.lp_money;
      LineProgress lpMoney = ViewBindings.findChildViewById(rootView, id);
      if (lpMoney == null) {
        break missingId;
      }

      id = R.id.lp_safe;
      LineProgress lpSafe = ViewBindings.findChildViewById(rootView, id);
      if (lpSafe == null) {
        break missingId;
      }

      id = R.id.lp_sex;
      LineProgress lpSex = ViewBindings.findChildViewById(rootView, id);
      if (lpSex == null) {
        break missingId;
      }

      id = R.id.lp_study;
      LineProgress lpStudy = ViewBindings.findChildViewById(rootView, id);
      if (lpStudy == null) {
        break missingId;
      }

      // This is the only TextView lookup. A view with this id but of another type would fail the
      // implicit cast rather than return null.
      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires a FrameLayout root.
      return new DailyluckLineViewBinding((FrameLayout) rootView, lpCareer, lpHealth, lpLove,
          lpMoney, lpSafe, lpSex, lpStudy, tvConclusion);
    }
    // Resolves the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
