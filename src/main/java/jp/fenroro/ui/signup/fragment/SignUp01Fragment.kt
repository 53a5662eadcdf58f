/*
 * Shows the mail-reception notes screen, with a view model bound to the layout whose click events
 * are observed in onActivityCreated. A copy tap shows a toast and logs the event. A "cannot use
 * mail" tap logs, sets "isScroll" on the previous back-stack entry and navigates up, so SignUp00
 * scrolls to the card-number input. The back key is routed to the toolbar, which holds this
 * fragment's nav controller.
 */
package jp.fenroro.ui.signup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import app.core.analytics.Analytics
import app.core.analytics.EventAction
import app.core.analytics.EventLabel
import app.core.analytics.ScreenId
import app.core.databinding.FragmentReg010000Binding
import app.core.ui.base.BaseFragment
import app.core.ui.common.EventObserver
import app.core.ui.signup.viewmodel.SignUp01ViewModel

import jp.co.toyota_finance.ts3.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUp01Fragment : BaseFragment(){

    private lateinit var binding: FragmentReg010000Binding
    /**
     * The same instance is bound to the layout in onCreateView and observed in onActivityCreated,
     * so taps in the layout arrive as its events.
     */
    override val viewModel: SignUp01ViewModel by viewModel()

    /**
     * Activity
     * @param savedInstanceState Bundle
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // コピーのイベント
        viewModel.onCopyClickEvent.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, getString(R.string.reg01_0000_toast), Toast.LENGTH_SHORT).show()
            Analytics.logger.logEvent(ScreenId.REG010000, EventAction.BUTTON_TAP, EventLabel.COPY_DOMAIN)
        })

        // メールを利用できない場合
        viewModel.onNotUseMailClickEvent.observe(viewLifecycleOwner, EventObserver {
            Analytics.logger.logEvent(ScreenId.REG010000, EventAction.BUTTON_TAP, EventLabel.NOT_USE_MAIL)

            //遷移先（SignUp00）のSavedStateHandle()でisScrollをtrueにしてSignUp00でScrollを行うかの判定に使う
            findNavController().previousBackStackEntry?.savedStateHandle?.set("isScroll", true)
            // After the pop, the previous entry becomes current, and SignUp00's onViewCreated
            // reads and removes the flag set just above; setting it after navigateUp would target
            // the wrong entry.
            findNavController().navigateUp()
        })

        // 戻るキーのBackStack処理
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // Registered with viewLifecycleOwner; the binding read here already exists
                    // because onCreateView runs before onActivityCreated.
                    override fun handleOnBackPressed() {
                        binding.toolbar.onBackPressed()
                    }
                })

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReg010000Binding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout access to the view model, which is where the copy and "cannot use mail"
        // events come from.
        binding.viewModel = viewModel
        binding.toolbar.setBackButtonController(NavHostFragment.findNavController(this))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
