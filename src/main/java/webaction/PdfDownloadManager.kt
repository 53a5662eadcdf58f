package webaction

import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.URLUtil
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import logging.Logger

/**
 * Downloads a PDF a web page offers into the Downloads folder with the system download manager,
 * sending the page's cookies along. Before Android 10 it asks for the storage permission first
 * and downloads once it is granted.
 */
class PdfDownloadManager(private val fragment: Fragment) {

    /** Set from [WebActionManager.permissionLauncher] once the manager exists. */
    var permissionLauncher: ActivityResultLauncher<String>? = null

    /** The download waiting for the permission. */
    private var pending: Triple<String, String, String>? = null

    /** The ids of the downloads this manager started. */
    val downloadIds = mutableSetOf<Long>()

    fun download(url: String, contentDisposition: String, mimeType: String) {
        val context = fragment.requireContext()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, WebActionManager.STORAGE_PERMISSION) != PackageManager.PERMISSION_GRANTED
        ) {
            pending = Triple(url, contentDisposition, mimeType)
            permissionLauncher?.launch(WebActionManager.STORAGE_PERMISSION)
            return
        }
        enqueue(context, url, contentDisposition, mimeType)
    }

    fun onPermissionResult(granted: Boolean) {
        val request = pending ?: return
        pending = null
        if (granted) enqueue(fragment.requireContext(), request.first, request.second, request.third)
    }

    private fun enqueue(context: Context, url: String, contentDisposition: String, mimeType: String) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimeType)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        CookieManager.getInstance().getCookie(url)?.let { request.addRequestHeader("Cookie", it) }
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = manager.enqueue(request)
        downloadIds.add(id)
        Logger.d("PDF download：$id $fileName")
    }
}
