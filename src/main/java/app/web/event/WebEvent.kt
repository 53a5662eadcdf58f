package app.web.event

import android.net.Uri
import api.call.LogoutReason
import jp.fenroro.ui.web.WebType

/**
 * Sealed, so a when over WebEvent must handle every subtype, and adding one breaks each exhaustive
 * when until it is covered. Events with fields are data classes, so two with equal fields compare
 * equal. The object events carry nothing and each has a single instance. Unlike Result and
 * MallType, this class is not Serializable, and Call, Mail, Browser and Store hold a Uri. Only
 * ShouldOverrideUrlLoading and PageFinished allow a null url, so their handlers must accept one.
 */
sealed class WebEvent {

    /**
     * 電話を呼び出すイベント
     * @param uri URI
     */
    data class Call(val uri: Uri) : WebEvent()

    /**
     * メール送信処理をキックするイベント
     * @param uri URI
     */
    data class Mail(val uri: Uri) : WebEvent()

    /**
     * ブラウザを呼び出すイベント
     * @param uri URI
     * @param type WebViewで開くブラウザのタイプを指定する
     */
    data class Browser(
        val uri: Uri,
        val type: WebType
    ) : WebEvent()

    /**
     * ダウンロードイベント
     * @param url url
     * @param contentDisposition contentDisposition
     * @param mimeType mimeType
     */
    data class DownloadPdf(
        val url: String,
        val contentDisposition: String,
        val mimeType: String
    ) : WebEvent()

    /**
     * WebViewをリロードするイベント
     */
    object Refresh : WebEvent()

    /**
     * WebViewを戻すイベント
     */
    object GoBack : WebEvent()

    /**
     * ダイアログを閉じるイベント
     */
    object Dismiss : WebEvent()

    /**
     * オフラインエラーのイベント
     * @param backToLogin true:ログイン画面へ戻る
     */
    data class OfflineError(
        val backToLogin: Boolean
    ) : WebEvent()

    /**
     * ShouldOverrideUrlLoadingのコールバックイベント
     * @param url URL
     */
    data class ShouldOverrideUrlLoading(
        val url: String?
    ) : WebEvent()

    /**
     * ページ読み込みが完了したイベント
     * @param url URL
     */
    data class PageFinished(
        val url: String?
    ) : WebEvent()

    /**
     * formIdのイベント
     * @param formId フォームID
     */
    data class PageInfo(
        val formId: String
    ) : WebEvent()

    /**
     * WebViewからlogoutする
     * @param userId ユーザーID
     */
    data class LogoutWithUserId(
        val userId: String
    ) : WebEvent()

    /**
     * イベントのリセット
     */
    object Reset : WebEvent()

    /**
     * 対象モール判定画面表示
     */
    data class ShownTarget(
        val mallType: MallType
    ) : WebEvent()

    /**
     * 対象外モール判定画面表示
     */
    data class ShownNotTarget(
        val mallType: MallType
    ) : WebEvent()

    /**
     * モール加入開始
     */
    data class StartMall(
        val mallType: MallType
    ) : WebEvent()

    /**
     * WebViewを閉じる
     */
    data class CloseWebView(val isShownCloseDialog: Boolean) : WebEvent()

    /**
     * 請求ページを表示する
     */
    data class RequestBillingPage(
        val mallType: MallType
    ) : WebEvent()

    /**
     * キャンペーン情報ページを表示する
     */
    data class RequestCampaignPage(
        val mallType: MallType
    ) : WebEvent()

    /**
     * 画面を終了
     */
    object Finish : WebEvent()

    /**
     * ログアウト処理を実行する
     * @param callName ログアウトの呼び出し名
     */
    data class Logout(
        val callName: LogoutReason
    ) : WebEvent()

    /**
     * Storeのイベント
     * @param uri スキーム
     */
    data class Store(
        val uri: Uri
    ) : WebEvent()

    /**
     * 開始
     */
    object Started : WebEvent()

    /**
     * 停止
     */
    object Stopped : WebEvent()

    /**
     * 初期化
     */
    object Idle : WebEvent()
}
