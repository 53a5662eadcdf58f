/*
 * Hosts a modal navigation screen whose content is chosen from a ModalType read from the
 * "modal_type" extra. The News and Web cases share navigateTo, which inflates the web view graph,
 * replaces its start destination and passes arguments. The Zennerex case installs a separate graph
 * with no arguments. Any other or missing type leaves the navigation host without a graph set
 * here.
 */
package jp.fenroro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.binding.ConstraintBaseBinding
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.ui.web.ContractSelectParam
import jp.fenroro.ui.web.WebType
import nav.ModalType
import org.koin.java.KoinJavaComponent

class ModalActivity : AppCompatActivity() {

    init {
        // DIコンテナからデータストアを取得しておく
        KoinJavaComponent.get<MallDataStore>(MallDataStore::class.java)
    }

    /**
     * Null type and param are left out of the argument bundle rather than stored as null, while
     * is_menu is always present; the News case always passes false for it.
     */
    private fun navigateTo(
        startDestination: Int,
        type: WebType?,
        param: ContractSelectParam?,
        isMenu: Boolean
    ) {
        findNavController(R.id.nav_host_fragment).apply {
            val navGraph = navInflater.inflate(R.xml.webview_nav_graph).apply {
                setStartDestination(startDestination)
            }
            val args = listOfNotNull(
                type?.let { "web_type" to it },
                param?.let { "contract_param" to it },
                "is_menu" to isMenu
            )
            // Setting the graph together with the argument bundle starts navigation at the chosen
            // destination with these arguments.
            setGraph(navGraph, bundleOf(*args.toTypedArray()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ConstraintBaseBinding>(
            this,
            R.layout.activity_webview
        ).run {

            when (val argType = (intent.extras?.getSerializable("modal_type") as? ModalType)) {
                is ModalType.News -> navigateTo(
                    R.id.newsWebFragment,
                    argType.webType,
                    argType.contractParam,
                    false
                )
                is ModalType.Web -> navigateTo(
                    R.id.webFragment,
                    argType.webType,
                    argType.contractParam,
                    argType.isMenu
                )
                is ModalType.Zennerex -> {
                    findNavController(R.id.nav_host_fragment).apply {
                        // The zennerex graph is set without any start arguments.
                        graph = navInflater.inflate(R.xml.zennerex_navigation)
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
