/*
 * Binds the question-foot item, a RelativeLayout whose one required child is the img_vip
 * ImageView. Both inflate overloads end in bind, which looks that id up and either builds the
 * binding or throws naming the missing resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemAstrolabeAnalysisQuestionFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVip;

  private ItemAstrolabeAnalysisQuestionFootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVip) {
    this.rootView = rootView;
    this.imgVip = imgVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives layout params for the parent; the
    // conditional addView attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_astrolabe_analysis_question_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAstrolabeAnalysisQuestionFootBinding bind(@NonNull View rootView) {
    int id;
    // If img_vip is absent, the break skips the return and leaves id at R.id.img_vip for the
    // message below.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      return new ItemAstrolabeAnalysisQuestionFootBinding((RelativeLayout) rootView, imgVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
