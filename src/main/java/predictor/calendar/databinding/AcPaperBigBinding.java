/*
 * Binds the ac_paper_big layout to a holder that exposes its root LinearLayout and one
 * SuperImageView, imgPaper. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up imgPaper by id and either builds the binding or throws an exception naming the
 * missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.SuperImageView;

public final class AcPaperBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperImageView imgPaper;

  /**
   * Private; bind is the only caller and has already checked that imgPaper is non-null.
   */
  private AcPaperBigBinding(@NonNull LinearLayout rootView, @NonNull SuperImageView imgPaper) {
    this.rootView = rootView;
    this.imgPaper = imgPaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then dereferenced.
   */
  @NonNull
  public static AcPaperBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_paper_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgPaper;
      SuperImageView imgPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgPaper == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind gets a root of another
      // type, even when imgPaper is found.
      return new AcPaperBigBinding((LinearLayout) rootView, imgPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
