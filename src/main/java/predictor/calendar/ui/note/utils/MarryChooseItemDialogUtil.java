/*
 * Shows a dialog with a grid of image-and-caption cells and reports which cell the user taps. The
 * nested Builder collects the layout type, image resource ids, captions, checked index and click
 * listener. Its create() builds the dialog with a fixed style and hands those values to the
 * private setSingleChoiceItems, which installs a DialogAdapter on the grid and picks two or three
 * columns. Taps arrive in onItemClick, which passes the position to the listener and then toggles
 * an expanded position kept in a static field that every dialog and adapter shares.
 */
package predictor.calendar.ui.note.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import predictor.calendar.R;

public class MarryChooseItemDialogUtil extends Dialog implements AdapterView.OnItemClickListener{

    private GridView grid;
    private boolean mIsSingleChoice = true;
    private DialogInterface.OnClickListener mSingleChoiceClickListener;
    /**
     * The layout is inflated during construction, so grid is already set before
     * setSingleChoiceItems runs.
     */
    public MarryChooseItemDialogUtil(Context context,int type) {
        super(context,type);
        setupViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap does nothing unless a listener was supplied. The listener runs before the adapter
        // state toggles and receives this dialog and the tapped position, which is the index into
        // the items arrays.
        if(mIsSingleChoice){
            if (mSingleChoiceClickListener != null)
            {
                mSingleChoiceClickListener.onClick(this, position);
                adapter.serStates(position);
            }
        }
    }

    private void setupViews() {
        setContentView(R.layout.marry_choose_item_dialog_view);
        grid = (GridView) findViewById(R.id.list);
    }
    private DialogAdapter adapter;
    /**
     * The adapter and tap handling are installed only for a non-empty items array; otherwise the
     * grid stays empty and adapter stays null. The column count is set either way: type 0 gives
     * two columns and any other value gives three. itemsMore must be at least as long as mItems,
     * because getView indexes both with the same position.
     */
    private void setSingleChoiceItems(int type,int[] mItems,String [] itemsMore, int mCheckedItem, DialogInterface.OnClickListener listener){
        mSingleChoiceClickListener = listener;
        if(mItems!=null&&mItems.length>0){
            adapter = new DialogAdapter(getContext(),mItems,itemsMore,mCheckedItem);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(this);
            grid.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }
        if(type == 0){
            grid.setNumColumns(2);
        }else{
            grid.setNumColumns(3);
        }
    }
    /**
     * Backs the grid with one cell per entry in items; each cell shows items[position] as a
     * drawable resource and items_more[position] as its caption.
     */
    public static class DialogAdapter extends BaseAdapter{
        private int [] items;
        private String [] items_more;
        private Context context;
        public DialogAdapter(){}
        public DialogAdapter(Context context,int [] items,String [] items_more, int mCheckedItem){
            this.context = context;
            this.items = items;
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
         * Tapping the same position twice clears the shared expandPosition, while tapping a
         * different one replaces it. Starting from -1, taps on 2, 2 and 5 leave 2, then -1, then
         * 5, and each tap redraws every cell.
         */
        public void serStates(int position){
            if (expandPosition == position) {
                expandPosition = -1;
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
            View view;
            ViewHolder holder;
            // Cells are recycled: a new one is inflated and its two views are cached in a
            // ViewHolder tag only when convertView is null; otherwise the cached holder is read
            // back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.marry_list_item, null);
                holder.img = (ImageView)view.findViewById(R.id.img);
                holder.text = (TextView) view.findViewById(R.id.text);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) view.getTag();
            }
            holder.img.setImageResource(items[position]);
            holder.text.setText(items_more[position]);
            return view;
        }
        static class ViewHolder {
            ImageView img;
            TextView text;
        }
    }
    /**
     * Static, so the toggled position outlives any single dialog and is shared by every adapter in
     * the process; -1 means no position.
     */
    private static int expandPosition = -1;
    /**
     * Holds the values for the dialog until create(). mIsSingleChoice is never changed here, so
     * create() passes the items on whenever the array is non-empty.
     */
    public static class Builder{
        private final Context mContext;
        private int [] mItems;
        private View mView;
        private boolean mIsSingleChoice = true;
        private int mCheckedItem;
        private DialogInterface.OnClickListener mSingleChoiceClickListener;
        private MarryChooseItemDialogUtil mAlertDialog;
        private String mItem_more[];
        private int mType = 0;
        public Builder(Context context){
            this.mContext = context;
        }
        /**
         * Only records the arguments; nothing reaches a dialog until create() or show() runs.
         */
        public Builder setSingleChoiceItems(int type,int[] items, String [] items_more, int checkedItem, DialogInterface.OnClickListener listener){
            this.mType = type;
            this.mItems = items;
            this.mItem_more = items_more;
            this.mSingleChoiceClickListener = listener;
            this.mCheckedItem = checkedItem;
            return this;
        }
        public void setView(View v)
        {
            mView = v;
        }
        /**
         * Each call builds a new dialog and stores it in mAlertDialog, replacing any earlier one.
         */
        public MarryChooseItemDialogUtil create() {
            MarryChooseItemDialogUtil dialog = new MarryChooseItemDialogUtil(mContext,R.style.CustomAlertDialogBackground);
            if (mItems != null && mItems.length>0&&mIsSingleChoice) {
                dialog.setSingleChoiceItems(mType,mItems,mItem_more,mCheckedItem, mSingleChoiceClickListener);
            }
            mAlertDialog = dialog;
            return dialog;
        }
        /**
         * Always builds a fresh dialog through create() before showing it, so repeated calls open
         * separate dialogs.
         */
        public MarryChooseItemDialogUtil show() {
            create();
            mAlertDialog.show();
            return mAlertDialog;
        }
    }
}
