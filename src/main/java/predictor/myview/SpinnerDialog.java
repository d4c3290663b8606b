/*
 * A title-less dialog 70% of the screen wide that lists Items in a ListView. Tapping a row marks
 * only that item selected, closes the dialog, then passes the tap to the listener set by
 * setOnItemClickListener. The dialog owns one list that it shares by reference with its adapter.
 * setData copies the caller's items into that list and notifies the adapter. setIsShowImage is
 * read each time a row is bound, so set it before rows are displayed. The constructor casts its
 * context to Activity, so it must be built from an Activity.
 */
package predictor.myview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.util.DisplayUtil;
import predictor.util.MyUtil;

public class SpinnerDialog extends Dialog {
    private ListView listView;
    private ListViewDialogAdapter adapter;
    private List<Item> data;
    private LayoutInflater inflater;
    private boolean isShowImage;
    private AdapterView.OnItemClickListener onItemClickListener;

    public SpinnerDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        inflater = LayoutInflater.from(getContext());

        View layout = inflater.inflate(R.layout.listview_dialog_layout, null);
        // The width is 0.7 of the display width, truncated by the int cast; a 1080px display gives
        // 756px, and the height wraps the list.
        setContentView(layout, new LinearLayout.LayoutParams((int) (DisplayUtil.getDisplaySize((Activity) context).width * 0.7),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        listView = (ListView) layout.findViewById(R.id.listView);

        // This same list instance is handed to the adapter; setData mutates it instead of
        // replacing it, so the adapter keeps seeing current contents.
        data = new ArrayList<>();
        adapter = new ListViewDialogAdapter(getContext(), data);
        listView.setAdapter(adapter);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: the ListView position indexes data directly, so tapping row 2
                // of 4 leaves item 2 true and items 0, 1 and 3 false.
                for (int i = 0; i < data.size(); i++) {
                    Item item = data.get(i);
                    if (i == position) {
                        item.isSelect = true;
                    } else {
                        item.isSelect = false;
                    }
                }

                // The flags are updated and the dialog dismissed before the outer listener runs,
                // so the listener sees the new isSelect values.
                dismiss();

                // The listener is optional; without one, a tap only updates the selection and
                // closes the dialog.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    public void setIsShowImage(boolean show) {
        isShowImage = show;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setData(List<Item> data) {
        // The caller's list is copied rather than kept, so later changes to it do not show up
        // until setData is called again.
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public class ListViewDialogAdapter extends BaseAdapter {
        private List<Item> data;
        private Context context;
        private LayoutInflater inflater;

        public ListViewDialogAdapter(Context context, List<Item> data) {
            this.context = context;
            this.data = data;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated only when convertView is null, and its
            // ViewHolder is stored in the tag for reuse.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.spinner_dialog_item, null);

                holder.tv_text = (TextView) convertView.findViewById(R.id.tv_text);
                holder.iv_check = (ImageView) convertView.findViewById(R.id.iv_check);
                holder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Item item = data.get(position);
            // The text goes through MyUtil.TranslateChar on every bind, so each Item keeps its
            // untranslated text.
            holder.tv_text.setText(MyUtil.TranslateChar(item.text,context));

            // The check image is enabled for unselected rows and disabled for the selected one, so
            // its state drawable decides how a selection looks.
            holder.iv_check.setEnabled(!item.isSelect);

            // An image of 0 means the item has no icon; INVISIBLE keeps the icon's space so text
            // stays aligned, while GONE removes the column when images are off.
            if (isShowImage) {
                if (item.image == 0)
                    holder.iv_image.setVisibility(View.INVISIBLE);
                else {
                    holder.iv_image.setVisibility(View.VISIBLE);
                    holder.iv_image.setImageResource(item.image);
                }
            } else {
                holder.iv_image.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView tv_text;
            public ImageView iv_check;
            public ImageView iv_image;
        }
    }

    /**
     * Constructors without an image leave it at 0 (no icon), and constructors without isSelect
     * leave it false.
     */
    public static class Item {
        public int image;
        public String text;
        public boolean isSelect;

        public Item(String text, boolean isSelect) {
            super();
            this.text = text;
            this.isSelect = isSelect;
        }

        public Item(String text) {
            super();
            this.text = text;
        }

        public Item(int image, String text, boolean isSelect) {
            super();
            this.image = image;
            this.text = text;
            this.isSelect = isSelect;
        }

        public Item(int image, String text) {
            super();
            this.image = image;
            this.text = text;
        }
    }
}
