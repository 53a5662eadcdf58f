/*
 * Sets the offsets around cards in a two-column RecyclerView grid, so that cards get outer margins
 * at the screen edges and gaps between columns and rows. getItemOffsets reads the span index to
 * tell the left column from the right one. It skips any view holder that is not a card. It then
 * looks at neighbouring entries of the shared item list to pick the top and bottom gaps. The three
 * pixel sizes are read once from dimension resources in the constructor.
 */
package app.billing.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.fenroro.R;

/**
 * RecyclerVeiw内のアイテム間にマージンを挿入するクラス
 *
 * @param list 表示するアイテムのリスト
 */
public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Indexed by adapter position, so it must be the same list, in the same order, that the
     * adapter shows.
     */
    public final List<ListItem> items;
    public final int marginWidth;
    public final int marginHeight;
    public final int marginSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        GridLayoutManager.LayoutParams layoutParams;
        if (params instanceof GridLayoutManager.LayoutParams) {
            layoutParams = (GridLayoutManager.LayoutParams) params;
        } else {
            layoutParams = null;
        }
        // Layout params that are not grid params count as span 0, which puts the item in the left
        // column.
        int horizontalPosition = layoutParams != null ? layoutParams.getSpanIndex() : 0;
        boolean isLeft = horizontalPosition == 0;

        View itemView = parent.findContainingItemView(view);
        // Only card rows get offsets; for every other row outRect is returned as it was passed in.
        if (!((itemView == null ? null : parent.getChildViewHolder(itemView)) instanceof BillingListAdapter.CardViewHolder)) {
            return;    //others
        }

        // Requires the card to be at adapter position 2 or later. These two entries set the top
        // gap. A left card at p checks p-1, the right card of the row above. A right card checks
        // p-2, because p-1 is its own row partner.
        ListItem previousItem = items.get(parent.getChildAdapterPosition(view) - 1);
        ListItem secondPreviousItem = items.get(parent.getChildAdapterPosition(view) - 2);
        ListItem nextItem;
        if (parent.getChildAdapterPosition(view) + 1 < items.size()) {
            nextItem = items.get(parent.getChildAdapterPosition(view) + 1);
        } else {
            nextItem = null;
        }
        ListItem secondNextItem = null;
        if (parent.getChildAdapterPosition(view) + 2 < items.size()) {
            secondNextItem = items.get(parent.getChildAdapterPosition(view) + 2);
        }

        //左
        int left = isLeft ? marginWidth : marginSpace;
        //上
        int top = (isLeft ? previousItem instanceof ListItem.CardView2 : secondPreviousItem instanceof ListItem.CardView2)
                ? marginSpace : 0;
        //右
        int right = isLeft ? marginSpace : marginWidth;
        //下 (左列で右隣がカードの場合は、その次のアイテムで判定する)
        ListItem belowItem = nextItem;
        // A left card whose right neighbour is also a card shares a row with it, so the item below
        // the row is two ahead. Example: left card at 5 and right card at 6 means item 7 decides
        // the bottom gap.
        if (isLeft && nextItem instanceof ListItem.CardView2) {
            belowItem = secondNextItem;
        }
        // A following card row, card header or InadequateAccount gets the small marginSpace gap.
        // Anything else gets marginHeight, including the end of the list where belowItem is null.
        int bottom = (belowItem instanceof ListItem.CardView2 || belowItem instanceof ListItem.CardHeader
                || belowItem instanceof ListItem.InadequateAccount) ? marginSpace : marginHeight;
        outRect.set(left, top, right, bottom);
    }

    public CardSpacingDecoration(Context context, List<? extends ListItem> list) {
        super();
        items = (List<ListItem>) list;
        marginWidth = context.getResources().getDimensionPixelSize(R.dimen.combined_billing_card_decoration_margin_width);
        marginHeight = context.getResources().getDimensionPixelSize(R.dimen.combined_billing_card_decoration_margin_height);
        marginSpace = context.getResources().getDimensionPixelSize(R.dimen.combined_billing_card_decoration_margin_space);
    }
}
