/*
 * Binds the item_blessing_lamp_list_4 layout to typed fields: two lamp images, two remen images, a
 * LinearLayout and two TextViewVertical name views under a RelativeLayout root. inflate builds the
 * tree and calls bind, which finds the seven views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. If every lookup succeeds, the private
 * constructor stores the root and the views in final fields, and getRoot returns that root.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TextViewVertical;

public final class ItemBlessingLampList4Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLamp1;

    @NonNull
    public final ImageView imgLamp2;

    @NonNull
    public final ImageView imgRemen1;

    @NonNull
    public final ImageView imgRemen2;

    @NonNull
    public final LinearLayout llLamp;

    @NonNull
    public final TextViewVertical tvLampName1;

    @NonNull
    public final TextViewVertical tvLampName2;

    private ItemBlessingLampList4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLamp1,
            @NonNull ImageView imgLamp2, @NonNull ImageView imgRemen1, @NonNull ImageView imgRemen2,
            @NonNull LinearLayout llLamp, @NonNull TextViewVertical tvLampName1,
            @NonNull TextViewVertical tvLampName2) {
        this.rootView = rootView;
        this.imgLamp1 = imgLamp1;
        this.imgLamp2 = imgLamp2;
        this.imgRemen1 = imgRemen1;
        this.imgRemen2 = imgRemen2;
        this.llLamp = llLamp;
        this.tvLampName1 = tvLampName1;
        this.tvLampName2 = tvLampName2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlessingLampList4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlessingLampList4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout params, because attach is false. The root
        // is added by hand when attachToParent is true, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_blessing_lamp_list_4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlessingLampList4Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out of this block. id then names the missing view, and later
        // lookups are skipped. For example, with ll_lamp absent, the error reports ll_lamp, and
        // tv_lamp_name_1 and tv_lamp_name_2 are never searched.
        missingId: {
            id = R.id.img_lamp_1;
            ImageView imgLamp1 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp1 == null) {
                break missingId;
            }

            id = R.id.img_lamp_2;
            ImageView imgLamp2 = ViewBindings.findChildViewById(rootView, id);
            if (imgLamp2 == null) {
                break missingId;
            }

            id = R.id.img_remen_1;
            ImageView imgRemen1 = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen1 == null) {
                break missingId;
            }

            id = R.id.img_remen_2;
            ImageView imgRemen2 = ViewBindings.findChildViewById(rootView, id);
            if (imgRemen2 == null) {
                break missingId;
            }

            id = R.id.ll_lamp;
            LinearLayout llLamp = ViewBindings.findChildViewById(rootView, id);
            if (llLamp == null) {
                break missingId;
            }

            id = R.id.tv_lamp_name_1;
            // findChildViewById is generic, so the value it returns is cast to TextViewVertical on
            // assignment. A view with this id of any other class throws ClassCastException here
            // instead of returning null.
            TextViewVertical tvLampName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLampName1 == null) {
                break missingId;
            }

            id = R.id.tv_lamp_name_2;
            TextViewVertical tvLampName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLampName2 == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The root still has to be a
            // RelativeLayout, or this cast throws.
            return new ItemBlessingLampList4Binding((RelativeLayout) rootView, imgLamp1, imgLamp2, imgRemen1,
                    imgRemen2, llLamp, tvLampName1, tvLampName2);
        }
        // getResourceName gives the "package:type/entry" name of the id left by the failed lookup,
        // which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
