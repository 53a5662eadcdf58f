/*
 * Passes the footer item of a tapped icon to the listener.
 */
package app.billing.ui;

/**
 * アイコンがタップされた際にフッターの項目を渡すインターフェースです
 */
public interface InfoListener {
    void onInfoSelected(ListItem.Footer data);
}
