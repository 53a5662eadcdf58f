/*
 * Binds a permission-request screen made of a toolbar, a next button and two included expandable
 * permission panels. Setters and field-change callbacks OR bits into dirtyFlags under a lock, and
 * executeBindings takes and clears those bits in one step. It then updates only the views whose
 * bits were set. Bit 0x8 comes from invalidateAll and sets the fixed resource texts. Bit 0x4 comes
 * from setFragment and, like 0x8, rebinds the button's click callback.
 */
package app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LifecycleOwner
import jp.fenroro.R as AppR
import jp.fenroro.ui.login.fragment.PermissionsCheckFragment
import jp.fenroro.view.CommonToolbar
import app.biometric.PermissionHandler
import app.analytics.AnalyticsTracker
import app.screens.AppUsagePermissionScreen
import logging.Logger
import app.util.ViewBindingAdapters.setOnClick
import app.binding.ExpandableBinding as PermissionBinding

class PermissionsBinding : PermissionsCheckBinding {

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		secondPermissionLayout.setLifecycleOwner(lifecycleOwner)
		requirePermissionLayout.setLifecycleOwner(lifecycleOwner)
	}

	// variable state
	private var dirtyFlags: Long = -1

	val toolbar: CommonToolbar

	constructor(bindingComponent: DataBindingComponent?, root: View)
		: this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null))

	/**
	 * Slots follow the mapBindings order: 0 and 2 are layout containers, 1 is the toolbar, 3 is
	 * the button, and 4 and 5 are the two included panels declared in sIncludes.
	 */
	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
		: super(bindingComponent, root, 2, bindings[3] as AppCompatButton,
		bindings[5] as PermissionBinding, bindings[4] as PermissionBinding) {
		permissionButton.tag = null
    (bindings[0] as LinearLayoutCompat).tag = null
    toolbar = bindings[1] as CommonToolbar
    toolbar.tag = null
    (bindings[2] as LinearLayoutCompat).tag = null

		setContainedBinding(requirePermissionLayout)
		setContainedBinding(secondPermissionLayout)

		root.setTag(R.id.dataBinding, this)
		// dirtyFlags starts with every bit set, and this call replaces it with 0x8 before
		// scheduling the first bind.
		invalidateAll()
	}

	/**
	 * Own flags are read under the same lock the setters use; either included panel with unbound
	 * changes also counts as pending.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true
			}
		}
		if (secondPermissionLayout?.hasPendingBindings()==true) {
			return true
		}
		else if (requirePermissionLayout?.hasPendingBindings()==true) {
			return true
		}

		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so bits 0x1 to 0x4 set earlier are dropped. 0x8 lies
			// inside the 0xc mask, so the click callback is still rebound.
			this.dirtyFlags = 0x8L
		}
		secondPermissionLayout?.invalidateAll()
		requirePermissionLayout?.invalidateAll()
		requestRebind()
	}

	override fun setFragment(fragment: PermissionsCheckFragment?) {
		this.fragment = fragment
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x4L
		}
		notifyPropertyChanged(12)
		requestRebind()
	}

	/**
	 * Local ids 0 and 1 set 0x1 or 0x2 only when the whole observable changed (BR._all). Any other
	 * field id or local id is reported as unhandled.
	 */
	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		when (localFieldId) {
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
		}
		return false
	}

  var callback: PermissionCallback? = null

  /**
   * executeBindings creates this once and keeps it in callback, and later binds only swap in the
   * current fragment.
   */
  class PermissionCallback : () -> Unit {
    var fragment: PermissionsCheckFragment? = null

    /**
     * The fragment must be set, since the non-null assertion throws otherwise. After logging and
     * recording the tap, every denied permission key is requested in a single launcher call.
     */
    override fun invoke() {
      val fragment = this.fragment!!

      Logger.d("権限：onNext ${PermissionHandler.deniedPermissions}")

      AnalyticsTracker.sendEvent(AppUsagePermissionScreen.PermissionTapButton.PermissionNextButton())
      // 要求する権限一覧
      fragment.permissionLauncher.launch(PermissionHandler.deniedPermissions.keys.toTypedArray(), null)
    }
  }
	/**
	 * The snapshot and reset happen together under the lock, so a setter running during the bind
	 * marks a new rebind instead of being lost.
	 */
	override fun executeBindings() {
		var dirtyFlags: Long = 0
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0
		}

		val fragment = this.fragment
		var nextCallback: PermissionCallback? = null

		// Example: the initial 0x8 plus setFragment gives 0xc, and the button gets the callback.
		// If no fragment is set, nextCallback stays null and the button receives null.
		if (dirtyFlags and 0xcL != 0L && fragment != null) {
      callback = callback ?: PermissionCallback()
      callback?.fragment = fragment
      nextCallback = callback
		}
		if (dirtyFlags and 0xcL != 0L) {
			setOnClick(permissionButton, nextCallback)
		}

		if (dirtyFlags and 0x8L != 0L) {
			toolbar.setTitle(toolbar.resources.getString(AppR.string.tel00_0000_title))
			requirePermissionLayout.setTitle(root.resources.getString(AppR.string.tel00_0000_message_phone_number))
			requirePermissionLayout.setDescription(root.resources.getString(AppR.string.tel00_0000_title_phone_number))

			secondPermissionLayout.setTitle(root.resources.getString(AppR.string.tel00_0000_message_bluetooth))
			secondPermissionLayout.setDescription(root.resources.getString(AppR.string.tel00_0000_title_bluetooth))
		}
    secondPermissionLayout?.executePendingBindings()
		requirePermissionLayout?.executePendingBindings()
	}

	companion object {
		private val sIncludes: ViewDataBinding.IncludedLayouts

		init {
			sIncludes = ViewDataBinding.IncludedLayouts(6)
			sIncludes.setIncludes(2, arrayOf("parts_permission_expandable", "parts_permission_expandable"),
					intArrayOf(4, 5),
					intArrayOf(AppR.layout.parts_permission_expandable, AppR.layout.parts_permission_expandable))
		}
	}
}
