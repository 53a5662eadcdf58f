package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the app's binding lists. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
