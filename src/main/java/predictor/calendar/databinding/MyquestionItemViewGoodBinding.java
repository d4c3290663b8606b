/*
 * Binds the myquestion_item_view_good layout with the same root class, child ids and child classes
 * as the myquestion_item_view binding; only the layout given to the inflater differs. inflate
 * inflates without attaching, optionally adds the root to parent and calls bind. bind checks the
 * four children in order and throws with the first missing id's name.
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

/**
 * @noinspection ALL 
 */
public final class MyquestionItemViewGoodBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull

   public final ImageView imgIc;

  @NonNull

   public final LinearLayout llTip;

  @NonNull

   public final TextView tvContent;

  @NonNull

   public final TextView tvTip;

  
  /**
   * Private, so every instance comes from bind with all four views non-null.
   */
  private MyquestionItemViewGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIc
      ,@NonNull LinearLayout llTip,@NonNull TextView tvContent,@NonNull TextView tvTip)
  {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.llTip = llTip;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  
  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  
  
  
  @NonNull
  public static MyquestionItemViewGoodBinding inflate(@NonNull LayoutInflater inflater)
  {
    return  inflate(inflater, null, false);
  }

  
  @NonNull
  public static MyquestionItemViewGoodBinding inflate(@NonNull LayoutInflater inflater
      ,@Nullable ViewGroup parent, boolean attachToParent)
  {
    // Only the layout chosen here ties this class to the good variant; bind itself accepts any
    // LinearLayout root that holds views with these four ids and classes.
    View root = inflater.inflate(R.layout.myquestion_item_view_good,parent,false);
    if(attachToParent)
    {
      parent.addView(root);
    }

    return bind(root);
  }

  
  @NonNull
  public static MyquestionItemViewGoodBinding bind(@NonNull View rootView)
  {
    //必须附有ID
            @SuppressWarnings("all")
    int id = -1;
    missingId:
    {
      

      // The -1 from the declaration is replaced here before any break can run, so the message
      // never uses it.
      id = R.id.imgIc;
      ImageView imgIc = ViewBindings.findChildViewById(rootView,id);
      if(imgIc == null)
      {
        break missingId;
      }

      

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView,id);
      if(llTip == null)
      {
        break missingId;
      }

      

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView,id);
      if(tvContent == null)
      {
        break missingId;
      }

      

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView,id);
      if(tvTip == null)
      {
        break missingId;
      }

      
      // The LinearLayout cast happens after all four lookups, so a root of another class throws
      // ClassCastException here instead of a missing-id error.
      return new MyquestionItemViewGoodBinding((LinearLayout)rootView, imgIc
          , llTip, tvContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
