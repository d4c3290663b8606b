/*
 * Wraps item_weather_city: a RelativeLayout root holding city name and weather text views, several
 * image views and two inner LinearLayouts. inflate builds the tree, and bind finds twelve children
 * by id in declaration order. layoutBtnItem is taken as the root itself and is never looked up.
 * The first absent id stops the search and is named in a NullPointerException; otherwise the
 * thirteen public fields and the root are held for callers to fill in and wire up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class ItemWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Typed TextView, unlike btnDelete, which is an ImageView; the assignment below throws
   * ClassCastException if btn_moren is a view of another class.
   */
  @NonNull
  public final TextView btnMoren;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView cityWeatherImg;

  @NonNull
  public final TextView cityWeatherNum;

  @NonNull
  public final TextView cityWeatherType;

  @NonNull
  public final ImageView icMoren;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDrag;

  @NonNull
  public final ImageView imgMycity;

  /**
   * Refers to the same object as rootView; no separate child is searched for.
   */
  @NonNull
  public final RelativeLayout layoutBtnItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout topCity;

  private ItemWeatherCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView btnMoren, @NonNull TextView cityName, @NonNull ImageView cityWeatherImg,
      @NonNull TextView cityWeatherNum, @NonNull TextView cityWeatherType,
      @NonNull ImageView icMoren, @NonNull ImageView imgDelete, @NonNull ImageView imgDrag,
      @NonNull ImageView imgMycity, @NonNull RelativeLayout layoutBtnItem,
      @NonNull LinearLayout llContent, @NonNull LinearLayout topCity) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnMoren = btnMoren;
    this.cityName = cityName;
    this.cityWeatherImg = cityWeatherImg;
    this.cityWeatherNum = cityWeatherNum;
    this.cityWeatherType = cityWeatherType;
    this.icMoren = icMoren;
    this.imgDelete = imgDelete;
    this.imgDrag = imgDrag;
    this.imgMycity = imgMycity;
    this.layoutBtnItem = layoutBtnItem;
    this.llContent = llContent;
    this.topCity = topCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached and added only when attachToParent is true, in which case parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run in field order. For example, if img_drag is missing, btn_delete through
    // img_delete have been found, id is left at img_drag, and img_mycity, ll_content and top_city
    // are never searched.
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_moren;
      TextView btnMoren = ViewBindings.findChildViewById(rootView, id);
      if (btnMoren == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_weather_img;
      ImageView cityWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (cityWeatherImg == null) {
        break missingId;
      }

      id = R.id.city_weather_num;
      TextView cityWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (cityWeatherNum == null) {
        break missingId;
      }

      id = R.id.city_weather_type;
      TextView cityWeatherType = ViewBindings.findChildViewById(rootView, id);
      if (cityWeatherType == null) {
        break missingId;
      }

      id = R.id.ic_moren;
      ImageView icMoren = ViewBindings.findChildViewById(rootView, id);
      if (icMoren == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_drag;
      ImageView imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.img_mycity;
      ImageView imgMycity = ViewBindings.findChildViewById(rootView, id);
      if (imgMycity == null) {
        break missingId;
      }

      // layout_btn_item is the layout's own root view.
      RelativeLayout layoutBtnItem = (RelativeLayout) rootView;

      // This lookup follows the root assignment, which set no id, so id is reassigned here before
      // it can be reported.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.top_city;
      LinearLayout topCity = ViewBindings.findChildViewById(rootView, id);
      if (topCity == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as layoutBtnItem, so getRoot and layoutBtnItem
      // return the same RelativeLayout.
      return new ItemWeatherCityBinding((RelativeLayout) rootView, btnDelete, btnMoren, cityName,
          cityWeatherImg, cityWeatherNum, cityWeatherType, icMoren, imgDelete, imgDrag, imgMycity,
          layoutBtnItem, llContent, topCity);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException if the id is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
