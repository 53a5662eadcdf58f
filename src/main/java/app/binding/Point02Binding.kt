/*
 * Binds a spinner screen's point history list and an included title panel. setSpinnerItem (0x4),
 * changes in the history LiveData (0x2) and invalidateAll (0x8) OR bits into dirtyFlags under a
 * lock. executeBindings snapshots and clears those bits, and for any bit in 0xe it re-reads the
 * history. It shows the list only when the list has rows, then replaces the adapter's contents
 * wholesale. The title is set only on full invalidation, and invalidation, lifecycle and pending
 * checks are forwarded to the included panel.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.point.PointHistoryAdapter
import app.point.viewmodel.Point02ViewModel
import jp.fenroro.R as AppR
import jp.fenroro.model.entity.Contents08

class Point02Binding : SpinnerRecyclerBinding {

	private var dirtyFlags: Long = -1

	constructor(bindingComponent: DataBindingComponent?, root: View)
		: this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

	/**
	 * Slot 4 is the spinner, found by its view id through sViewsWithIds. Slot 3 is the included
	 * title panel and slot 2 is the list.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
		: super(bindingComponent, root, 2, bindings[3] as TitleBinding,
		bindings[2] as RecyclerView, bindings[4] as AppCompatSpinner)
	 {
		(bindings[0] as LinearLayoutCompat).tag = null
		(bindings[1] as FrameLayout).tag = null
		
		setContainedBinding(includedList)

		recyclerView.tag = null
		root.setTag(R.id.dataBinding, this)
		invalidateAll()
	}

	override fun executeBindings() {
		var dirtyFlags: Long
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}

		val spinnerPoints: List<Contents08.HistoryDetail>?
		if (dirtyFlags and 0xeL != 0L) {
			// Registering under local id 1 makes later history updates return through
			// onFieldChange as bit 0x2, which falls inside the 0xe mask.
			val historyLiveData: LiveData<List<Contents08.HistoryDetail>?>? = spinnerItem?.historyState
			updateLiveDataRegistration(1, historyLiveData)
			spinnerPoints = historyLiveData?.value
		} else {
			spinnerPoints = null
		}
		// Example: a null or empty list gives isShow false and GONE, while three entries give
		// VISIBLE. The value is applied only when a bit in 0xe is set.
		val isShow = spinnerPoints != null && spinnerPoints.size > 0
		val visibleValue = if (isShow) View.VISIBLE else View.GONE
		if (dirtyFlags and 0x8L != 0L) {

			includedList?.title = root.resources.getString(AppR.string.ts06_0200_02)
		}
		if (dirtyFlags and 0xeL != 0L) {

			recyclerView.visibility = visibleValue
			recyclerView.apply {
				// Every non-empty update clears and refills history, and the cast needs a
				// PointHistoryAdapter already attached. An empty update leaves the old rows in the
				// adapter while the view is hidden.
				if (spinnerPoints != null && spinnerPoints.isNotEmpty()) {
					(adapter as PointHistoryAdapter).apply {
						history.clear()
						history.addAll(spinnerPoints)
						notifyDataSetChanged()
					}
				}
			}
		}
		includedList?.executePendingBindings()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		return when (localFieldId) {
			0 -> {
				if (fieldId != BR._all) {
					return false
				}
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x1L
				}
				return true
			}
			1 -> {
				if (fieldId != BR._all) {
					return false
				}
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x2L
				}
				return true
			}
			else -> false
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		if (includedList?.hasPendingBindings()?:false) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L
		}
		includedList?.invalidateAll()
		requestRebind()
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		includedList?.setLifecycleOwner(lifecycleOwner)
	}

	override fun setSpinnerItem(spinnerItem: Point02ViewModel?) {
		this.spinnerItem = spinnerItem
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x4L
		}
		super.notifyPropertyChanged(54)
		super.requestRebind()
	}

	companion object {

		private val sIncludes: ViewDataBinding.IncludedLayouts
		private val sViewsWithIds: SparseIntArray

		init {
			sIncludes = ViewDataBinding.IncludedLayouts(5)
			sIncludes.setIncludes(1, arrayOf("parts_point_no_data"), intArrayOf(3), intArrayOf(AppR.layout.parts_point_no_data))
			sViewsWithIds = SparseIntArray()
			sViewsWithIds.put(AppR.id.spinner, 4)
		}
	}
}
