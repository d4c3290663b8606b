/*
 * Binds the ac_baby_result layout, rooted at a LinearLayout, to four required children:
 * adContainer1, llMain, llTableBody and tvContent. inflate creates the tree and calls bind, which
 * looks the children up in that order and throws on the first absent one, so the constructor only
 * ever receives non-null views. The binding only holds references; it adds no content to the
 * FrameLayout or the table body.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcBabyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer1;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTableBody;

  @NonNull
  public final TextView tvContent;

  private AcBabyResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer1,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTableBody,
      @NonNull TextView tvContent) {
    // Stores references without checks. llMain and llTableBody share a type, so their argument
    // order in bind decides which view each field holds.
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.llMain = llMain;
    this.llTableBody = llTableBody;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBabyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBabyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ac_baby_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBabyResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // This is the first lookup, so a missing ad_container_1 leaves id naming it and none of the
      // later three is searched.
      id = R.id.ad_container_1;
      FrameLayout adContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_table_body;
      LinearLayout llTableBody = ViewBindings.findChildViewById(rootView, id);
      if (llTableBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of any other class throws ClassCastException
      // even after all four lookups succeeded.
      return new AcBabyResultBinding((LinearLayout) rootView, adContainer1, llMain, llTableBody,
          tvContent);
    }
    // The failed id is turned into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
