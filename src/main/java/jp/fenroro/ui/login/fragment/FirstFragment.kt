/*
 * Shows the first registration and card adding screen, backed by CardAddViewModel. onCreateView
 * inflates the binding and gives it the view model, and onViewCreated sends each destination event
 * to FirstNavigationHandler. The navigation arguments are held as a lazy value and are read only
 * when something accesses them.
 */
package jp.fenroro.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import observer.EventObserver as LiveDataObserver
import app.login.nav.FirstFragmentArgs
import app.login.nav.FirstNavigationHandler
import app.login.viewmodel.CardAddViewModel
import app.ui.progress.BaseFragment
import app.binding.BaseViewModelBinding as FragmentFirstBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 初回登録、カード追加画面
 */
class FirstFragment: BaseFragment() {
    override val viewModel: CardAddViewModel by viewModel()
    @JvmField
    val fragmentModelLazy = navArgs<FirstFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val cardAddBinding = FragmentFirstBinding.inflate(
                inflater,
                container,
                false
        ).apply {
            // The qualified this is needed because inside apply a plain viewModel refers to the
            // binding's property.
            viewModel = this@FirstFragment.viewModel
        }
        viewDataBinding = cardAddBinding
        return cardAddBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // navigation does not run against a view that no longer exists.
        super.onViewCreated(view, savedInstanceState)
        //画面遷移設定
        viewModel.destination.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                FirstNavigationHandler(
                    this@FirstFragment
                )
            )
        )
    }
}
