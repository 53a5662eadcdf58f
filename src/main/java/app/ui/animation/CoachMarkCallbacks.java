package app.ui.animation;

/**
 * What a coach mark tells its owner: the tour starting and ending, its first page shown, and the
 * overlay being shown or hidden. Each has an empty default, so a listener implements only what it
 * needs.
 */
public interface CoachMarkCallbacks {

    default void onStarted() {
    }

    default void onEnded() {
    }

    default void onFirstTargetStarted() {
    }

    default void onShow() {
    }

    default void onHide() {
    }
}
