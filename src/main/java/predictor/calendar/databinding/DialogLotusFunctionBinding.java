/*
 * Binds the dialog_lotus_function layout: a RelativeLayout root with two TextViews. The root is
 * also exposed as rlRoot, so getRoot and rlRoot return the same object. Both inflate overloads end
 * in bind, which looks up tv_function and then tv_use and throws on the first one missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogLotusFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvUse;

  private DialogLotusFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvFunction, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvFunction = tvFunction;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotusFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotusFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_lotus_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotusFunctionBinding bind(@NonNull View rootView) {
    // The root view itself is the rlRoot view.
    RelativeLayout rlRoot = (RelativeLayout) rootView;

    // rlRoot is cast before any lookup, so a non-RelativeLayout root throws ClassCastException
    // before the id checks. The root itself is never matched by findChildViewById, which only
    // searches its descendants.
    int id;
    missingId: {
      id = R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new DialogLotusFunctionBinding((RelativeLayout) rootView, rlRoot, tvFunction, tvUse);
    }
    // Reached only when a lookup returns null. It reports tv_function if both are missing, since
    // that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
