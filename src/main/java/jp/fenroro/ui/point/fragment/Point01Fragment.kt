/*
 * Shows expired-point details in a tab, gathering them month by month through repeated API calls.
 * Each response goes to onResponse, which filters entries into the view model's list, moves the
 * view model's calendar forward one month, and then either requests the next month or publishes
 * the list. The view model's firstPage and requesting flags are shared with the API hooks, so
 * progress is shown only for the first page and once per chain of calls. A custom layout manager
 * and a paging scroll listener ask the view model for more data.
 */
package jp.fenroro.ui.point.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.point.ExpiredPointDetailAdapter
import api.call.ApiCallState
import app.base.TabInnerFragment
import app.binding.RecyclerIncludeBinding
import jp.fenroro.R
import jp.fenroro.model.entity.BaseResponse
import jp.fenroro.model.entity.Contents09
import jp.fenroro.model.entity.MallResponse
import jp.fenroro.view.CommonToolbar
import listener.PagingScrollListener
import logging.Logger
import jp.fenroro.ui.point.viewmodel.Point01ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class Point01Fragment : TabInnerFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    override val viewModel: Point01ViewModel by viewModel()

    /**
     * Clears requesting after a failure, so a later chain of calls can show progress again.
     */
    override fun onApiError(state: ApiCallState.Failure) {
        super.onApiError(state)
        vm().requesting = false
    }

    /**
     * Progress shows only for the first page, and not for follow-up calls made while a chain of
     * requests is already running.
     */
    override fun onApiCallStarted(call: String) {
        if (vm().firstPage && !vm().requesting) {
            super.onApiCallStarted(call)
        }
    }

    override fun onApiCallFinished(call: String) {
        if (vm().firstPage) {
            super.onApiCallFinished(call)
        }
    }

    override fun onResponse(response: BaseResponse) {
        // Responses other than a MallResponse carrying Contents09 are ignored.
        val contents = (response as? MallResponse<*>)?.contents as? Contents09 ?: return
        val model = vm()
        var showMore = false
        contents.expiredPointDetail?.let {
            // Keeps a detail only if at least one of its expired points has a non-empty pointName,
            // kmtName or sikkoYoteiPt; details whose point list is null or empty are dropped.
            model.pointDetails.addAll(it.filter { detail -> detail.expiredPointList?.filter { point -> listOf(point.pointName, point.kmtName, point.sikkoYoteiPt).any { item -> !item.isNullOrEmpty() } }?.isNotEmpty() == true })
            // The first page keeps searching until 10 details are gathered, so 3 collected means
            // another call; later pages stop as soon as the list holds at least one item.
            showMore = model.pointDetails.size >= if (model.firstPage) 10 else 1
        }
//        （A）戻ってきた年月が現在の年月+5年を跨ぐ場合
//        （B）取得済みの件数が１０件以上の場合（１回目の呼び出し）
//        ２回目以降の呼び出しでは、１件でも結果があれば表示する

        model.calendar.add(Calendar.MONTH, 1)
        // Requests the next month until enough details are found or the calendar moves past five
        // years beyond the current year.
        if (!showMore && model.calendar.get(Calendar.YEAR) <= Calendar.getInstance().get(Calendar.YEAR) + 5) {
            model.callApi09()
        } else {
            model.mutableExpiredPoints.value = model.pointDetails
            model.requesting = false
            // On later pages the flag is always true, which hides the no-data note; on the first
            // page it is true only when expiredPoints holds items.
            model.mutableExpiredLoading.value =
                if (model.firstPage) model.expiredPoints.value?.isNotEmpty() == true else true
        }
    }

    /**
     * Valid only after onCreateView has assigned viewDataBinding; the cast fails for any other
     * binding type.
     */
    val binding get() = viewDataBinding as RecyclerIncludeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = RecyclerIncludeBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setShopItem(vm())
        }
        return inflateInnerView(inflater, container, binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false) {

                // Loads more when the list cannot scroll and the drag was not consumed
                override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
                    val scrolled = if (orientation == HORIZONTAL) 0 else super.scrollVerticallyBy(dy, recycler, state)
                    // Loads more only when every row fits, so the list cannot scroll in either
                    // direction, and more than 20 px of a forward scroll went unconsumed, e.g. dy
                    // 30 with 0 scrolled leaves 30.
                    if (!this@apply.canScrollVertically(-1) && !this@apply.canScrollVertically(1) && dy - scrolled > 20 && vm().isCalendarInRange()) {
                        vm().loadMore()
                    }
                    return scrolled
                }
            }
            adapter = ExpiredPointDetailAdapter()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            addOnScrollListener(PagingScrollListener(this, this@Point01Fragment))
        }
        // Found points hide the no-data note; none show it.
        vm().expiredLoading.observe(viewLifecycleOwner) { binding.includedList.root.visibility = if (it) View.GONE else View.VISIBLE }
        // Starts from a reset view model, with the observer above already attached so it sees the
        // first result.
        vm().reset()
    }

    override fun onReset() {
        super.onReset()
        (binding.recyclerView.adapter as? ExpiredPointDetailAdapter)?.apply {
            // Clears the rows before resetting the view model, so stale details from the previous
            // search are not shown.
            details.clear()
            notifyDataSetChanged()
        }
        vm().reset()
    }

    override fun getTabTitle() = getString(R.string.ts06_0100_00)
    override fun getToolbarDisplay() = CommonToolbar.ToolbarType.BACK
    fun vm() = viewModel

    override fun onResume() {
        super.onResume()
        Logger.log("onResume")
    }
}
