/*
 * Three icon kinds for a menu entry; the menu models compare them by identity in equals.
 */
package app.externalurl;

public enum MenuIcon {
    ARROW,
    EXTERNAL_BROWSER,
    SWITCH;

    private MenuIcon() {
    }
}
