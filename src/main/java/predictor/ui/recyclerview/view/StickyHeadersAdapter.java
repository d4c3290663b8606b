/*
 * Contract for sticky headers: it gives each item position a header id, and creates and binds the
 * header view holder.
 */
package predictor.ui.recyclerview.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeadersAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {


    long getHeaderId(int position);


    HeaderViewHolder onCreateViewHolder(ViewGroup parent);


    void onBindViewHolder(HeaderViewHolder viewholder, int position);
}
