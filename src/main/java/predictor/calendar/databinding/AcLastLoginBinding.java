/*
 * Binds the ac_last_login layout, rooted in a RelativeLayout, to five typed fields: four TextViews
 * and one RoundImageView. Every inflate path ends in bind. bind finds each id in order and throws,
 * naming the first missing one; otherwise it builds an instance whose fields are all non-null.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RoundImageView;

public final class AcLastLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView although its id is btn_ok. The layout may use a Button there, since
   * Button subclasses TextView and so passes the cast in bind.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnOther;

  /**
   * A project view type. The cast in bind fails with ClassCastException if the layout declares a
   * plain ImageView under iv_portrait.
   */
  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private AcLastLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView btnOther, @NonNull RoundImageView ivPortrait, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOther = btnOther;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent. A true
    // attachToParent with a null parent fails on the next line.
    View root = inflater.inflate(R.layout.ac_last_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLastLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // A break exits with id naming the first absent view in this order, and the message below
    // reports that id.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AcLastLoginBinding((RelativeLayout) rootView, btnOk, btnOther, ivPortrait, tvName,
          tvTitle);
    }
    // getResourceName converts the numeric id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
