/*
 * Shows the user's cards in a list so one can be made the current card. Tapping a different card
 * sends an API04 request. When the Contents04 response arrives, onResponse stores the chosen card
 * and brand in the view model's shared data store and leaves the screen. onViewCreated builds the
 * list from contents03 and marks the card that matches contents04's control and security numbers,
 * so both must be filled before the view is created. Back presses, the binding's action callback,
 * re-selecting the current card and a finished API04 response all leave through the same back
 * callback.
 */
package app.cardselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import api.call.ApiType
import api.call.MallApiCall
import app.ui.progress.BaseFragment
import app.brand.Brand
import cardlist.CardListener
import cardlist.CardPresenter
import app.version.VersionHelper
import event.Event
import app.binding.RecyclerBinding2
import jp.fenroro.model.datastore.SaveData
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents03
import jp.fenroro.model.entity.Contents04
import jp.fenroro.model.entity.MallResponse
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.home.cardselect.CardSelectViewModel

class CardSelectFragment : BaseFragment() {
    /**
     * Koin supplies the view model, and its dataStore is the shared state this fragment reads when
     * building the list and writes after API04.
     */
    override val viewModel: CardSelectViewModel by viewModel()

    /**
     * 戻るボタン処理
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Popping the parent manager's back stack removes this fragment. Other paths in this
            // class call this method directly, not only the back dispatcher.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * APIレスポンス処理
     *
     * @param response APIレスポンス
     */
    override fun onResponse(response: BaseResponse) {
        // Only a MallResponse whose contents are Contents04 is handled. Any other response, or a
        // null contents, matches no branch and does nothing.
        when (val contents = (response as? MallResponse<*>)?.contents) {
            // API04のレスポンス
            is Contents04 -> {
                with(requireContext()) {
                    AnalyticsTracker.sendUserProperties(this)
                }
                // 選択カード情報を保存
                SaveData.IsCallUsers3.write(true)
                with(viewModel.dataStore) {
                    // A companyCode1 found in LEXUS_CODES selects LEXUS, and any other code,
                    // including null, selects TS.
                    mode = if (contents.companyCode1 in VersionHelper.LEXUS_CODES) Brand.LEXUS else Brand.TS
                    // The saved numbers come from the data store's crdKnrNo and crdSecNo, not from
                    // the response contents.
                    SaveData.SelectedCardNumber.write(crdKnrNo)
                    SaveData.SelectedCardSecurityNumber.write(crdSecNo)
                    // postValue delivers the null on the main thread later, while the value
                    // assignment on the next line takes effect at once.
                    contents05.postValue(null)
                    selectedDigit4Byte.value = Event(contents.digit4Byte)
                }
                // 戻る
                backCallback.handleOnBackPressed()
            }
        }
    }

    /**
     * クラス内で使用するバインディングプロパティ
     */
    val binding get() = viewDataBinding as RecyclerBinding2

    /**
     * 画面生成処理
     *
     * @param inflater レイアウトインフレーター
     * @param container コンテナ
     * @param savedInstanceState 保存済み状態
     * @return 応答Viewインスタンス
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // バインディングインスタンス作成
        val binding = RecyclerBinding2.inflate(inflater, container, false).apply {
            // ライフサイクルオーナーセット(→DataBinding)
            lifecycleOwner = viewLifecycleOwner
            // 画面要素パラメータ設定(→DataBinding)
            setItems(object : ActionCallback() {
                override fun run() {
                    // 戻る
                    backCallback.handleOnBackPressed()
                }
            })
        }
        // The base-class field must be set before the binding getter is used, because that getter
        // casts viewDataBinding back to RecyclerBinding2.
        viewDataBinding = binding
        return this.binding.root
    }

    /**
     * 画面Viewの生成後処理
     *
     * @param view 画面View
     * @param savedInstanceState 保存済み状態
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // cannot pop the stack after this screen is gone.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        // If contents03 or its cardList is null, the RecyclerView gets no layout manager or
        // adapter and stays empty.
        viewModel.dataStore.contents03.value?.let { contents ->
            contents.cardList?.let { cardList ->
                with(binding.recyclerView) {
                    layoutManager = LinearLayoutManager(requireContext())
                    // アダプタセット
                    adapter = CardPresenter(requireContext(), cardList, viewModel.dataStore.contents04.value!!.let {
                        // first throws NoSuchElementException when no card in the list matches
                        // contents04's control and security numbers.
                        cardList.first { card -> card.isSameAs(it.controlNo, it.securityNo) }
                    }).apply {
                        listener = object : CardListener {
                            override fun onCardSelected(card: Contents03.Card) {
                                // The check is against the data store's current crdKnrNo and
                                // crdSecNo, not against the card marked when the list was built.
                                if (card.isSameAs(viewModel.dataStore.crdKnrNo, viewModel.dataStore.crdSecNo)) {
                                    // 選択カード同一の場合は戻る
                                    backCallback.handleOnBackPressed()
                                } else {
                                    // 選択カード変更
                                    val selectViewModel = viewModel
                                    // The card's numbers are copied into locals so the request
                                    // lambda uses this card's values whenever MallApiCall runs it.
                                    val number = card.number
                                    val securityNumber = card.securityNumber
                                    selectViewModel.callApi(MallApiCall(ApiType.API04) {
                                        selectViewModel.requestCard(number, securityNumber)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the single-method type handed to the binding's setItems; its run is the binding's
     * route back to the back callback.
     */
    abstract class ActionCallback {
        abstract fun run()
    }
}
