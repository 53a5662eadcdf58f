package app.screens;

/**
 * アプリのモードを取得するヘルパークラス
 */
public final class AppModeHelper {
    /**
     * アプリのモードを取得
     * @return モードの序数
     */
    public static int currentMode() {
        // Returns the ordinal of the stored mode, so reordering its enum constants changes the
        // result.
        return AppScreen.getMallDataStore().getMode().ordinal();
    }
}
