/*
 * Holds typed references for the activity_question_chat layout. These are an EditText, three
 * ImageViews, a nested LinearLayout, a RecyclerView, two TextViews, a ShapeTextView and a
 * VerticalViewPager, all under a LinearLayout root. inflate creates the tree and delegates to
 * bind. Bind resolves the ten ids in a fixed order and constructs the object only when every one
 * is found. A missing view stops binding with an exception that names the first absent id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;

import me.kaelaela.verticalviewpager.VerticalViewPager;

import predictor.calendar.R;

public final class ActivityQuestionChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFreeTimes;

  @NonNull
  public final ShapeTextView tvSend;

  @NonNull
  public final VerticalViewPager verticalPager;

  /**
   * Private; bind is the only caller, and it passes views whose presence it has already checked.
   */
  private ActivityQuestionChatBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtQuestion, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgHelp, @NonNull LinearLayout llSend, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClose, @NonNull TextView tvFreeTimes, @NonNull ShapeTextView tvSend,
      @NonNull VerticalViewPager verticalPager) {
    this.rootView = rootView;
    this.edtQuestion = edtQuestion;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgHelp = imgHelp;
    this.llSend = llSend;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvFreeTimes = tvFreeTimes;
    this.tvSend = tvSend;
    this.verticalPager = verticalPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated some other way, provided its root is a LinearLayout and it
   * contains all ten ids below.
   */
  @NonNull
  public static ActivityQuestionChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup records its id first, so a failure leaves id pointing at that view, and later
      // lookups are skipped. If both img_help and tv_send are absent, only img_help appears in the
      // message.
      id = R.id.edt_question;
      EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_free_times;
      TextView tvFreeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTimes == null) {
        break missingId;
      }

      id = R.id.tv_send;
      // The lookup returns whatever type the variable expects, so a view under tv_send that is not
      // a ShapeTextView fails with ClassCastException rather than a missing-id error.
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vertical_pager;
      VerticalViewPager verticalPager = ViewBindings.findChildViewById(rootView, id);
      if (verticalPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast raises ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityQuestionChatBinding((LinearLayout) rootView, edtQuestion, imgBack,
          imgClear, imgHelp, llSend, recyclerView, tvClose, tvFreeTimes, tvSend, verticalPager);
    }
    // getResourceName converts the integer id left by the failing lookup into its resource name,
    // so the error names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
