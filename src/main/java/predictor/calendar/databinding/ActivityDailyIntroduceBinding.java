/*
 * Binds the activity_daily_introduce layout, a RelativeLayout root, to thirteen required children
 * exposed as public final fields: six TextViews, two ImageViews, three RelativeLayouts, a
 * RecyclerView and a LinearLayout. inflate builds the tree detached, optionally adds it to a
 * parent and then calls bind. bind looks each child up by ID in a fixed order and throws at the
 * first absent one, so a binding it returns holds no null references.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ActivityDailyIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite the btn prefix; it is found by the same btn_to_everyday ID that
   * ActivityDailyHistoryBinding uses.
   */
  @NonNull
  public final TextView btnToEveryday;

  @NonNull
  public final TextView mineGongNum;

  @NonNull
  public final ImageView mineTypeImg;

  @NonNull
  public final TextView mineTypeName;

  /**
   * Only the reference is kept; adapter and layout manager are set by the caller.
   */
  @NonNull
  public final RecyclerView rvIntroduce;

  @NonNull
  public final TextView textNextNum;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView toolbarLeft;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * topRes is the only LinearLayout child; a view with ID top_res of another type would throw
   * ClassCastException when assigned from findChildViewById.
   */
  @NonNull
  public final LinearLayout topRes;

  @NonNull
  public final RelativeLayout topUserLayout;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvMine;

  /**
   * Private so bind is the only way to build an instance, after its thirteen lookups succeed.
   */
  private ActivityDailyIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnToEveryday, @NonNull TextView mineGongNum,
      @NonNull ImageView mineTypeImg, @NonNull TextView mineTypeName,
      @NonNull RecyclerView rvIntroduce, @NonNull TextView textNextNum,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView toolbarLeft,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout topRes,
      @NonNull RelativeLayout topUserLayout, @NonNull TextView tvDescribe,
      @NonNull TextView tvMine) {
    this.rootView = rootView;
    this.btnToEveryday = btnToEveryday;
    this.mineGongNum = mineGongNum;
    this.mineTypeImg = mineTypeImg;
    this.mineTypeName = mineTypeName;
    this.rvIntroduce = rvIntroduce;
    this.textNextNum = textNextNum;
    this.titleLayout = titleLayout;
    this.toolbarLeft = toolbarLeft;
    this.topLayout = topLayout;
    this.topRes = topRes;
    this.topUserLayout = topUserLayout;
    this.tvDescribe = tvDescribe;
    this.tvMine = tvMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_daily_introduce, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyIntroduceBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, when one fails, it still holds that view's ID for the
    // message below.
    int id;
    // Breaking out of this labeled block on any null skips the return and leads to the
    // NullPointerException.
    missingId: {
      id = R.id.btn_to_everyday;
      TextView btnToEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnToEveryday == null) {
        break missingId;
      }

      id = R.id.mine_gong_num;
      TextView mineGongNum = ViewBindings.findChildViewById(rootView, id);
      if (mineGongNum == null) {
        break missingId;
      }

      id = R.id.mine_type_img;
      ImageView mineTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mineTypeImg == null) {
        break missingId;
      }

      id = R.id.mine_type_name;
      TextView mineTypeName = ViewBindings.findChildViewById(rootView, id);
      if (mineTypeName == null) {
        break missingId;
      }

      id = R.id.rv_introduce;
      RecyclerView rvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroduce == null) {
        break missingId;
      }

      id = R.id.text_next_num;
      TextView textNextNum = ViewBindings.findChildViewById(rootView, id);
      if (textNextNum == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_left;
      ImageView toolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeft == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_res;
      LinearLayout topRes = ViewBindings.findChildViewById(rootView, id);
      if (topRes == null) {
        break missingId;
      }

      id = R.id.top_user_layout;
      RelativeLayout topUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes that root type; any other root throws ClassCastException
      // after every lookup has passed.
      return new ActivityDailyIntroduceBinding((RelativeLayout) rootView, btnToEveryday, mineGongNum,
          mineTypeImg, mineTypeName, rvIntroduce, textNextNum, titleLayout, toolbarLeft, topLayout,
          topRes, topUserLayout, tvDescribe, tvMine);
    }
    // Example: if the first twelve lookups pass and only tv_mine is missing, id equals
    // R.id.tv_mine and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
