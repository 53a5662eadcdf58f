/*
 * Builds the login-settings screen for biometric, passcode, auto-login and manual-login rows, with
 * six visibility flags from AutoLoginViewModel bound in onCreateView. Each row's click handler
 * first takes the shared clickLocked flag and posts ResetClickLock to the main looper 500 ms
 * later, so taps are ignored while the flag is set. A tap changes a setting only when that row's
 * checkbox is unchecked. Some rows then call viewModel.navigate, and the destination observer maps
 * the emitted class to a navigation action. Biometric support is checked once at inflation to hide
 * the biometric row, and again on each tap to choose a dialog.
 */
package jp.fenroro.ui.menu.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import androidx.navigation.fragment.findNavController
import app.base.TabInnerFragment
import androidx.databinding.DataBindingUtil
import app.binding.StatusBinding
import app.brand.DisplayFormats.clickLocked
import app.brand.ResetClickLock
import app.biometric.LoginDialogHelper
import observer.EventObserver
import jp.fenroro.R
import jp.fenroro.view.CommonToolbar
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.menu.AutoLoginViewModel

class MenuLoginSettingFragment : TabInnerFragment(), LoginDialogHelper.ResultListener {

    /**
     * Koin's viewModel() scopes this instance to the fragment, so it is not shared with other
     * screens.
     */
    override val viewModel: AutoLoginViewModel by viewModel()

    /**
     * Built once per fragment with this fragment, which implements
     * LoginDialogHelper.ResultListener; each showDialog call passes the fragment again.
     */
    private val biometricDialog = LoginDialogHelper(this)

    val binding: StatusBinding
        get() = viewDataBinding as StatusBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil
        .inflate<StatusBinding>(inflater, R.layout.fragment_menu_login_setting, container, false)
        .also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setTitle(getString(R.string.mn06_0100_01))
            it.setFirstVisible(viewModel.biometricSetting)
            it.setSecondVisible(viewModel.passCodeSetting)
            it.setThirdVisible(viewModel.autoLoginSetting)
            it.setFourthVisible(viewModel.manualLoginSetting)
            it.setFifthVisible(viewModel.biometricEnabled)
            it.setSixthVisible(viewModel.passCodeEnabled)
            viewDataBinding = it
            viewModel.loadSettings()

            // Only BIOMETRIC_ERROR_NO_HARDWARE hides the biometric row and its divider; any other
            // result keeps the row and is handled when it is tapped.
            if (BiometricManager.from(requireContext()).canAuthenticate(Authenticators.BIOMETRIC_STRONG) ==
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
            ) {
                binding.secondItem.root.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }
        }.let { inflateInnerView(inflater, container, binding.root) }

    override fun getTabTitle(): String = getString(R.string.mn06_0100_00)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            secondItem.root.setOnClickListener {
                it ?: return@setOnClickListener
                // clickLocked lives in DisplayFormats, so one tap blocks every row here, not just
                // this one. For example, with taps at 0 ms and 300 ms, the second is ignored
                // because ResetClickLock is not posted to run until 500 ms.
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)
                    val biometricManager = BiometricManager.from(requireContext())
                    // Availability is queried again on each tap because enrollment or lock state
                    // can change after the screen was built.
                    when (biometricManager.canAuthenticate(Authenticators.BIOMETRIC_STRONG)) {
                        BiometricManager.BIOMETRIC_SUCCESS -> {
                            Logger.log("生体認証：使用可")
                            // A checked box makes the tap a no-op apart from the lock; an
                            // unchecked one changes the setting, then emits the class mapped to
                            // the passcode-registration authentication action below.
                            if (!secondItem.checkBox.isChecked) {
                                viewModel.changeBiometricSetting()
                                viewModel.navigate(MenuPasscodeRegistAuthErrorFragment::class.java)
                            }
                        }

                        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                            Logger.log("生体認証：非対応デバイス")
                        }

                        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                            Logger.log("生体認証：OSでロック中")
                            biometricDialog.showDialog(
                                this@MenuLoginSettingFragment,
                                LoginDialogHelper.DialogType.LOG_DLG_WAR005
                            )
                        }

                        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                            Logger.log("生体認証：未登録")
                            biometricDialog.showDialog(
                                this@MenuLoginSettingFragment,
                                LoginDialogHelper.DialogType.LOG_DLG_WAR004
                            )
                        }

                        else -> {
                            Logger.log("生体認証：使用不可")
                            biometricDialog.showDialog(
                                this@MenuLoginSettingFragment,
                                LoginDialogHelper.DialogType.LOG_DLG_WAR006
                            )
                        }
                    }
                }
            }

            // firstContainer and secondContainer both lead to the passcode-change screen.
            firstContainer.setOnClickListener {
                it ?: return@setOnClickListener
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)
                    viewModel.navigate(MenuPasscodeChangeFragment::class.java)
                }
            }

            fourthItem.root.setOnClickListener {
                it ?: return@setOnClickListener
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)
                    // Same object as fourthItem from the with receiver. The setting is changed
                    // before navigating to passcode registration.
                    if (!binding.fourthItem.checkBox.isChecked) {
                        viewModel.changePasscodeSetting()
                        viewModel.navigate(MenuPasscodeRegistFragment::class.java)
                    }
                }
            }

            secondContainer.setOnClickListener {
                it ?: return@setOnClickListener
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)
                    viewModel.navigate(MenuPasscodeChangeFragment::class.java)
                }
            }

            // The auto-login and manual-login rows only change a setting and emit no destination.
            firstItem.root.setOnClickListener {
                it ?: return@setOnClickListener
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)

                    if (!firstItem.checkBox.isChecked) {
                        viewModel.changeAutoLoginSetting()
                    }
                }
            }

            thirdItem.root.setOnClickListener {
                it ?: return@setOnClickListener
                if (!clickLocked) {
                    clickLocked = true
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(ResetClickLock.INSTANCE, 500)

                    if (!thirdItem.checkBox.isChecked) {
                        viewModel.changeManualLoginSetting()
                    }
                }
            }
        }

        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed. System back only pops the stack and never calls onClickBackButton, unlike the
        // toolbar button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })

        // Emitted classes are compared with class literals; any class not listed is ignored, and
        // each action is navigated with no arguments or options.
        viewModel.destination.observe(viewLifecycleOwner, EventObserver<Class<*>> {
            when (it) {
                MenuPasscodeRegistAuthErrorFragment::class.java -> findNavController().navigate(
                    R.id.action_menu_login_setting_to_menu_passcode_regist_authentication, null, null
                )
                MenuPasscodeRegistFragment::class.java -> findNavController().navigate(R.id.action_menu_login_setting_to_menu_passcode_regist, null, null)
                MenuPasscodeChangeFragment::class.java -> findNavController().navigate(
                    R.id.action_login_setting_to_passcode_change,
                    null,
                    null
                )
            }
        })
        toolbar.backButtonListener = View.OnClickListener {
            viewModel.onClickBackButton()
            findNavController().navigateUp()
        }
    }

    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.BACK

    /**
     * Dismissal of any dialog type needs no action on this screen.
     */
    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) = Unit

    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        // Dialog types at these positions need no follow-up action
        when (type.ordinal) {
            20, 21, 23 -> Logger.log("何もしない")
            else -> Logger.log("ありえない")
        }
    }
}
