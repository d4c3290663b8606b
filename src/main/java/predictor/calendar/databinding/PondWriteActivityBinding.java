/*
 * Connects the pond_write_activity layout to typed fields. Either inflate overload builds the tree
 * from R.layout.pond_write_activity and passes its root to bind. bind finds 24 descendant views by
 * id and gives them, with the root cast to RelativeLayout, to the private constructor. Instances
 * come only from bind, so a binding exists only when every listed view was found, and each field
 * is final and set once. A layout missing any listed id makes bind throw NullPointerException
 * rather than return a partial binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PondWriteActivityBinding implements ViewBinding {
  /**
   * Root of the tree the views were found under, kept private and returned by getRoot typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCheckbox;

  @NonNull
  public final TextView btnWritePond;

  @NonNull
  public final CheckBox cbPond;

  @NonNull
  public final LinearLayout coinType1;

  @NonNull
  public final LinearLayout coinType2;

  @NonNull
  public final LinearLayout coinType3;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etWrite;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgJb;

  @NonNull
  public final ImageView imgTb;

  /**
   * Declared as a FrameLayout, so the view with id img_vip must be a FrameLayout or subclass, or
   * bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final FrameLayout imgVip;

  @NonNull
  public final ImageView imgYb;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final FrameLayout mineLayoutTitle;

  @NonNull
  public final TextView mineLightTitle;

  @NonNull
  public final LinearLayout pindLayout3;

  @NonNull
  public final TextView pondCoinDescribe;

  @NonNull
  public final TextView pondEtNum;

  @NonNull
  public final TextView pondWriteJg;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView writeCionName;

  @NonNull
  public final LinearLayout writeLayoutTop;

  @NonNull
  public final LinearLayout writeLayoutTwo;

  /**
   * Called only from bind after all lookups succeeded, so no argument is null. Several parameters
   * share a type (seven TextViews, seven LinearLayouts), so a swapped argument in bind would still
   * compile but bind the wrong view.
   */
  private PondWriteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCheckbox, @NonNull TextView btnWritePond, @NonNull CheckBox cbPond,
      @NonNull LinearLayout coinType1, @NonNull LinearLayout coinType2,
      @NonNull LinearLayout coinType3, @NonNull EditText etUserName, @NonNull EditText etWrite,
      @NonNull ImageView imgBack, @NonNull ImageView imgJb, @NonNull ImageView imgTb,
      @NonNull FrameLayout imgVip, @NonNull ImageView imgYb, @NonNull FrameLayout layoutTitle,
      @NonNull FrameLayout mineLayoutTitle, @NonNull TextView mineLightTitle,
      @NonNull LinearLayout pindLayout3, @NonNull TextView pondCoinDescribe,
      @NonNull TextView pondEtNum, @NonNull TextView pondWriteJg, @NonNull TextView tvCheckbox,
      @NonNull TextView writeCionName, @NonNull LinearLayout writeLayoutTop,
      @NonNull LinearLayout writeLayoutTwo) {
    this.rootView = rootView;
    this.btnCheckbox = btnCheckbox;
    this.btnWritePond = btnWritePond;
    this.cbPond = cbPond;
    this.coinType1 = coinType1;
    this.coinType2 = coinType2;
    this.coinType3 = coinType3;
    this.etUserName = etUserName;
    this.etWrite = etWrite;
    this.imgBack = imgBack;
    this.imgJb = imgJb;
    this.imgTb = imgTb;
    this.imgVip = imgVip;
    this.imgYb = imgYb;
    this.layoutTitle = layoutTitle;
    this.mineLayoutTitle = mineLayoutTitle;
    this.mineLightTitle = mineLightTitle;
    this.pindLayout3 = pindLayout3;
    this.pondCoinDescribe = pondCoinDescribe;
    this.pondEtNum = pondEtNum;
    this.pondWriteJg = pondWriteJg;
    this.tvCheckbox = tvCheckbox;
    this.writeCionName = writeCionName;
    this.writeLayoutTop = writeLayoutTop;
    this.writeLayoutTwo = writeLayoutTwo;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout; it is the same object bind received as
   * rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and nothing is attached; the caller places getRoot in a hierarchy itself.
   */
  @NonNull
  public static PondWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PondWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root rather than parent, while
    // parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.pond_write_activity, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Searches only below rootView, not rootView itself, in the order written, and stops at the
   * first miss; a found view of the wrong class throws ClassCastException at its assignment.
   */
  @NonNull
  public static PondWriteActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A miss breaks out of this block, skipping the return. id still holds the failed id, and only
    // the lines after the block read it.
    missingId: {
      id = R.id.btn_checkbox;
      LinearLayout btnCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_write_pond;
      TextView btnWritePond = ViewBindings.findChildViewById(rootView, id);
      if (btnWritePond == null) {
        break missingId;
      }

      id = R.id.cb_pond;
      CheckBox cbPond = ViewBindings.findChildViewById(rootView, id);
      if (cbPond == null) {
        break missingId;
      }

      id = R.id.coin_type_1;
      LinearLayout coinType1 = ViewBindings.findChildViewById(rootView, id);
      if (coinType1 == null) {
        break missingId;
      }

      id = R.id.coin_type_2;
      LinearLayout coinType2 = ViewBindings.findChildViewById(rootView, id);
      if (coinType2 == null) {
        break missingId;
      }

      id = R.id.coin_type_3;
      LinearLayout coinType3 = ViewBindings.findChildViewById(rootView, id);
      if (coinType3 == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_write;
      EditText etWrite = ViewBindings.findChildViewById(rootView, id);
      if (etWrite == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_jb;
      ImageView imgJb = ViewBindings.findChildViewById(rootView, id);
      if (imgJb == null) {
        break missingId;
      }

      id = R.id.img_tb;
      ImageView imgTb = ViewBindings.findChildViewById(rootView, id);
      if (imgTb == null) {
        break missingId;
      }

      id = R.id.img_vip;
      FrameLayout imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_yb;
      ImageView imgYb = ViewBindings.findChildViewById(rootView, id);
      if (imgYb == null) {
        break missingId;
      }

      id = R.id.layout_title;
      FrameLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_layout_title;
      FrameLayout mineLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mine_light_title;
      TextView mineLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineLightTitle == null) {
        break missingId;
      }

      id = R.id.pind_layout_3;
      LinearLayout pindLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (pindLayout3 == null) {
        break missingId;
      }

      id = R.id.pond_coin_describe;
      TextView pondCoinDescribe = ViewBindings.findChildViewById(rootView, id);
      if (pondCoinDescribe == null) {
        break missingId;
      }

      id = R.id.pond_et_num;
      TextView pondEtNum = ViewBindings.findChildViewById(rootView, id);
      if (pondEtNum == null) {
        break missingId;
      }

      id = R.id.pond_write_jg;
      TextView pondWriteJg = ViewBindings.findChildViewById(rootView, id);
      if (pondWriteJg == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.write_cion_name;
      TextView writeCionName = ViewBindings.findChildViewById(rootView, id);
      if (writeCionName == null) {
        break missingId;
      }

      id = R.id.write_layout_top;
      LinearLayout writeLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (writeLayoutTop == null) {
        break missingId;
      }

      id = R.id.write_layout_two;
      LinearLayout writeLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (writeLayoutTwo == null) {
        break missingId;
      }

      // The root is cast only after all 24 lookups succeed, so a non-RelativeLayout root gets
      // through every lookup and then throws ClassCastException here.
      return new PondWriteActivityBinding((RelativeLayout) rootView, btnCheckbox, btnWritePond,
          cbPond, coinType1, coinType2, coinType3, etUserName, etWrite, imgBack, imgJb, imgTb,
          imgVip, imgYb, layoutTitle, mineLayoutTitle, mineLightTitle, pindLayout3, pondCoinDescribe,
          pondEtNum, pondWriteJg, tvCheckbox, writeCionName, writeLayoutTop, writeLayoutTwo);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_checkbox is reported
    // as <package>:id/btn_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries that full name, so the failing id can be read from a crash
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
