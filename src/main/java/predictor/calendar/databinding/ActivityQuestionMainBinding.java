/*
 * Binds the activity_question_main layout, exposing its text input, four image views, a
 * RecyclerView and seven text views as non-null public fields. inflate creates the view tree and
 * delegates to bind; bind can also be called alone on an existing tree. bind resolves every child
 * by ID in a fixed order and stops at the first one not found, turning that ID into a resource
 * name for the exception message. An instance therefore exists only when all thirteen children are
 * present.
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

import predictor.calendar.R;

public final class ActivityQuestionMainBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot. bind casts the given view to LinearLayout, so the
   * layout's root must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view with ID edt_question must be an EditText or a subclass of
   * it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final EditText edtQuestion;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgHelp;

  /**
   * Typed as RecyclerView, so the bound view supports adapter and layout manager calls without
   * further casts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDream;

  @NonNull
  public final TextView tvDreamHead;

  @NonNull
  public final TextView tvPray;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTarot;

  @NonNull
  public final TextView tvTouzi;

  private ActivityQuestionMainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtQuestion, @NonNull ImageView imgArrow, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgHelp, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCoin, @NonNull TextView tvDream, @NonNull TextView tvDreamHead,
      @NonNull TextView tvPray, @NonNull TextView tvSend, @NonNull TextView tvTarot,
      @NonNull TextView tvTouzi) {
    this.rootView = rootView;
    this.edtQuestion = edtQuestion;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgHelp = imgHelp;
    this.recyclerView = recyclerView;
    this.tvCoin = tvCoin;
    this.tvDream = tvDream;
    this.tvDreamHead = tvDreamHead;
    this.tvPray = tvPray;
    this.tvSend = tvSend;
    this.tvTarot = tvTarot;
    this.tvTouzi = tvTouzi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToParent
    // false here leaves the attach step to addView below. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_question_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its ID is reported below.
    int id;
    // The block is left by break as soon as a lookup returns null, which skips the constructor
    // call. The fixed check order decides which ID gets reported when several are missing.
    missingId: {
      id = R.id.edt_question;
      EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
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

      // Like every lookup here, this searches the children of rootView, not rootView itself.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_dream;
      TextView tvDream = ViewBindings.findChildViewById(rootView, id);
      if (tvDream == null) {
        break missingId;
      }

      id = R.id.tv_dream_head;
      TextView tvDreamHead = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamHead == null) {
        break missingId;
      }

      id = R.id.tv_pray;
      TextView tvPray = ViewBindings.findChildViewById(rootView, id);
      if (tvPray == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tarot;
      TextView tvTarot = ViewBindings.findChildViewById(rootView, id);
      if (tvTarot == null) {
        break missingId;
      }

      id = R.id.tv_touzi;
      TextView tvTouzi = ViewBindings.findChildViewById(rootView, id);
      if (tvTouzi == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field is set to a non-null
      // view.
      return new ActivityQuestionMainBinding((LinearLayout) rootView, edtQuestion, imgArrow,
          imgBack, imgClear, imgHelp, recyclerView, tvCoin, tvDream, tvDreamHead, tvPray, tvSend,
          tvTarot, tvTouzi);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
