/*
 * Separates the normal display mode from the modal one.
 */
package app.brand;

public enum DisplayMode {
    NORMAL,
    MODAL
}
