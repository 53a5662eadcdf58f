/*
 * Shows the user's cards as a selectable list, logs in with the chosen card, and handles the login
 * results. onViewCreated builds the card items from the data store and hands them to
 * CardSelectAdapter; picking a card turns on the button, and a click calls loginWithCard with the
 * selected item's number and security number. Responses come back through onResponse, onApiError
 * and onApiCallFinished, which save the selection, count attempts on the shared
 * AsyncLoginViewModel and let handleErrors pick the next step. Screen changes go through the
 * viewModel's destination LiveData to CardSelectNavigationHandler.
 */
package jp.fenroro.ui.login.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import api.call.ApiCallState
import app.analytics.AnalyticsTracker
import app.biometric.LoginDialogHelper
import app.brand.Brand
import app.binding.ButtonListBinding
import app.brand.DisplayFormats
import app.brand.ResetClickLock
import app.login.nav.BaseLoginFragment
import app.login.nav.CardSelectNavigationHandler
import app.login.viewmodel.AsyncLoginViewModel
import app.login.viewmodel.CardSelectViewModel
import app.login.viewmodel.loginWithCard
import app.version.CancelStatus
import app.version.VersionHelper
import jp.fenroro.R
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.model.entity.bff.BffLoginResponse
import jp.fenroro.model.entity.bff.BffResponse
import jp.fenroro.model.entity.bff.BffSendAuthCodeResponse
import jp.fenroro.ui.login.adapter.CardSelectAdapter
import logging.Logger
import observer.EventObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * カード選択画面のFragment
 * カードの選択、システムにログイン、ログイン画面に遷移
 */
class CardSelectFragment : BaseLoginFragment(), LoginDialogHelper.ResultListener {
    override val viewModel: CardSelectViewModel by viewModel()
    /**
     * The cast only works after onCreateView has assigned viewDataBinding, so read this no earlier
     * than onViewCreated.
     */
    val binding: ButtonListBinding get() = viewDataBinding as ButtonListBinding


    /**
     * Koin's sharedViewModel is scoped to the activity, so this instance and its attempt count are
     * shared with other fragments that request it.
     */
    override val loginViewModel: AsyncLoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment returns the root itself; the
        // lifecycle owner lets LiveData in the layout follow the view's lifecycle.
        val cardSelectBinding = ButtonListBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            this.lifecycleOwner = viewLifecycleOwner
            setList(viewModel)
        }
        viewDataBinding = cardSelectBinding
        return cardSelectBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //表示するカードの一覧の作成
        val cards = viewModel.dataStore.contents03.value?.cardList?.map {
            // SwitchOver and Canceled use the same label. When contents03 or its cardList is null,
            // the list is empty and nothing can be selected. Example: status None, name "A", brand
            // "B", grade "C" gives the text "A\nB C".
            val prefix = when (CancelStatus.from(it.cancelCode)) {
                CancelStatus.None -> ""
                CancelStatus.CancelEnabled ->
                    viewModel.contextProvider.formatString(R.string.ts00_0000_top_card_before_switching)
                CancelStatus.SwitchOver ->
                    viewModel.contextProvider.formatString(R.string.ts00_0000_top_card_canceled)
                CancelStatus.Canceled ->
                    viewModel.contextProvider.formatString(R.string.ts00_0000_top_card_canceled)
            }
            // The accident and cancel codes are turned into flags by VersionHelper.isEnabled, and
            // the number and security number are kept for the login call.
            CardSelectViewModel.CardItem(
                it.imageUrl,
                "$prefix${it.name}\n${it.brandName} ${it.gradeName}",
                it.digit4Byte,
                VersionHelper.INSTANCE.isEnabled(it.accidentCode),
                VersionHelper.INSTANCE.isEnabled(it.cancelCode),
                it.number,
                it.securityNumber
            )
        } ?: arrayListOf()

        binding.recyclerView.apply {
            adapter = CardSelectAdapter(
                requireContext(),
                cards
            ).apply {
                // The button is enabled the first time a selection is reported and is not disabled
                // again here.
                onSelectionChanged = {
                    binding.button.apply { if (!isEnabled) isEnabled = true }
                }
            }
        }
        binding.button.setOnClickListener { v ->
            //連打防止
            if (v != null && !DisplayFormats.clickLocked) {
                // The lock is a shared flag, and ResetClickLock clears it 500 ms later on the main
                // thread, so a second tap within that time is ignored.
                DisplayFormats.clickLocked = true
                //クリック無効の解除
                Handler(Looper.getMainLooper()).postDelayed(
                    ResetClickLock.INSTANCE,
                    500
                )
                v as AppCompatButton
                //ログインボタン
                (binding.recyclerView.adapter as CardSelectAdapter).let {
                    // Reads both values from the item at the adapter's selectedIndex.
                    viewModel.loginWithCard(
                        cardNumber = it.items[it.selectedIndex].number,
                        securityNumber = it.items[it.selectedIndex].securityNumber
                    )
                }
            }
        }

        //画面遷移のイベント処理の設定
        viewModel.destination.observe(
            viewLifecycleOwner,
            EventObserver<Class<*>> { CardSelectNavigationHandler(this).invoke(it) }
        )
    }

    //通信成功時の処理
    override fun onResponse(response: BaseResponse) {
        (response as? MallResponse<*>)?.let {
            val c04 = it.contents
            // Only a Contents04 payload is handled, and any other MallResponse content is ignored.
            if (c04 is Contents04) {
                //ブランドの設定
                viewModel.dataStore.mode =
                    if (VersionHelper.LEXUS_CODES.contains(
                            c04.companyCode1
                        )
                    )
                        // A companyCode1 found in LEXUS_CODES selects LEXUS, and any other code
                        // selects TS.
                        Brand.LEXUS
                    else
                        Brand.TS

                //カードの選択
                SaveData.SelectedCardNumber.write(c04.controlNo)
                // Stores the card identity returned by the server rather than the values that were
                // sent.
                SaveData.SelectedCardSecurityNumber.write(c04.securityNo)

                //選択成功したのでログイン可能
                SaveData.IsAutoLogin.write(true)

                // The attempt is counted before handleErrors, so handleErrors sees the updated
                // count.
                loginViewModel.incrementAttempts()
                handleErrors(this@CardSelectFragment)

                // User properties are sent only after the selection has been saved.
                AnalyticsTracker.sendUserProperties(requireContext())
            }
        }

        (response as? BffResponse)?.also {
            when (it) {
                is BffLoginResponse -> {
                    // ログイン成功時の処理
                    loginViewModel.incrementAttempts()
                    // Inside also, this still refers to the fragment, so this matches the call
                    // made for Contents04.
                    handleErrors(this)
                }
                is BffSendAuthCodeResponse -> {
                    // 認証コード送信成功時は次の画面へ
                    viewModel.navigate(loginViewModel.resolveLoginDestination())
                }
            }
        }
    }


    //通信エラー時の処理
    override fun onApiError(state: ApiCallState.Failure) {
        Logger.log("ログインエラー　$state")
        // Only the two login calls go through attempt counting, and every other failure goes to
        // the base handler.
        when (state.callName) {
            "API04", "BFF_LOGIN" -> {
                // The failure state is given to the login view model before the count, so
                // handleErrors can use it.
                loginViewModel.addObserver(state)
                //ここでロック回数更新
                loginViewModel.incrementAttempts()
                //ここで分岐処理
                handleErrors(this@CardSelectFragment)
            }
            else -> {
                super.onApiError(state)
            }
        }
    }

    /**
     * APIの呼び出しが失敗した時の処理
     * API04とBFF_LOGINは上限に達した時のみ共通処理に回す
     */
    override fun onApiCallFinished(call: String) {

        // Completion of a login call is passed to the base class only once the retry limit is
        // reached. Example: below the limit, the call is swallowed and the screen stays for
        // another try.
        if (call == "API04" || call == "BFF_LOGIN") {
            when (loginViewModel.isRetryLimitReached()) {
                false -> Unit
                else -> super.onApiCallFinished(call)
            }
        } else {
            super.onApiCallFinished(call)
        }
    }

    // 生体認証エラー時の処理
    override fun onBiometricError(type: LoginDialogHelper.DialogType) {
        // Only LOG_DLG_ERR018 causes navigation back to LoginFragment, and any other type is just
        // logged.
        when (type) {
            // カード追加ボタンが押されている場合、ログインに戻す
            LoginDialogHelper.DialogType.LOG_DLG_ERR018 -> viewModel.navigate(
                LoginFragment::class.java
            )
            else -> Logger.log("ありえない")
        }
    }

    /**
     * Kept empty so that dismissing a dialog leaves this screen as it is.
     */
    override fun onDialogDismissed(type: LoginDialogHelper.DialogType) {
        //何もしない
    }

    // 受け取ったIntentの処理
    fun onIntentReceived(intent: Intent?) {
        //ログイン画面に戻る
        viewModel.navigate(LoginFragment::class.java)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
