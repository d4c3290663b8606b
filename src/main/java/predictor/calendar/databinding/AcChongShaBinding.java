/*
 * Binds the ac_chong_sha layout to its root LinearLayout and 31 child views: seven dot image
 * views, two GrapeGridview grids, nine numbered image views, a TitleBarView2 title, eleven text
 * views and one further image view. Either inflate method inflates the layout detached from any
 * parent and passes the view to bind, which resolves each child by id in a fixed sequence. The
 * first lookup that returns null stops the sequence and raises a NullPointerException naming that
 * id. The private constructor is called only after all 31 are found, so every field of a built
 * instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;
import predictor.myview.TitleBarView2;

public final class AcChongShaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dot1 to dot7 are seven separate ImageView fields, each bound to its own id from R.id.dot1 to
   * R.id.dot7; there is no array, so code that touches all of them must name each field.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  /**
   * Both grids are typed GrapeGridview, so the layout views with ids gv_age and gv_Animal must be
   * that class or a subclass; otherwise the assignment from findChildViewById in bind fails with a
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final GrapeGridview gvAge;

  @NonNull
  public final GrapeGridview gvAnimal;

  /**
   * The numbered image views form groups by prefix: two chong, two hai, two liuhe and three sanhe,
   * nine in all.
   */
  @NonNull
  public final ImageView ivChongImg1;

  @NonNull
  public final ImageView ivChongImg2;

  @NonNull
  public final ImageView ivHaiImg1;

  @NonNull
  public final ImageView ivHaiImg2;

  @NonNull
  public final ImageView ivLiuheImg1;

  @NonNull
  public final ImageView ivLiuheImg2;

  @NonNull
  public final ImageView ivSanheImg1;

  @NonNull
  public final ImageView ivSanheImg2;

  @NonNull
  public final ImageView ivSanheImg3;

  @NonNull
  public final TitleBarView2 title;

  /**
   * Text view fields use the camel-case form of their layout ids; for example,
   * R.id.tv_sha_age_content is stored in tvShaAgeContent.
   */
  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvChongTitle;

  @NonNull
  public final TextView tvHaiTitle;

  @NonNull
  public final TextView tvLiuheContent;

  @NonNull
  public final TextView tvLiuheTitle;

  @NonNull
  public final TextView tvSanheContent;

  @NonNull
  public final TextView tvSanheTitle;

  @NonNull
  public final TextView tvShaAge;

  @NonNull
  public final TextView tvShaAgeContent;

  @NonNull
  public final TextView tvShaContent;

  @NonNull
  public final TextView tvShaTitle;

  /**
   * Bound from R.id.url_link_animal_2019; the digits are part of the id and carry over into the
   * field name.
   */
  @NonNull
  public final ImageView urlLinkAnimal2019;

  /**
   * Parameters follow the field order and the lookup order in bind. Most of the 32 arguments share
   * the types ImageView and TextView, so swapping two of them would still compile. When adding a
   * view, keep the field, this parameter list and the call in bind aligned.
   */
  private AcChongShaBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull ImageView dot5, @NonNull ImageView dot6, @NonNull ImageView dot7,
      @NonNull GrapeGridview gvAge, @NonNull GrapeGridview gvAnimal, @NonNull ImageView ivChongImg1,
      @NonNull ImageView ivChongImg2, @NonNull ImageView ivHaiImg1, @NonNull ImageView ivHaiImg2,
      @NonNull ImageView ivLiuheImg1, @NonNull ImageView ivLiuheImg2,
      @NonNull ImageView ivSanheImg1, @NonNull ImageView ivSanheImg2,
      @NonNull ImageView ivSanheImg3, @NonNull TitleBarView2 title, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvChongTitle, @NonNull TextView tvHaiTitle,
      @NonNull TextView tvLiuheContent, @NonNull TextView tvLiuheTitle,
      @NonNull TextView tvSanheContent, @NonNull TextView tvSanheTitle, @NonNull TextView tvShaAge,
      @NonNull TextView tvShaAgeContent, @NonNull TextView tvShaContent,
      @NonNull TextView tvShaTitle, @NonNull ImageView urlLinkAnimal2019) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.gvAge = gvAge;
    this.gvAnimal = gvAnimal;
    this.ivChongImg1 = ivChongImg1;
    this.ivChongImg2 = ivChongImg2;
    this.ivHaiImg1 = ivHaiImg1;
    this.ivHaiImg2 = ivHaiImg2;
    this.ivLiuheImg1 = ivLiuheImg1;
    this.ivLiuheImg2 = ivLiuheImg2;
    this.ivSanheImg1 = ivSanheImg1;
    this.ivSanheImg2 = ivSanheImg2;
    this.ivSanheImg3 = ivSanheImg3;
    this.title = title;
    this.tvAgeTitle = tvAgeTitle;
    this.tvChongTitle = tvChongTitle;
    this.tvHaiTitle = tvHaiTitle;
    this.tvLiuheContent = tvLiuheContent;
    this.tvLiuheTitle = tvLiuheTitle;
    this.tvSanheContent = tvSanheContent;
    this.tvSanheTitle = tvSanheTitle;
    this.tvShaAge = tvShaAge;
    this.tvShaAgeContent = tvShaAgeContent;
    this.tvShaContent = tvShaContent;
    this.tvShaTitle = tvShaTitle;
    this.urlLinkAnimal2019 = urlLinkAnimal2019;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcChongShaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcChongShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind casts to LinearLayout; a
    // non-null parent still supplies layout params and must be present when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ac_chong_sha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcChongShaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in field order. If both dot3 and tv_sha_title were absent, the exception would
      // name only dot3, because its check runs first and breaks out.
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.gv_age;
      GrapeGridview gvAge = ViewBindings.findChildViewById(rootView, id);
      if (gvAge == null) {
        break missingId;
      }

      // The id has an upper-case A (gv_Animal) while the field is gvAnimal, so a search for the
      // field name alone will not find the id.
      id = R.id.gv_Animal;
      GrapeGridview gvAnimal = ViewBindings.findChildViewById(rootView, id);
      if (gvAnimal == null) {
        break missingId;
      }

      id = R.id.iv_chong_img1;
      ImageView ivChongImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChongImg1 == null) {
        break missingId;
      }

      id = R.id.iv_chong_img2;
      ImageView ivChongImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChongImg2 == null) {
        break missingId;
      }

      id = R.id.iv_hai_img1;
      ImageView ivHaiImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiImg1 == null) {
        break missingId;
      }

      id = R.id.iv_hai_img2;
      ImageView ivHaiImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHaiImg2 == null) {
        break missingId;
      }

      id = R.id.iv_liuhe_img1;
      ImageView ivLiuheImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuheImg1 == null) {
        break missingId;
      }

      id = R.id.iv_liuhe_img2;
      ImageView ivLiuheImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiuheImg2 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img1;
      ImageView ivSanheImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg1 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img2;
      ImageView ivSanheImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg2 == null) {
        break missingId;
      }

      id = R.id.iv_sanhe_img3;
      ImageView ivSanheImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSanheImg3 == null) {
        break missingId;
      }

      // The title must be a TitleBarView2; a plain view under this id still compiles but fails the
      // implicit cast at runtime.
      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_chong_title;
      TextView tvChongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChongTitle == null) {
        break missingId;
      }

      id = R.id.tv_hai_title;
      TextView tvHaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHaiTitle == null) {
        break missingId;
      }

      id = R.id.tv_liuhe_content;
      TextView tvLiuheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuheContent == null) {
        break missingId;
      }

      id = R.id.tv_liuhe_title;
      TextView tvLiuheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiuheTitle == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_content;
      TextView tvSanheContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheContent == null) {
        break missingId;
      }

      id = R.id.tv_sanhe_title;
      TextView tvSanheTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSanheTitle == null) {
        break missingId;
      }

      id = R.id.tv_sha_age;
      TextView tvShaAge = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAge == null) {
        break missingId;
      }

      id = R.id.tv_sha_age_content;
      TextView tvShaAgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaAgeContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_content;
      TextView tvShaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShaContent == null) {
        break missingId;
      }

      id = R.id.tv_sha_title;
      TextView tvShaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShaTitle == null) {
        break missingId;
      }

      id = R.id.url_link_animal_2019;
      ImageView urlLinkAnimal2019 = ViewBindings.findChildViewById(rootView, id);
      if (urlLinkAnimal2019 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 31 lookups succeed, so a root of another type
      // shows up as a ClassCastException rather than a missing-id message.
      return new AcChongShaBinding((LinearLayout) rootView, dot1, dot2, dot3, dot4, dot5, dot6,
          dot7, gvAge, gvAnimal, ivChongImg1, ivChongImg2, ivHaiImg1, ivHaiImg2, ivLiuheImg1,
          ivLiuheImg2, ivSanheImg1, ivSanheImg2, ivSanheImg3, title, tvAgeTitle, tvChongTitle,
          tvHaiTitle, tvLiuheContent, tvLiuheTitle, tvSanheContent, tvSanheTitle, tvShaAge,
          tvShaAgeContent, tvShaContent, tvShaTitle, urlLinkAnimal2019);
    }
    // id still holds the failing step's value because each step assigns id before its lookup;
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
