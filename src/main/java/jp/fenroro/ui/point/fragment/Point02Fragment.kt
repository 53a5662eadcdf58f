/*
 * Shows point history for a year picked from a spinner. The spinner offers the current year and
 * the four years before it, and YearSelectedListener receives both the fragment and the label
 * list. Each response's pointHistoryDetail is written to the view model, and an observer on
 * historyState toggles the no-data note. The first fetch is for the current year, which matches
 * the spinner's initial selection.
 */
package jp.fenroro.ui.point.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.point.PointHistoryAdapter
import app.base.TabInnerFragment
import app.binding.SpinnerRecyclerBinding
import jp.fenroro.R
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents08
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.view.CommonToolbar
import listener.SpinnerTouchListener
import listener.YearSelectedListener
import logging.Logger
import app.point.viewmodel.Point02ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class Point02Fragment : TabInnerFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel: Point02ViewModel by viewModel()

    override fun onResponse(response: BaseResponse) {
        // Responses other than a MallResponse carrying Contents08 are ignored.
        val contents = (response as? MallResponse<*>)?.contents as? Contents08 ?: return
        vm().mutableHistory.value = contents.pointHistoryDetail
    }

    val binding get() = viewDataBinding as SpinnerRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = SpinnerRecyclerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setSpinnerItem(vm())
        }
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.spinner.apply {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val list = mutableListOf<String>()
            // Builds five labels, newest first: for a current year Y, index 0 is Y and index 4 is
            // Y - 4.
            for (n in year downTo year - 4) {
                list.add("$n 年")
            }
            adapter = ArrayAdapter(context, R.layout.custom_spinner_item, list).apply {
                setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
            }
            // Starts on the current year without animating the change, and does so before the
            // selection listener is attached.
            setSelection(INITIAL_INDEX, false)
            onItemSelectedListener = YearSelectedListener(this@Point02Fragment, list)
            setOnTouchListener(SpinnerTouchListener.INSTANCE)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = PointHistoryAdapter()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // The no-data note shows while the year has no history.
        vm().historyState.observe(viewLifecycleOwner) { binding.includedList.root.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE }
        // Loads the current year's history, which matches the label at INITIAL_INDEX.
        vm().fetchHistory(Calendar.getInstance().get(Calendar.YEAR).toString())
    }

    override fun getTabTitle() = getString(R.string.ts06_0200_00)
    override fun getToolbarDisplay() = CommonToolbar.ToolbarType.BACK
    fun vm() = viewModel

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
    }

    override fun onReset() {
        super.onReset()
        // take(4) drops the " 年" suffix and leaves the four-digit year; the cast relies on the
        // adapter holding the String labels built above.
        vm().fetchHistory((binding.spinner.selectedItem as String).take(4))
    }
}
