/*
 * Returns the current Brand mode held by the screen's mall data store.
 */
package app.screens;

import app.brand.Brand;

/**
 * アプリのモードを取得するヘルパークラス
 */
public final class AppModeHelper {
    /**
     * アプリのモードを取得
     * @return モード
     */
    public static Brand currentMode() {
        return AppScreen.getMallDataStore().getMode();
    }
}
