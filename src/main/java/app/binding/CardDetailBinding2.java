/*
 * Concrete binding that pushes seven values, three strings and four Booleans, into a container,
 * two text views and the inherited infoText. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. invalidateAll sets a separate bit that every mask includes,
 * so one call refreshes all views; nothing is observed, so onFieldChange never marks anything
 * dirty.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardDetailBinding2 extends InfoBinding {

	/**
	 * Bits 0x1 to 0x40 mark the seven setters in declaration order and 0x80 marks a full refresh;
	 * the -1 start value is replaced by 0x80 when the constructor calls invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	public final LinearLayoutCompat layoutContainer;

	public final AppCompatTextView priceView;

	public final AppCompatTextView amountView;

	public CardDetailBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an array of four views from the layout, with no included layouts and
		// no extra id map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	// Maps the views once and hands the same array to every cast below.
	private CardDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatTextView) bindings[3]);
		this.layoutContainer = (LinearLayoutCompat) bindings[0];
		// Clears the binding tag mapBindings used to locate this view.
		this.layoutContainer.setTag(null);
		priceView = (AppCompatTextView) bindings[1];
		priceView.setTag(null);
		amountView = (AppCompatTextView) bindings[2];
		amountView.setTag(null);
		infoText.setTag(null);
		// Lets a later lookup of the root view return this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Schedules the first pass, so every view is set from the initial values.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x80L;
		}
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Copies and clears the bits in one locked step, so a setter racing with this pass lands
		// in a fresh set of bits and triggers another pass.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String title = this.title;
		java.lang.String subtitle = this.subtitle;
		java.lang.String label = this.label;
		java.lang.Boolean selected = this.selected;
		java.lang.Boolean expanded = this.expanded;
		java.lang.Boolean checked = this.checked;
		java.lang.Boolean enabled = this.enabled;

		boolean checkedSelected = false;
		boolean checkedExpanded = false;
		boolean checkedChecked = false;
		boolean checkedEnabled = false;

		// safeUnbox turns a null Boolean into false; each flag is unboxed only when its own bit or
		// the full-refresh bit is set.
		if ((dirtyFlags & 0xffL) != 0) {
			if ((dirtyFlags & 0x88L) != 0) {

				checkedSelected = ViewDataBinding.safeUnbox(selected);
			}
			if ((dirtyFlags & 0x90L) != 0) {

				checkedExpanded = ViewDataBinding.safeUnbox(expanded);
			}
			if ((dirtyFlags & 0xa0L) != 0) {

				checkedChecked = ViewDataBinding.safeUnbox(checked);
			}
			if ((dirtyFlags & 0xc0L) != 0) {

				checkedEnabled = ViewDataBinding.safeUnbox(enabled);
			}
		}
		if ((dirtyFlags & 0x88L) != 0) {
			ViewBindingAdapters.setVisible(this.layoutContainer, checkedSelected);
		}
		if ((dirtyFlags & 0x81L) != 0) {
			TextViewBindingAdapter.setText(this.priceView, title);
		}
		if ((dirtyFlags & 0xc0L) != 0) {
			View view = this.priceView;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
			// Example: setEnabled(true) sets 0x40, so 0xc0 matches and priceView becomes INVISIBLE
			// while keeping its space; false or null shows it.
			view.setVisibility(checkedEnabled ? View.INVISIBLE : View.VISIBLE);
		}
		if ((dirtyFlags & 0x82L) != 0) {
			TextViewBindingAdapter.setText(this.amountView, subtitle);
		}
		if ((dirtyFlags & 0xa0L) != 0) {
			View view = this.amountView;
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
			// A true checked value hides amountView as INVISIBLE; false or null shows it.
			view.setVisibility(!checkedChecked ? View.VISIBLE : View.INVISIBLE);
		}
		if ((dirtyFlags & 0x84L) != 0) {
			TextViewBindingAdapter.setText(this.infoText, label);
		}
		if ((dirtyFlags & 0x90L) != 0) {
			ViewBindingAdapters.setVisible(this.infoText, checkedExpanded);
		}
	}

	@Override
	public void setTitle(java.lang.String Title) {
		this.title = Title;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(java.lang.String Subtitle) {
		this.subtitle = Subtitle;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public void setLabel(java.lang.String Label) {
		this.label = Label;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Override
	public void setSelected(java.lang.Boolean Selected) {
		this.selected = Selected;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(55);
		super.requestRebind();
	}

	@Override
	public void setExpanded(java.lang.Boolean Expanded) {
		this.expanded = Expanded;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(58);
		super.requestRebind();
	}

	@Override
	public void setChecked(java.lang.Boolean Checked) {
		this.checked = Checked;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setEnabled(java.lang.Boolean Enabled) {
		this.enabled = Enabled;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

}
