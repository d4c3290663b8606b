/*
 * Binds the mylistview_item layout, whose LinearLayout root holds one required image and one
 * required text view. inflate inflates without attaching, optionally adds the root to parent and
 * hands it to bind, which looks up both children by id and throws with the missing id's name if
 * either is absent.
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
public final class MylistviewItemBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull

   public final ImageView img;

  @NonNull

   public final TextView txt;

  
  private MylistviewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img
      ,@NonNull TextView txt)
  {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  
  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  
  
  
  @NonNull
  public static MylistviewItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return  inflate(inflater, null, false);
  }

  
  @NonNull
  public static MylistviewItemBinding inflate(@NonNull LayoutInflater inflater
      ,@Nullable ViewGroup parent, boolean attachToParent)
  {
    // False keeps inflate returning the item root instead of parent; parent, if given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.mylistview_item,parent,false);
    if(attachToParent)
    {
      parent.addView(root);
    }

    return bind(root);
  }

  
  @NonNull
  public static MylistviewItemBinding bind(@NonNull View rootView)
  {
    //必须附有ID
            @SuppressWarnings("all")
    int id = -1;
    missingId:
    {
      

      // The -1 set above is always overwritten here before any break, so getResourceName never
      // receives it.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView,id);
      if(img == null)
      {
        break missingId;
      }

      

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView,id);
      if(txt == null)
      {
        break missingId;
      }

      
      // Throws ClassCastException if rootView holds both children but is not a LinearLayout.
      return new MylistviewItemBinding((LinearLayout)rootView, img
          , txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
