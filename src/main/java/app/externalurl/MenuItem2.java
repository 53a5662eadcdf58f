package app.externalurl;

/**
 * メニューアイテムクラス
 */
public interface MenuItem2 {

    /**
     * 親子のある場合に設定する
     */
    String getParentName();

    /**
     * メニューボーダー線を表示するか
     */
    boolean getVisibleDivider();

    /**
     * メニューアイコン
     */
    MenuIcon getMenuIcon();

    /**
     * メニュー名
     */
    String getName();
}
