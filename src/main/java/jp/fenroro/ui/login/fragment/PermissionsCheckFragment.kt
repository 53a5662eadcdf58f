/*
 * Runs the permissions check screen. It inflates a data-bound layout, turns the view model's
 * destination events into navigation, and shows a row for the Bluetooth-connect permission and one
 * for the phone-number permission when that permission is not granted. Destinations that are not
 * listed fall through to biometric authentication in the lazily built PermissionHandler.
 * onViewCreated registers the destination observer first, then asks the handler about each
 * permissionData entry. The result launcher is a property initializer, so it is registered while
 * the fragment is constructed, which is before creation as registerForActivityResult requires.
 */
package jp.fenroro.ui.login.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.NavDirections
import app.biometric.PermissionHandler
import app.binding.PermissionsCheckBinding
import app.callback.LoginResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import logging.Logger
import app.login.nav.PermissionsCheckClickListener
import app.login.viewmodel.CardRootViewModel
import androidx.navigation.ActionOnlyNavDirections as ActionNavDirections
import observer.EventObserver as LiveDataObserver
import app.ui.progress.BaseFragment as BaseFragment2
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class PermissionsCheckFragment : BaseFragment2() {
    override val viewModel: CardRootViewModel by viewModel()

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Built on first use, which is the copy taken in onViewCreated or the fallback branch of the
     * destination observer, whichever runs first; after that, both use this one handler with its
     * callback.
     */
    private val permissionChecker by lazy {
        PermissionHandler(this, PermissionsCheckCallback(this))
    }

    @SuppressLint("MissingPermission", "HardwareIds")
    val permissionLauncher = registerForActivityResult(
        RequestMultiplePermissions(),
        LoginResultCallback(this, 19)
    )

    // データバインディング 初期化
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.instance.log("権限：")
        // Stored in the base class field as a general binding, so the cast to
        // PermissionsCheckBinding below depends on this layout.
        viewDataBinding =
            DataBindingUtil.inflate<PermissionsCheckBinding>(
            inflater,
            R.layout.fragment_permissions_check,
            container,
            false
        ).apply {
            // Binding to the view lifecycle, not the fragment's, stops LiveData-backed expressions
            // from updating a destroyed view.
            lifecycleOwner = viewLifecycleOwner
            setFragment(this@PermissionsCheckFragment)
        }
        return (viewDataBinding as PermissionsCheckBinding).root
    }

    /** Set once the screen has been resumed. */
    private var resumed = false

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 遷移先によって処理を切り替える
        viewModel.destination.observe(viewLifecycleOwner, LiveDataObserver { destination ->
            Logger.instance.log("権限：${destination.simpleName}")
            // Matches on Class object equality, so only these exact classes are handled; a
            // subclass falls to the else branch.
            when (destination) {
                PermissionsCheckFragment::class.java -> {
                    // 何もしない
                }
                FirstFragment::class.java -> {
                    // 初期メニュー画面へ
                    NavHostFragment.findNavController(this).navigate(NavDirections.toFirst())
                }
                LoginFragment::class.java -> {
                    // ログイン画面へ
                    if (SaveData.IsAutoLogin.read()) {
                        NavHostFragment.findNavController(this).navigate(NavDirections.toLogin())
                    } else {
                        NavHostFragment.findNavController(this).navigate(NavDirections.toLogin())
                    }
                }
                TermsFragment::class.java -> {
                    // 利用規約画面へ
                    NavHostFragment.findNavController(this).navigate(ActionNavDirections(R.id.action_from_me_to_terms))
                }
                PasscodeInputFragment::class.java -> {
                    // パスコード入力画面へ
                    NavHostFragment.findNavController(this).navigate(NavDirections.toPasscodeInput())
                }
                else -> {
                    // Any destination class without its own branch starts biometric authentication
                    // instead of navigating.
                    permissionChecker.startBiometricAuth()
                }
            }
        })

        // 許可確認
        val permissionChecker = permissionChecker
        val permissionsBinding = (viewDataBinding as PermissionsCheckBinding)
        // If the fragment has no activity, mapNotNull drops every entry and no row is shown;
        // otherwise each entry becomes key and checkPermission result.
        permissionChecker.permissionData.mapNotNull {
            activity?.let { activity -> Pair(it.key, permissionChecker.checkPermission(activity, it.key, it.value)) }
        }.forEach {
            val key = it.first
            val value = it.second
            if (key == Manifest.permission.BLUETOOTH_CONNECT) {
                // The stored count gates the prompt, so the row appears only for counts 0 and 1;
                // with a stored 2 it stays hidden even while the permission is denied.
                val count = SaveData.DeviceNameAcquisitionCount.read().toInt()
                Logger.instance.log("権限：${key} ${value} ${count}")
                if (value.not() && count < 2) {
                    permissionsBinding.terminalName.let { binding ->
                        binding.root.isVisible = true
                        // The listener gets this fragment and the specific row binding, so each
                        // row handles its own permission.
                        binding.contentLayout.setOnClickListener(PermissionsCheckClickListener(this, binding))
                    }
                }
            } else if (key == permissionChecker.getPhoneNumberPermission()) {
                val count = SaveData.PhoneNumberAcquisitionCount.read().toInt()
                Logger.instance.log("権限：${key} ${value} ${count}")
                if (value.not() && count < 2) {
                    permissionsBinding.phone.let { binding ->
                        binding.root.isVisible = true
                        binding.contentLayout.setOnClickListener(PermissionsCheckClickListener(this, binding))
                    }
                }
            }
        }
    }
}
