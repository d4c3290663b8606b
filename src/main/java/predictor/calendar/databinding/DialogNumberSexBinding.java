/*
 * Binds the dialog_number_sex layout: a RelativeLayout root with two LinearLayout children,
 * llFemale and llMale. The inflate overloads produce the tree and pass it to bind. bind finds
 * ll_female, then ll_male, and returns the holder, or throws a NullPointerException naming the
 * first one absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class DialogNumberSexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  private DialogNumberSexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale) {
    this.rootView = rootView;
    this.llFemale = llFemale;
    this.llMale = llMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the RelativeLayout root, not the
    // parent. Attachment, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_number_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberSexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id tracks the current lookup; if ll_female is missing, ll_male is never searched and the
    // message cites ll_female.
    missingId: {
      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type getRoot declares.
      return new DialogNumberSexBinding((RelativeLayout) rootView, llFemale, llMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
