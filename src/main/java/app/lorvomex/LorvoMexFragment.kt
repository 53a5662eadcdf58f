/*
 * Confirmation screen that shares the activity-scoped HomeViewModel and swallows back presses
 * while its view exists, so the user can leave only through one of four click targets. Each target
 * takes a process-wide click lock, pops this screen off the parent back stack, passes a visibility
 * flag to the shared view model and sends an analytics event. The two buttons also store the
 * checkbox state and choose their event from it.
 */
package app.lorvomex

import app.analytics.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.brand.DisplayFormats
import app.home.HomeViewModel
import app.binding.ConfirmFormBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.screens.AmountHiddenPrompt
import app.ui.progress.BaseFragment

class LorvoMexFragment : BaseFragment() {
    /**
     * Because the view model is shared with the activity, values set here stay in place after this
     * fragment is popped.
     */
    override val viewModel: HomeViewModel by sharedViewModel()
    private val backCallback = BackCallback()

    // Swallows back presses while this screen is shown
    class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ConfirmFormBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets LiveData expressions in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // onViewCreated casts this back to ConfirmFormBinding, so it must be assigned here first.
        this.viewDataBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
        AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountShownPrompt())
        val binding = viewDataBinding as ConfirmFormBinding
        binding.secondaryButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Ignores further taps until the lock is released 500 ms later
                    if (v != null && !DisplayFormats.clickLocked) {
                        // The lock is a single shared flag, so taps on any target guarded by it
                        // are dropped too; for example, a tap at 0 ms locks, a tap on another
                        // button at 300 ms is ignored and a tap at 600 ms goes through.
                        DisplayFormats.clickLocked = true
                        Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                        // The checkbox state is stored before leaving, and it also picks which of
                        // the two events is sent below.
                        viewModel.setHideBillingDialog(binding.checkBox.isChecked)
                        // The secondary button passes false; the primary button follows the same
                        // flow but passes true.
                        popBackAndSetHidden(visibility = false)
                        if (binding.checkBox.isChecked) {
                            AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenNoNextPrompt())
                        } else {
                            AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenNextPrompt())
                        }
                    }
                }
            }
        )
        binding.primaryButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (v != null && !DisplayFormats.clickLocked) {
                        DisplayFormats.clickLocked = true
                        Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                        viewModel.setHideBillingDialog(binding.checkBox.isChecked)
                        popBackAndSetHidden(visibility = true)
                        if (binding.checkBox.isChecked) {
                            AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenCnNoNextButtonPrompt())
                        } else {
                            AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenCnNextButtonPrompt())
                        }
                    }
                }
            }
        )
        binding.iconView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (v != null && !DisplayFormats.clickLocked) {
                        DisplayFormats.clickLocked = true
                        Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                        // The icon and the frame skip storing the checkbox state, so only the two
                        // buttons record it.
                        popBackAndSetHidden(visibility = true)
                        AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenCnTopPrompt())
                    }
                }
            }
        )
        binding.frameView.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (v != null && !DisplayFormats.clickLocked) {
                        DisplayFormats.clickLocked = true
                        Handler(Looper.getMainLooper()).postDelayed({ DisplayFormats.clickLocked = false }, 500L)
                        popBackAndSetHidden(visibility = true)
                        AnalyticsTracker.sendEvent(AmountHiddenPrompt.AmountHiddenCnOverseasPrompt())
                    }
                }
            }
        )
    }

    /**
     * Pops first and then passes visibility straight to setBillingAmountVisible on the
     * activity-scoped model, so the value outlives this fragment.
     */
    private fun popBackAndSetHidden(visibility: Boolean) {
        parentFragmentManager.popBackStack()
        viewModel.setBillingAmountVisible(visibility)
    }
}
