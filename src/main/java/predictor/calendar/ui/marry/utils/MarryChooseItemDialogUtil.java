/*
 * A Dialog that shows a grid of image-and-label choices and reports the tapped index to a
 * DialogInterface.OnClickListener. The nested Builder collects the type, image resource ids, label
 * strings, default index and listener. create() then builds the dialog and hands these to
 * setSingleChoiceItems, which makes a DialogAdapter and picks the column count. A tap calls the
 * listener first and then toggles the adapter's selection index. That index is a static field, so
 * every instance of the dialog shares it, and it keeps its value after a dialog closes.
 */
package predictor.calendar.ui.marry.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

/**
 * 文件描述：选择项 对话框
 */

public class MarryChooseItemDialogUtil extends Dialog implements AdapterView.OnItemClickListener {


    private GridView grid;
    private DialogAdapter adapter;
    /**
     * Selected grid position, or -1 for none; serStates toggles it, for example tapping position 2
     * twice sets it to 2 and then back to -1.
     */
    private static int expandPosition = -1;
    /**
     * 是否为单选
     */
    private boolean mIsSingleChoice = true;
    /**
     * 单选选中事件监听
     */
    private DialogInterface.OnClickListener mSingleChoiceClickListener;


    public MarryChooseItemDialogUtil(Context context, int theme) {
        super(context, theme);
        // The layout is set in the constructor so that grid already exists when
        // setSingleChoiceItems uses it.
        setupViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps do nothing unless a listener was supplied; the listener receives the position
        // before the adapter's selection is updated.
        if (mIsSingleChoice && null != mSingleChoiceClickListener) {
            mSingleChoiceClickListener.onClick(this, position);
            adapter.serStates(position);
        }
    }

    /**
     * 添加控件
     */
    private void setupViews() {
        setContentView(R.layout.marry_choose_item_dialog_view);
        grid = (GridView) findViewById(R.id.list);
    }

    /**
     * 添加数据
     *
     * @param items                     数据源
     * @param mSingleChoiceClickListener 点击事件回调
     */
    private void setSingleChoiceItems(int type, int[] items, String[] items_more, int checkedItem, DialogInterface.OnClickListener mSingleChoiceClickListener) {

        this.mSingleChoiceClickListener = mSingleChoiceClickListener;
        // With null or empty items no adapter is attached and the grid stays empty, but the column
        // count below is still applied.
        if (items != null && items.length > 0) {
            adapter = new DialogAdapter(getContext(), items, items_more, checkedItem);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
            grid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        }
        // Type 0 lays the choices out in two columns; any other value gives three.
        if (type == 0) {
            grid.setNumColumns(2);
        } else {
            grid.setNumColumns(3);
        }

    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder {
        private final Context mContext;
        private DialogInterface.OnClickListener mSingleChoiceClickListener;
        private int[] mItems;
        private String[] mItem_more;
        private int mCheckedItem;
        private View mView;
        private boolean mIsSingleChoice = true;/** 是否为单选  */
        private MarryChooseItemDialogUtil mAlertDialog;
        private int mType;

        /**
         * Constructor using a context for this builder
         *
         * @param context
         */
        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param items                     数据源
         * @param checkedItem               默认选中项
         * @param mSingleChoiceClickListener 点击事件回调
         */
        public Builder setSingleChoiceItems(int type, int[] items, String[] item_more, int checkedItem, DialogInterface.OnClickListener mSingleChoiceClickListener) {
            // Only stores the values; nothing is built until create(). items holds drawable
            // resource ids and item_more the labels, read at the same position in
            // DialogAdapter.getView, so item_more must be at least as long as items.
            this.mType = type;
            this.mItems = items;
            this.mItem_more = item_more;
            this.mSingleChoiceClickListener = mSingleChoiceClickListener;
            this.mCheckedItem = checkedItem;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         *
         * @param view
         */
        public void setView(View view) {
            this.mView = view;
        }

        /**
         * 创建对话框  图片
         *
         * @return
         */
        public MarryChooseItemDialogUtil create() {
            // 实例化对话框
            MarryChooseItemDialogUtil dialog = new MarryChooseItemDialogUtil(mContext, R.style.CustomAlertDialogBackground);
            // 向对话框中添加单选项
            if (mItems != null && mItems.length > 0 && mIsSingleChoice) {
                // When no items were given this step is skipped, and the dialog shows an empty
                // layout with the builder's listener never attached.
                dialog.setSingleChoiceItems(mType, mItems, mItem_more, mCheckedItem, this.mSingleChoiceClickListener);
            }
            mAlertDialog = dialog;
            return dialog;
        }

        /***
         * 显示对话框
         *
         * @return
         */
        public MarryChooseItemDialogUtil show() {
            // Each call builds a new dialog through create, so calling show twice opens two
            // separate dialogs; mAlertDialog keeps only the latest one.
            this.create();
            mAlertDialog.show();
            return mAlertDialog;
        }
    }

    /**
     * ==============================适配器辅助类================
     */
    public static class DialogAdapter extends BaseAdapter {
        private Context context;
        private int[] items;
        private String[] items_more;

        public DialogAdapter() {
        }

        public DialogAdapter(Context context, int[] mItems, String[] items_more, int checkedItem) {
            this.context = context;
            this.items = mItems;
            this.items_more = items_more;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        /**
         * 点击事件操作实现
         *
         * @param position
         */
        public void serStates(int position) {
            // Tapping the selected position clears the selection, and tapping any other position
            // moves it there; notifyDataSetChanged then redraws the grid.
            if (expandPosition == position) {
                expandPosition = -1;//如果是选中一次再点击一次，则等于-1，表示全部未选中。
            } else {
                expandPosition = position;
            }
            notifyDataSetChanged();
        }


        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View v;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Rows are inflated only when no recycled view is given; the ViewHolder in the tag
                // holds the image and text views for reuse.
                v = LayoutInflater.from(context).inflate(R.layout.marry_list_item, null);
                viewHolder.img = (ImageView) v.findViewById(R.id.img);
                viewHolder.text = (TextView) v.findViewById(R.id.text);
                v.setTag(viewHolder);
            } else {
                v = convertView;
                viewHolder = (ViewHolder) v.getTag();
            }
            viewHolder.img.setImageResource(items[position]);
            // The label goes through MyUtil.TranslateChar with the context before display; an
            // image at a position with no matching label would throw an index error here.
            viewHolder.text.setText(MyUtil.TranslateChar(items_more[position], context));
            return v;
        }

        static class ViewHolder {
            ImageView img;
            TextView text;
        }
    }

}
