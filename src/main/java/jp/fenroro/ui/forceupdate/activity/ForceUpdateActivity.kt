/*
 * Opens ModalActivity with an update web page when launched with a url extra, then closes itself;
 * without the extra it shows only an empty full-screen frame. Returning to it finishes it, and
 * every finish suppresses the transition animation.
 */
package jp.fenroro.ui.forceupdate.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import nav.ModalType
import base.BaseActivity
import jp.fenroro.ModalActivity
import jp.fenroro.ui.web.WebType
import logging.Logger

class ForceUpdateActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("onCreate")
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url")
        FrameLayout(this).apply {
            // -1 is MATCH_PARENT for both width and height.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
        }.let {
            setContentView(it)
        }
        if (url != null) {
            val modal = ModalType.Web(WebType.Update(url), null)
            val intent = Intent(this, ModalActivity::class.java).also {
                it.putExtra("modal_type", modal)
            }

            startActivity(intent)
            finish()
        }
        overridePendingTransition(0, 0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onRestart() {
        Logger.log("onRestart")
        super.onRestart()
        // Closes the screen whenever it is restarted after being stopped, such as on returning
        // from the modal.
        finish()
    }

    companion object
}
