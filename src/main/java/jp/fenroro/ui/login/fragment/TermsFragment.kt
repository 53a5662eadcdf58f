/*
 * Runs the screen for agreeing to the terms of use and the privacy policy. It binds the view model
 * into the layout, applies results left in saved state by screens that return here, and wires the
 * two containers to click listeners. It then passes the view model's result, destination and
 * message events to separate handler classes. Because termsBinding casts viewDataBinding on every
 * access, it can be used only after onCreateView has assigned it.
 */
package jp.fenroro.ui.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import app.biometric.PermissionHandler
import app.binding.CheckBoxBinding
import app.login.nav.PrivacyPolicyClickListener
import app.login.nav.TermsClickListener
import app.login.nav.TermsNavigationHandler
import app.login.nav.TermsNavigationHandler2
import app.login.nav.TermsResultNavigator
import app.login.viewmodel.AppTransitionViewModel
import observer.EventObserver as LiveDataObserver
import app.ui.progress.BaseFragment as BaseFragment2
import jp.fenroro.R
import jp.fenroro.model.datastore.MallDataStore
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermsFragment : BaseFragment2() {
    override val viewModel: AppTransitionViewModel by viewModel()

    /**
     * Koin's inject returns a Lazy, so the store is resolved the first time value is read.
     */
    val mallDataStore = inject<MallDataStore>()

    @JvmField
    val permissionChecker = lazy {
        PermissionHandler(this, TermsCheckCallback(this))
    }

    val termsBinding: CheckBoxBinding
        get() = viewDataBinding as CheckBoxBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate<CheckBoxBinding>(
                inflater,
                R.layout.fragment_terms,
                container,
                false
        ).apply {
        lifecycleOwner = viewLifecycleOwner
        setItem(viewModel)
        }
        return termsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 利用規約から戻ってきた時
        NavHostFragment.findNavController(this).run {
            // Reads results stored under these keys in this screen's back stack entry's saved
            // state (the terms web view writes them into the entry below it).
            currentBackStackEntry?.savedStateHandle?.run {
                // Each result is copied into the view model and then removed, so it is applied
                // only once and is not replayed when the view is created again.
                get<Boolean>("TERMS")?.let { terms ->
                    viewModel.run {
                        loadingFlag.value = terms
                    }
                    remove<Boolean>("TERMS")
                }
                // The privacy-policy result goes to errorFlag, following the same read-then-remove
                // pattern as TERMS.
                get<Boolean>("PRIVACY_POLICY")?.let { privacyPolicy ->
                    viewModel.run {
                        errorFlag.value = privacyPolicy
                    }
                    remove<Boolean>("PRIVACY_POLICY")
                }
            }
        }

        termsBinding.run {
            // 利用規約
            secondContainer.setOnClickListener(TermsClickListener(this@TermsFragment))
            // プライバシーポリシー
            firstContainer.setOnClickListener(PrivacyPolicyClickListener(this@TermsFragment))
        }

        // All three observers use viewLifecycleOwner, so they are dropped when the view is
        // destroyed and added again when it is recreated.
        viewModel.resultLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            TermsNavigationHandler2(this)
        ))

        viewModel.destination.observe(viewLifecycleOwner, LiveDataObserver(
            TermsNavigationHandler(this)
        ))
        viewModel.message.observe(viewLifecycleOwner, LiveDataObserver(
            TermsResultNavigator(this)
        ))

    }
}
