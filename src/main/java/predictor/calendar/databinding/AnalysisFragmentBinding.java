/*
 * Binds the analysis fragment layout, whose top element is a NestedScrollView, to typed references
 * for eleven child views: a picture, two LinearLayouts, a RecyclerView and seven texts. inflate
 * produces the root and passes it to bind, which resolves each id in a fixed order. bind either
 * constructs the binding with all fields set or throws a NullPointerException carrying the name of
 * the first id it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.model.CircleImageView;

public final class AnalysisFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView; bind performs the cast before storing it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final LinearLayout llUnpaid;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvStart;

  /**
   * Private, so instances come only from bind, after all eleven views were found.
   */
  private AnalysisFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CircleImageView imgPicture, @NonNull LinearLayout llUnpaid,
      @NonNull LinearLayout llVip, @NonNull RecyclerView recycleView, @NonNull TextView tvAge,
      @NonNull TextView tvGender, @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2,
      @NonNull TextView tvQuestion3, @NonNull TextView tvQuestion4, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.imgPicture = imgPicture;
    this.llUnpaid = llUnpaid;
    this.llVip = llVip;
    this.recycleView = recycleView;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion4 = tvQuestion4;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not derived from any container; the
    // three-argument overload takes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent is used only to build layout
    // parameters, so the returned view is the fragment root.
    View root = inflater.inflate(R.layout.analysis_fragment, parent, false);
    // If this is true with a null parent, addView fails on the null reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // id is reassigned before every lookup, so a break leaves the failing id in it. For example,
    // if tv_question_2 and tv_start are both absent, only tv_question_2 is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.img_picture;
      // The lookup's result is cast to CircleImageView when assigned, so a view with this id but
      // of another class throws ClassCastException instead of taking the missing-view path.
      CircleImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.ll_unpaid;
      LinearLayout llUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (llUnpaid == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The field keeps the spelling recycle_view and recycleView; callers refer to it by that
      // name.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_question_1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tv_question_2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tv_question_3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      id = R.id.tv_question_4;
      TextView tvQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion4 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a
      // NestedScrollView.
      return new AnalysisFragmentBinding((NestedScrollView) rootView, imgPicture, llUnpaid, llVip,
          recycleView, tvAge, tvGender, tvQuestion1, tvQuestion2, tvQuestion3, tvQuestion4,
          tvStart);
    }
    // The id held when the block was left is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
