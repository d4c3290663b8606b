/*
 * Binds the search_city_result layout, a LinearLayout root that holds a single TextView for a city
 * name. inflate builds the view tree and passes it to bind. bind finds that text view by id and
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * 搜索城市结果布局绑定类
 * 使用ViewBinding生成的布局绑定类，用于访问和管理search_city_result.xml布局文件中的视图组件
 * 主要用于在城市搜索结果中显示城市名称
 */
public final class SearchCityResultBinding implements ViewBinding {
    /** 根视图，线性布局 */
    @NonNull
    private final LinearLayout rootView;

    /** 城市名称显示文本视图 */
    @NonNull
    public final TextView tvCity;

    /**
     * 构造函数
     * 
     * @param rootView 根视图
     * @param tvCity 要绑定的文本视图
     */
    private SearchCityResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity) {
        // Only bind calls this, and only after it has checked that tvCity is non-null.
        this.rootView = rootView;
        this.tvCity = tvCity;
    }

    /**
     * 获取根视图
     * 
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @return 绑定后的SearchCityResultBinding实例
     */
    @NonNull
    public static SearchCityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The root returned here has no parent and no parent-derived layout params; add getRoot()
        // to a container separately.
        return inflate(inflater, null, false);
    }

    /**
     * 填充布局
     * 
     * @param inflater 布局填充器
     * @param parent    父容器
     * @param attachToParent 是否附加到父容器
     * @return 绑定后的SearchCityResultBinding实例
     */
    @NonNull
    public static SearchCityResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot set to false makes inflate return the layout's own root, with parent used
        // only for layout params.
        View root = inflater.inflate(R.layout.search_city_result, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     * 
     * @param rootView 根视图
     * @return 绑定后的SearchCityResultBinding实例
     */
    @NonNull
    public static SearchCityResultBinding bind(@NonNull View rootView) {
        // With only one child to check, no labeled block is used: the lookup result is tested
        // directly and the error is thrown inline.
        int id = R.id.tvCity;
        TextView tvCity = ViewBindings.findChildViewById(rootView, id);
        if (tvCity == null) {
            // getResourceName expands the id to its full resource name, for example one ending in
            // id/tvCity, for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SearchCityResultBinding((LinearLayout) rootView, tvCity);
    }
}
