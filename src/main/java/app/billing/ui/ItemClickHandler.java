/*
 * A callback that receives the BillingItem whose view was clicked; DebouncedClickListener calls
 * it.
 */
package app.billing.ui;

public interface ItemClickHandler {
    void onItemClick(BillingItem item);
}
