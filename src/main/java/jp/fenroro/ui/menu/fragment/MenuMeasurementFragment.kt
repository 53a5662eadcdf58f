/*
 * Shows a measurement screen. Creating the view asks the view model for the measurement result.
 * onResponse then writes the app version, login account and card info into text views, logs every
 * field of the result, and rebuilds the list adapter. The text views are filled from the response
 * object, but the list rows come from viewModel.dataStore.measurementResult, so one response pass
 * reads two sources. The binding getter only works after onCreateView has assigned
 * viewDataBinding.
 */
package jp.fenroro.ui.menu.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.TabInnerFragment
import app.binding.MeasurementBinding
import jp.fenroro.R
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.intermediate_server.MeasurementResultResponse
import jp.fenroro.view.CommonToolbar
import logging.Logger
import app.ui.measurement.MeasurementAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.menu.IntermediateServerViewModel

class MenuMeasurementFragment : TabInnerFragment() {

    //region ViewModel
    private val measurementViewModel: IntermediateServerViewModel by viewModel()

    //endregion

    // 共通のDataBindingを測定画面の型で取得
    val binding: MeasurementBinding
        get() = viewDataBinding as MeasurementBinding

    // region ライフサイクル

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewDataBinding = MeasurementBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Called once per view creation, before the view is returned; viewModel resolves to
        // measurementViewModel through the override at the end of the class.
        viewModel.getMeasurementResult()

        return inflateInnerView(inflater, container, binding.root)
    }

    /**
     * 測定結果のログ出力と一覧表示
     */
    override fun onResponse(response: BaseResponse) {

        // Responses of any other type skip the text fields and logging but still reach the list
        // rebuild below, and a null result leaves the text views unchanged.
        if (response is MeasurementResultResponse) {
            response.result?.let { baseIt ->

                binding.appVersionText.text = baseIt.appVersion
                binding.loginAccountText.text = baseIt.loginAccount
                binding.cardInfoText.text = baseIt.cardInfo

                Logger.debug("getLog : appVersion ${baseIt.appVersion}")
                Logger.debug("getLog : deviceId ${baseIt.deviceId}")
                Logger.debug("getLog : loginAccount ${baseIt.loginAccount}")
                Logger.debug("getLog : cardInfo ${baseIt.cardInfo}")

                baseIt.measurementInfo.forEachIndexed { index, info ->
                    Logger.debug("getLog : ($index) $info")
                }
            }
        }

        // Read from the data store rather than from response, so an absent stored result or absent
        // measurementInfo gives an empty list instead of an error.
        val result = viewModel.dataStore.measurementResult.value

        // リスト切り替え
        val measurementInfo: ArrayList<IntermediateServerViewModel.MeasurementItem> =
            result?.measurementInfo?.let { it -> it.map { IntermediateServerViewModel.MeasurementItem(it.measurementNumber.toString(), it.measurementScreenId, it.measurementScreen, it.measurementProcessing, it.measurementTime, it.measurementProgressTime) } as ArrayList }
                ?: arrayListOf()

        // A new adapter is built on every response, replacing the previous rows; for example,
        // three stored measurements give three rows, each with measurementNumber turned into a
        // string such as "1".
        with(binding.measurementList) {
            adapter = MeasurementAdapter(requireContext(), measurementInfo)
        }
    }

    /**
     * ToolBarのタイトル
     */
    override fun getTabTitle(): String = getString(R.string.mn99_0000_menu_measurement_title)

    /**
     * ToolBarのアイコン
     */
    override fun getToolbarDisplay(): CommonToolbar.ToolbarType = CommonToolbar.ToolbarType.BACK

    /**
     * TabInnerFragment 要オーバーライド
     */
    override val viewModel: IntermediateServerViewModel get() = measurementViewModel
    // endregion

}
