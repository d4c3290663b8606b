/*
 * Binds the activity_pray_detalis layout to typed fields: two ImageViews, a RecyclerView and seven
 * TextViews under a LinearLayout root. inflate builds the tree, and optionally adds it to a
 * parent, before delegating to bind. Bind searches for the ten required ids in a fixed order and
 * constructs the object only when all are present. Callers can therefore use any field without
 * null checks. A single missing id aborts binding with a NullPointerException that names the id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityPrayDetalisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemAnalysis;

  @NonNull
  public final TextView tvPrayAnalysis;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvTime;

  private ActivityPrayDetalisBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShare, @NonNull RecyclerView recyclerView, @NonNull TextView tvNumber,
      @NonNull TextView tvPoem, @NonNull TextView tvPoemAnalysis, @NonNull TextView tvPrayAnalysis,
      @NonNull TextView tvQuestion, @NonNull TextView tvSignName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.recyclerView = recyclerView;
    this.tvNumber = tvNumber;
    this.tvPoem = tvPoem;
    this.tvPoemAnalysis = tvPoemAnalysis;
    this.tvPrayAnalysis = tvPrayAnalysis;
    this.tvQuestion = tvQuestion;
    this.tvSignName = tvSignName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayDetalisBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so no parent layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayDetalisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent. The conditional addView below does the attaching; it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pray_detalis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * May be called directly on a view inflated elsewhere, as long as that view contains all ten ids
   * below and is itself a LinearLayout.
   */
  @NonNull
  public static ActivityPrayDetalisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order of the fields, and the first null result jumps past the
      // constructor call. If both tv_poem and tv_time are missing, only tv_poem is reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_poem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tv_poem_analysis;
      TextView tvPoemAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_pray_analysis;
      TextView tvPrayAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_sign_name;
      TextView tvSignName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast fails with ClassCastException if the
      // root element of the layout is not a LinearLayout.
      return new ActivityPrayDetalisBinding((LinearLayout) rootView, imgBack, imgShare,
          recyclerView, tvNumber, tvPoem, tvPoemAnalysis, tvPrayAnalysis, tvQuestion, tvSignName,
          tvTime);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName converts it
    // to the resource's name so the message shows a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
