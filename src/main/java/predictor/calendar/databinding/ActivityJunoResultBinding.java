/*
 * Gives typed access to the views of the activity_juno_result layout: an image, a list, three text
 * fields for birthday, gender and location, and the layouts that hold them. inflate creates the
 * view tree and passes its root to bind. bind can also be used on a root inflated elsewhere. bind
 * looks up each required child in a fixed order, fails on the first one that is missing, and only
 * then wraps the root, which must be a RelativeLayout.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;

import predictor.calendar.R;

public final class ActivityJunoResultBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is the view to show or attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ShapeLinearLayout llExample;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  private ActivityJunoResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgStar, @NonNull ShapeLinearLayout llExample,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlExplain, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBirthday, @NonNull TextView tvExplain, @NonNull TextView tvGender,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgStar = imgStar;
    this.llExample = llExample;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.rlExplain = rlExplain;
    this.rlTitle = rlTitle;
    this.tvBirthday = tvBirthday;
    this.tvExplain = tvExplain;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJunoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJunoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; adding the root is done by hand afterwards so
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_juno_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJunoResultBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches inside rootView's children, not rootView itself. The
    // first lookup that returns null breaks out with id still set to that view. For example, a
    // layout without tv_gender stops here with id equal to R.id.tv_gender, and tv_location is
    // never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.ll_example;
      ShapeLinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_explain;
      RelativeLayout rlExplain = ViewBindings.findChildViewById(rootView, id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all eleven children exist. The cast then requires the root to be a
      // RelativeLayout.
      return new ActivityJunoResultBinding((RelativeLayout) rootView, imgBack, imgStar, llExample,
          recyclerView, rlContent, rlExplain, rlTitle, tvBirthday, tvExplain, tvGender, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text carries the resolved resource name of the missing view, which makes a
    // layout that is out of step with this class easy to trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
