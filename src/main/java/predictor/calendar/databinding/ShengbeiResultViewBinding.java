/*
 * Binds the shengbei_result_view layout, a LinearLayout root that must contain 23 children: two
 * Buttons, two ScrollViews, six LinearLayouts, three ImageViews and ten TextViews. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks each id in alphabetical
 * order of its name and returns a binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first id not found, so a binding never exposes a null field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ShengbeiResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDo;

  /**
   * desFirst, imgFirst, llFirst, tipFirst and tvFirst share a suffix with matching Second and
   * Third sets. bind only checks that each one exists; it does not check how they nest.
   */
  @NonNull
  public final TextView desFirst;

  @NonNull
  public final TextView desSecond;

  @NonNull
  public final TextView desThird;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llWitch;

  @NonNull
  public final ScrollView svResult;

  @NonNull
  public final ScrollView svShow;

  @NonNull
  public final TextView tipFirst;

  @NonNull
  public final TextView tipSecond;

  @NonNull
  public final TextView tipThird;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  /**
   * Takes all 23 views in the same alphabetical order that bind looks them up in. Ten of them are
   * TextViews, so swapping two same-typed arguments still compiles but binds the wrong view; keep
   * argument, field and call order aligned.
   */
  private ShengbeiResultViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDo, @NonNull TextView desFirst, @NonNull TextView desSecond,
      @NonNull TextView desThird, @NonNull ImageView imgFirst, @NonNull ImageView imgSecond,
      @NonNull ImageView imgThird, @NonNull LinearLayout llFirst, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llShow, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llWitch, @NonNull ScrollView svResult, @NonNull ScrollView svShow,
      @NonNull TextView tipFirst, @NonNull TextView tipSecond, @NonNull TextView tipThird,
      @NonNull TextView tvFirst, @NonNull TextView tvResult, @NonNull TextView tvSecond,
      @NonNull TextView tvThird) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDo = btnDo;
    this.desFirst = desFirst;
    this.desSecond = desSecond;
    this.desThird = desThird;
    this.imgFirst = imgFirst;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.llFirst = llFirst;
    this.llResult = llResult;
    this.llSecond = llSecond;
    this.llShow = llShow;
    this.llThird = llThird;
    this.llWitch = llWitch;
    this.svResult = svResult;
    this.svShow = svShow;
    this.tipFirst = tipFirst;
    this.tipSecond = tipSecond;
    this.tipThird = tipThird;
    this.tvFirst = tvFirst;
    this.tvResult = tvResult;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  /**
   * Returns the LinearLayout passed to bind, which callers attach to a container or set as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params; attaching
    // happens through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shengbei_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiResultViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The labeled block holds 23 sequential lookups. The first null breaks out, and later ids are
    // not searched at all, so one missing view hides any others that come after it.
    missingId: {
      // Order runs from btnClose to tvThird by id name. For a layout lacking both svShow and
      // tipFirst, the break happens at svShow, and that is the only id reported.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDo;
      Button btnDo = ViewBindings.findChildViewById(rootView, id);
      if (btnDo == null) {
        break missingId;
      }

      id = R.id.desFirst;
      TextView desFirst = ViewBindings.findChildViewById(rootView, id);
      if (desFirst == null) {
        break missingId;
      }

      id = R.id.desSecond;
      TextView desSecond = ViewBindings.findChildViewById(rootView, id);
      if (desSecond == null) {
        break missingId;
      }

      id = R.id.desThird;
      TextView desThird = ViewBindings.findChildViewById(rootView, id);
      if (desThird == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThird;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.llFirst;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.llThird;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.llWitch;
      LinearLayout llWitch = ViewBindings.findChildViewById(rootView, id);
      if (llWitch == null) {
        break missingId;
      }

      // findChildViewById searches every descendant below the root, so svResult and svShow are
      // found even when nested inside another child layout.
      id = R.id.svResult;
      ScrollView svResult = ViewBindings.findChildViewById(rootView, id);
      if (svResult == null) {
        break missingId;
      }

      id = R.id.svShow;
      ScrollView svShow = ViewBindings.findChildViewById(rootView, id);
      if (svShow == null) {
        break missingId;
      }

      id = R.id.tipFirst;
      TextView tipFirst = ViewBindings.findChildViewById(rootView, id);
      if (tipFirst == null) {
        break missingId;
      }

      id = R.id.tipSecond;
      TextView tipSecond = ViewBindings.findChildViewById(rootView, id);
      if (tipSecond == null) {
        break missingId;
      }

      id = R.id.tipThird;
      TextView tipThird = ViewBindings.findChildViewById(rootView, id);
      if (tipThird == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      TextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 23 lookups pass; any other root type
      // throws ClassCastException here.
      return new ShengbeiResultViewBinding((LinearLayout) rootView, btnClose, btnDo, desFirst,
          desSecond, desThird, imgFirst, imgSecond, imgThird, llFirst, llResult, llSecond, llShow,
          llThird, llWitch, svResult, svShow, tipFirst, tipSecond, tipThird, tvFirst, tvResult,
          tvSecond, tvThird);
    }
    // Only a break reaches this line, so id holds the failed lookup's id. With 23 lookups, this
    // message is the one place that shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
