/*
 * Binds the lamp_layout_2_0 layout: a FrameLayout root with an ImageView, a RadioGroup, two
 * RadioButtons, a TextView, a ViewPager and a FrameLayout, each found by id. inflate builds the
 * tree from R.layout.lamp_layout_2_0 and passes it to bind, and bind can also wrap an existing
 * tree. A binding is constructed only when all seven lookups succeed, so every public field is
 * non-null afterwards.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class LampLayout20Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names drop the underscores of the ids, so lamp_2_0_main_back becomes lamp20MainBack;
     * search for the snake_case id when matching fields to the layout.
     */
    @NonNull
    public final ImageView lamp20MainBack;

    @NonNull
    public final RadioGroup lamp20MainLlTab;

    @NonNull
    public final TextView lamp20MainTipsBtn;

    @NonNull
    public final ViewPager lamp20MainViewPager;

    @NonNull
    public final RadioButton lamp20RbLamp;

    @NonNull
    public final RadioButton lamp20RbMylamp;

    @NonNull
    public final FrameLayout lamp20TitleLayout;

    private LampLayout20Binding(@NonNull FrameLayout rootView, @NonNull ImageView lamp20MainBack,
            @NonNull RadioGroup lamp20MainLlTab, @NonNull TextView lamp20MainTipsBtn,
            @NonNull ViewPager lamp20MainViewPager, @NonNull RadioButton lamp20RbLamp,
            @NonNull RadioButton lamp20RbMylamp, @NonNull FrameLayout lamp20TitleLayout) {
        this.rootView = rootView;
        this.lamp20MainBack = lamp20MainBack;
        this.lamp20MainLlTab = lamp20MainLlTab;
        this.lamp20MainTipsBtn = lamp20MainTipsBtn;
        this.lamp20MainViewPager = lamp20MainViewPager;
        this.lamp20RbLamp = lamp20RbLamp;
        this.lamp20RbMylamp = lamp20RbMylamp;
        this.lamp20TitleLayout = lamp20TitleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LampLayout20Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LampLayout20Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout resource is lamp_layout_2_0 while the class is LampLayout20Binding.
        // attachToRoot stays false, and attaching, if asked for, happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.lamp_layout_2_0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LampLayout20Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw; the block
        // returns only after all seven views are found.
        missingId: {
            // Setting id before each lookup lets the throw name the failed view. For example, a
            // missing lamp_2_0_main_viewPager after three successful lookups leaves id at
            // R.id.lamp_2_0_main_viewPager.
            id = R.id.lamp_2_0_main_back;
            ImageView lamp20MainBack = ViewBindings.findChildViewById(rootView, id);
            if (lamp20MainBack == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_main_ll_tab;
            RadioGroup lamp20MainLlTab = ViewBindings.findChildViewById(rootView, id);
            if (lamp20MainLlTab == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_main_tips_btn;
            TextView lamp20MainTipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (lamp20MainTipsBtn == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_main_viewPager;
            ViewPager lamp20MainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (lamp20MainViewPager == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_rb_lamp;
            RadioButton lamp20RbLamp = ViewBindings.findChildViewById(rootView, id);
            if (lamp20RbLamp == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_rb_mylamp;
            RadioButton lamp20RbMylamp = ViewBindings.findChildViewById(rootView, id);
            if (lamp20RbMylamp == null) {
                break missingId;
            }

            id = R.id.lamp_2_0_title_layout;
            FrameLayout lamp20TitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (lamp20TitleLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, and a root of another class throws
            // ClassCastException; lamp20TitleLayout is a separate FrameLayout found under it by
            // id.
            return new LampLayout20Binding((FrameLayout) rootView, lamp20MainBack, lamp20MainLlTab, lamp20MainTipsBtn,
                    lamp20MainViewPager, lamp20RbLamp, lamp20RbMylamp, lamp20TitleLayout);
        }
        // Resolves the failed id to its resource name so the message shows the layout id rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
