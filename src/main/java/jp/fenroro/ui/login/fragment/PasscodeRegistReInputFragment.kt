/*
 * Runs the passcode re-entry step of a login flow: it shows a code input with retry text, passes
 * each completed code to PasscodeRegistConfirmHandler, and routes destination events through
 * PasscodeRegistNavigator. API04 and BFF_LOGIN results, whether success or failure, count as an
 * attempt on the activity-shared view model and then go to handleErrors. A BffSendAuthCodeResponse
 * instead moves on to the destination that view model resolves. Biometric dialog results choose
 * between going back, returning to login, or calling API04 for the whole card list or for the
 * previously selected card.
 */
package jp.fenroro.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import api.call.ApiCallState
import api.call.ApiType
import api.call.MallApiCall
import app.analytics.AnalyticsTracker
import app.biometric.LoginDialogHelper
import app.brand.Brand
import app.binding.CodeInputBinding
import app.version.VersionHelper
import logging.Logger
import observer.EventObserver
import app.login.nav.BaseLoginFragment
import app.login.nav.PasscodeRegistConfirmHandler
import app.login.nav.PasscodeRegistNavigator
import app.login.nav.PasscodeRegistReInputFragmentArgs
import app.login.viewmodel.AsyncLoginViewModel
import app.login.viewmodel.CardRepositoryViewModel
import app.login.viewmodel.PasscodeCardCountCoroutine
import app.login.viewmodel.PasscodeCardListCoroutine
import jp.fenroro.R
import jp.fenroro.model.datastore.MallDataStore
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasscodeRegistReInputFragment : BaseLoginFragment(), LoginDialogHelper.ResultListener {

    val args by navArgs<PasscodeRegistReInputFragmentArgs>()

    private val loginViewModelLazy = viewModel<CardRepositoryViewModel>()
    /**
     * Fragment-scoped view model that owns navigation events, the card data store and API calls.
     */
    override val loginViewModel: CardRepositoryViewModel get() = loginViewModelLazy.value
    /**
     * Scoped to the host activity rather than this fragment, so the attempt counter and retry
     * limit are read from that shared instance.
     */
    override val viewModel: AsyncLoginViewModel by sharedViewModel()

    /**
     * Only valid after onCreateView assigns viewDataBinding.
     */
    val binding get() = viewDataBinding as CodeInputBinding
    @JvmField
    val dialogHelper = LoginDialogHelper(this)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * For API04 and BFF_LOGIN, a failure is recorded on the shared view model and counted as an
     * attempt before handleErrors runs; all other calls get the base handling.
     */
    override fun onApiError(failure: ApiCallState.Failure) {
        when (failure.callName) {
            "API04",
            "BFF_LOGIN" -> {
                viewModel.addObserver(failure)
                viewModel.incrementAttempts()
                handleErrors(this)
            }
            else -> {
                super.onApiError(failure)
            }
        }
    }

    override fun onResponse(response: BaseResponse) {
        if (response is MallResponse<*>) {
            when (val contents = response.contents) {
                is Contents04 -> {
                    // モード切替
                    val mallDataStore: MallDataStore by inject()
                    // A companyCode1 listed in LEXUS_CODES switches the mode to LEXUS; any other
                    // code, including unknown ones, gives TS.
                    mallDataStore.mode =
                        if (contents.companyCode1 in VersionHelper.LEXUS_CODES) {
                            Brand.LEXUS
                        } else {
                            Brand.TS
                        }
                    // These saved values are read back in the LOG_DLG_INF001 branch to find the
                    // previously selected card.
                    SaveData.SelectedCardNumber.write(contents.controlNo)
                    SaveData.SelectedCardSecurityNumber.write(contents.securityNo)
                    // A successful card response is also counted as an attempt.
                    viewModel.incrementAttempts()
                    handleErrors(this)
                    AnalyticsTracker.sendUserProperties(requireContext())
                }
            }
        }
        if (response is BffResponse) {
            when (response) {
                is BffLoginResponse -> {
                    viewModel.incrementAttempts()
                    handleErrors(this)
                }
                is BffSendAuthCodeResponse -> {
                    val destination = viewModel.resolveLoginDestination()
                    loginViewModel.navigate(destination)
                }
            }
        }
    }

    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) {}

    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        when (type) {
            LoginDialogHelper.DialogType.LOG_DLG_ERR018 -> {
                loginViewModel.navigate(LoginFragment::class.java)
            }
            LoginDialogHelper.DialogType.LOG_DLG_WAR003 -> {
                binding.toolbar.performBackClick()
            }
            LoginDialogHelper.DialogType.LOG_DLG_INF001 -> {
                Logger.log("")
                val apiType = ApiType.API04
                // Without a loaded card list, this does nothing.
                val cardList = loginViewModel.dataStore.contents03.value?.cardList ?: return
                // With zero or one card, the whole list goes to PasscodeCardListCoroutine and no
                // card is chosen from saved data.
                if (cardList.size <= 1) {
                    loginViewModel.callApi(
                        MallApiCall(apiType) { PasscodeCardListCoroutine(loginViewModel, cardList).execute() },
                        callName = apiType.name,
                        dismissWhenBack = false,
                    )
                } else {
                    // 前回選択カードが存在すれば、API04を呼ぶ
                    val cardNumber = SaveData.SelectedCardNumber.read()
                    val securityNumber = SaveData.SelectedCardSecurityNumber.read()
                    Logger.log("ログイン：前回選択カード=${if (cardNumber != null) "****" else null}")
                    // A card matches only if its accidentCode is "0" and both its number and its
                    // security number equal the saved values. For example, with three cards where
                    // the saved card has accidentCode "1", the result is empty and the user is
                    // sent to CardSelectFragment.
                    val foundCards: List<Contents03.Card>? =
                        loginViewModel.dataStore.contents03.value?.cardList
                            ?.filter { it.accidentCode == "0" }
                            ?.filter {
                                it.number == cardNumber && it.securityNumber == securityNumber
                            }
                    Logger.log("ログイン：発見カード=${foundCards?.size}")
                    // If several cards match, only the first one is used.
                    val foundCard = if (foundCards.isNullOrEmpty()) null else foundCards[0]
                    if (foundCard == null) {
                        loginViewModel.navigate(CardSelectFragment::class.java)
                    } else {
                        loginViewModel.callApi(
                            MallApiCall(apiType) { PasscodeCardCountCoroutine(loginViewModel, foundCard).execute() },
                            callName = apiType.name,
                            dismissWhenBack = false,
                        )
                    }
                }
            }
            else -> {
                // Any other dialog type is only logged.
                Logger.log("ありえない")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        return DataBindingUtil.inflate<CodeInputBinding>(
            inflater,
            R.layout.fragment_passcode_input,
            container,
            false
        ).run {
            // Binding LiveData to the view lifecycle stops updates once this view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewDataBinding = this
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.apply {
                backButtonController = findNavController()
            }
            // The first text is hidden and the input is cleared, so each new view starts with an
            // empty code.
            firstText.visibility = View.GONE
            codeInput.reset()
        }
        // ハードウェア戻るボタン
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            binding.toolbar.performBackClick()
        }
        binding.toolbar.apply {
            setTitle(R.string.log02_0100_login_pass_code_retry_title)
        }
        binding.secondText.setText(R.string.log02_0100_login_pass_code_retry_message_default)
        binding.codeInput.setOnCodeInputCompleteListener { PasscodeRegistConfirmHandler(binding, this).invoke(it) }
        // Navigation requests from loginViewModel are handled only while this fragment's view
        // exists.
        loginViewModel.destination.observe(
            viewLifecycleOwner,
            EventObserver<Class<*>> { PasscodeRegistNavigator(this).invoke(it) }
        )
    }

    /**
     * For API04 and BFF_LOGIN, the base finish handling is skipped until the retry limit is
     * reached; every other call always reaches it.
     */
    override fun onApiCallFinished(call: String) {
        when (call) {
            "API04",
            "BFF_LOGIN" ->
                if (viewModel.isRetryLimitReached()) {
                    super.onApiCallFinished(call)
                }
            else -> {
                super.onApiCallFinished(call)
            }
        }
    }

    /**
     * Any new intent sends the flow back to LoginFragment, and the intent's contents are not read.
     */
    fun onNewIntent(intent: Intent) {
        loginViewModel.navigate(LoginFragment::class.java)
    }
}
