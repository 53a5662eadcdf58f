/*
 * Names the two brand variants the app can run as.
 */
package app.brand;

public enum Brand {
    TS,
    LEXUS
}
