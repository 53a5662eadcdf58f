/*
 * Hosts a navigation graph that starts at the web fragment, but only when the launching intent
 * carries a WebType under "web_type". An optional ContractSelectParam under "contract_param" is
 * passed along with it as the start arguments.
 */
package jp.fenroro.ui.web.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import base.BaseActivity as CompatActivity
import androidx.navigation.Navigation
import app.binding.FrameLayoutBinding
import jp.fenroro.R
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType

class WebApiActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: FrameLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_api)

        // If the extra is missing or is not a WebType, no graph is set and the nav host stays
        // empty.
        intent.extras?.getSerializable("web_type")
            ?.let { it as? WebType }
            ?.let {
                val contractSelectParam =
                    intent.extras?.getSerializable("contract_param") as? ContractSelectParam

                val navController =
                    Navigation.findNavController(this, R.id.nav_host_fragment)
                val navInflater = navController.navInflater
                val graph = navInflater.inflate(R.xml.webview_nav_graph)
                // The start destination is set in code, so webFragment is where the inflated graph
                // begins.
                graph.setStartDestination(R.id.webFragment)
                // The contract parameter is only passed on when one was given.
                navController.setGraph(
                    graph,
                    bundleOf(
                        *listOfNotNull(
                            "web_type" to it,
                            contractSelectParam?.let { "contract_param" to it },
                        ).toTypedArray(),
                    ),
                )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
