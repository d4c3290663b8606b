/*
 * Wraps a Toast whose view is the inflated comment_toast_layout, shown at the top edge. create
 * builds a new instance with a long duration; setText and setDuration return the same object so
 * calls can chain before show.
 */
package predictor.calendar.ui.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;

public class Ftoast {

    private Toast toast;
    private TextView txtContent;

    private Ftoast(Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.comment_toast_layout,null);
        txtContent = (TextView) view.findViewById(R.id.txtToast);
        toast = new Toast(context);
        toast.setView(view);
        // FILL_HORIZONTAL with zero offsets stretches the custom view across the full screen width
        // at the top.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL,0,0);
    }

    public static Ftoast create(Context context){
        Ftoast ft = new Ftoast(context);
        ft.toast.setDuration(Toast.LENGTH_LONG);
        return ft;
    }

    public Ftoast setText(String text){
        txtContent.setText(text);
        return this;
    }

    public Ftoast setDuration(int duration){
        toast.setDuration(duration);
        return this;
    }

    public void show(){
        toast.show();
    }

}
