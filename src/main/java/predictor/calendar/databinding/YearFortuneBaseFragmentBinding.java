/*
 * Holds typed references to the twelve views of the year_fortune_base_fragment layout under a
 * NestedScrollView root: an ImageView, a PentacleView and ten TextViews. The inflate overloads
 * load the layout and hand its root to bind, and bind can also be called on a tree that is already
 * inflated. bind fetches each view by id in declaration order and builds the binding only when all
 * twelve are present, so every public field is non-null once an instance exists.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.year_fortune.PentacleView;

public final class YearFortuneBaseFragmentBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container itself and callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgAstrolabe;

  @NonNull
  public final PentacleView mergeRadarView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvComprehensive;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvFortune;

  @NonNull
  public final TextView tvFortuneTitle;

  @NonNull
  public final TextView tvHealth;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private; the only caller is bind, after all twelve lookups succeed.
   */
  private YearFortuneBaseFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgAstrolabe, @NonNull PentacleView mergeRadarView,
      @NonNull TextView tvBirthday, @NonNull TextView tvComprehensive, @NonNull TextView tvExplain,
      @NonNull TextView tvExplainTitle, @NonNull TextView tvFortune,
      @NonNull TextView tvFortuneTitle, @NonNull TextView tvHealth, @NonNull TextView tvJob,
      @NonNull TextView tvLove, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgAstrolabe = imgAstrolabe;
    this.mergeRadarView = mergeRadarView;
    this.tvBirthday = tvBirthday;
    this.tvComprehensive = tvComprehensive;
    this.tvExplain = tvExplain;
    this.tvExplainTitle = tvExplainTitle;
    this.tvFortune = tvFortune;
    this.tvFortuneTitle = tvFortuneTitle;
    this.tvHealth = tvHealth;
    this.tvJob = tvJob;
    this.tvLove = tvLove;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YearFortuneBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearFortuneBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because if it were true inflate would return parent
    // instead of the layout root and bind would search and cast the wrong view. parent is still
    // passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.year_fortune_base_fragment, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearFortuneBaseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure exit. Each failed lookup breaks out and skips the
    // constructor call, and the code after the block reports the id left in id.
    missingId: {
      id = R.id.img_astrolabe;
      ImageView imgAstrolabe = ViewBindings.findChildViewById(rootView, id);
      if (imgAstrolabe == null) {
        break missingId;
      }

      id = R.id.merge_radar_view;
      // The lookup's result type is inferred, so it is cast to PentacleView here; a view of
      // another class under merge_radar_view throws ClassCastException.
      PentacleView mergeRadarView = ViewBindings.findChildViewById(rootView, id);
      if (mergeRadarView == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_comprehensive;
      TextView tvComprehensive = ViewBindings.findChildViewById(rootView, id);
      if (tvComprehensive == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_fortune;
      TextView tvFortune = ViewBindings.findChildViewById(rootView, id);
      if (tvFortune == null) {
        break missingId;
      }

      id = R.id.tv_fortune_title;
      TextView tvFortuneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFortuneTitle == null) {
        break missingId;
      }

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a NestedScrollView.
      return new YearFortuneBaseFragmentBinding((NestedScrollView) rootView, imgAstrolabe,
          mergeRadarView, tvBirthday, tvComprehensive, tvExplain, tvExplainTitle, tvFortune,
          tvFortuneTitle, tvHealth, tvJob, tvLove, tvMoney);
    }
    // getResourceName turns the numeric id back into its package:type/name form. For example, a
    // missing tv_love yields a message ending in id/tv_love after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
