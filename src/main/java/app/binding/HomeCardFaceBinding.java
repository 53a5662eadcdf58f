/*
 * Binds a card face to a HomeViewModel and a CardFaceItem listener, and drives an included header
 * binding. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots the bits, reads the listener's dates, status and amounts plus five
 * Boolean LiveData streams from the view model, and applies text, checked state, colors and
 * visibility to the views whose bits matched. Each stream is registered under its own local field
 * id, so a change routes through onFieldChange to its own bit. The header is invalidated, checked
 * for pending work, rebound and given the lifecycle owner alongside this binding.
 */
package app.binding;

import app.binding.adapter.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.brand.ModeViewBindingsKt;
import app.home.HomeViewModel;
import jp.fenroro.R;
import jp.fenroro.ui.home.fragment.HomeCardFaceFragment;

public class HomeCardFaceBinding extends HomeCardBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;

	/**
	 * Bits: 0x1 billing amount, 0x2 notice, 0x4 coupon, 0x10 detail and 0x20 favorite LiveData,
	 * 0x8 header, 0x40 listener, 0x80 viewModel, 0x100 full refresh. Higher bits exist only in the
	 * local copy inside executeBindings.
	 */
	public long mDirtyFlags = -1L;

	public final View dividerView;
	public final AppCompatImageView imageView1;
	public final AppCompatImageView imageView2;
	public final AppCompatImageView backgroundImage;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(21);
		// Declares one included layout, parts_arrow_right_white, inside the view at index 7; its
		// binding lands at index 16 of the 21-slot array.
		sIncludes.setIncludes(7,
				new String[] {"parts_arrow_right_white"},
				new int[] {16},
				new int[] {R.layout.parts_arrow_right_white});
		// Views that carry an id but no binding expression are mapped by id to slots 17 to 20.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.eye_mark_tap_area, 17);
		sViewsWithIds.put(R.id.linearLayout2, 18);
		sViewsWithIds.put(R.id.yenText, 19);
		sViewsWithIds.put(R.id.linearLayout3, 20);
	}

	public HomeCardFaceBinding(DataBindingComponent bindingComponent,
							   View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	// Maps the views once, so the included layout is bound only once.
	private HomeCardFaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Six local fields: ids 0, 1, 2, 4 and 5 hold the LiveData streams and id 3 holds the
		// header binding.
		super(bindingComponent, root, 6, (PlainBinding) bindings[16], (LinearLayoutCompat) bindings[7],
				(AppCompatTextView) bindings[8], (RelativeLayout) bindings[1], (View) bindings[9],
				(AppCompatCheckBox) bindings[4], (FrameLayout) bindings[17], (LinearLayoutCompat) bindings[15],
				(AppCompatTextView) bindings[3], (LinearLayoutCompat) bindings[18], (LinearLayoutCompat) bindings[20],
				(LinearLayoutCompat) bindings[10], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
				(LinearLayoutCompat) bindings[12], (AppCompatTextView) bindings[19]);
		// Makes the header's rebind requests go through this binding, so both are bound in the
		// same pass.
		setContainedBinding(this.header);
		// Clears the binding tags mapBindings used to locate each view.
		this.faceLayout.setTag(null);
		this.amountText.setTag(null);
		this.cardContainer.setTag(null);
		this.divider.setTag(null);
		this.checkBox.setTag(null);
		this.detailLayout.setTag(null);
		this.infoText.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		this.dividerView = (View) bindings[11];
		this.dividerView.setTag(null);
		this.imageView1 = (AppCompatImageView) bindings[13];
		this.imageView1.setTag(null);
		this.imageView2 = (AppCompatImageView) bindings[14];
		this.imageView2.setTag(null);
		this.backgroundImage = (AppCompatImageView) bindings[2];
		this.backgroundImage.setTag(null);
		this.footerLayout.setTag(null);
		this.dateText.setTag(null);
		this.titleText.setTag(null);
		this.rowLayout2.setTag(null);
		// Lets a later lookup of the root view return this binding.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only 0x100 is set; every mask in executeBindings includes it, so all views,
			// including the static resource ones, are reapplied.
			mDirtyFlags = 0x100L;
		}
		// The header keeps its own dirty bits, so it must be invalidated separately.
		header.invalidateAll();
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the header counts as pending here, because executeBindings also binds
		// the header.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeCardFaceFragment.CardFaceItem listener = this.listener;
		HomeViewModel viewModel = this.viewModel;

		java.lang.String listenerBillingDate;
		java.lang.String listenerRevolvingDate;
		boolean statusEnabled;
		int statusColorRed;
		int statusColorGray;
		int statusLabel;
		// Runs when the listener changed or on a full refresh; a null listener gives null dates
		// and a false status.
		if ((dirtyFlags & 0x140L) != 0) {
			boolean listenerStatus;
			if (listener != null) {
				listenerBillingDate = listener.billingDate;
				listenerRevolvingDate = listener.revolvingDate;
				listenerStatus = listener.status;
			} else {
				listenerStatus = false;
				listenerBillingDate = null;
				listenerRevolvingDate = null;
			}

			statusEnabled = ViewDataBinding.safeUnbox(listenerStatus);
			if ((dirtyFlags & 0x140L) != 0) {
				if (statusEnabled) {
					dirtyFlags |= 0x4000L | 0x10000L | 0x100000L;
				} else {
					dirtyFlags |= 0x2000L | 0x8000L | 0x80000L;
				}
			}
			// Example: a true status gives white and white colors with label_unsettled; false
			// gives colorRed and colorCardStatusGray with label_confirm.
			statusColorRed = R.color.colorWhite;
			statusColorGray = statusEnabled ? R.color.colorWhite : R.color.colorCardStatusGray;
			if (!statusEnabled) {
				statusColorRed = R.color.colorRed;
			}
			statusLabel = statusEnabled ? R.string.label_unsettled : R.string.label_confirm;
		} else {
			statusColorRed = 0;
			statusLabel = 0;
			statusEnabled = false;
			statusColorGray = 0;
			listenerBillingDate = null;
			listenerRevolvingDate = null;
		}

		boolean itemBillingAmountVisible;
		boolean checkBoxChecked;
		int favoriteHiddenVisibility;
		int couponVisibility;
		int noticeVisibility;
		int detailVisibility;
		int favoriteShownVisibility;
		// 0x1f7 is every input bit except the header's 0x8, so a header-only change skips all
		// view-model reads.
		if ((dirtyFlags & 0x1f7L) != 0) {

			// 0x1c1 adds the listener bit to the billing mask because the shown amount also
			// depends on the listener's strings.
			if ((dirtyFlags & 0x1c1L) != 0) {

				LiveData<Boolean> itemBillingAmountVisibleLive = null;
				if (viewModel != null) {
					itemBillingAmountVisibleLive = viewModel.getBillingAmountVisibleLive();
				}
				// Moves observation at local field 0 to the current stream, or drops it when the
				// view model or stream is null; ids 1, 2, 4 and 5 below work the same way.
				updateLiveDataRegistration(0, itemBillingAmountVisibleLive);

				java.lang.Boolean itemBillingAmountVisibleLiveGet = null;
				if (itemBillingAmountVisibleLive != null) {
					itemBillingAmountVisibleLiveGet = itemBillingAmountVisibleLive.getValue();
				}

				itemBillingAmountVisible = ViewDataBinding.safeUnbox(itemBillingAmountVisibleLiveGet);
				if ((dirtyFlags & 0x1c1L) != 0) {
					// The branch bit decides which listener string is read further down: 0x400 for
					// the plain amount, 0x200 for the asterisk one.
					if (itemBillingAmountVisible) {
						dirtyFlags |= 0x400L;
					} else {
						dirtyFlags |= 0x200L;
					}
				}
				// Recomputed only under the checkbox mask 0x181; a listener-only change leaves it
				// false, but then the checkbox is not updated either.
				checkBoxChecked = (dirtyFlags & 0x181L) != 0 ? ViewDataBinding.safeUnbox(itemBillingAmountVisibleLiveGet) : false;
			} else {
				checkBoxChecked = false;
				itemBillingAmountVisible = false;
			}
			if ((dirtyFlags & 0x182L) != 0) {

				LiveData<Boolean> itemNoticeVisibleLive = null;
				if (viewModel != null) {
					itemNoticeVisibleLive = viewModel.getNoticeVisibleLive();
				}
				updateLiveDataRegistration(1, itemNoticeVisibleLive);

				boolean itemNoticeVisible = ViewDataBinding.safeUnbox(itemNoticeVisibleLive != null ? itemNoticeVisibleLive.getValue() : null);
				if ((dirtyFlags & 0x182L) != 0) {
					dirtyFlags |= itemNoticeVisible ? 0x1000000L : 0x800000L;
				}
				// Hidden notices use GONE, so the divider and second row free their space.
				noticeVisibility = itemNoticeVisible ? View.VISIBLE : View.GONE;
			} else {
				noticeVisibility = 0;
			}
			if ((dirtyFlags & 0x184L) != 0) {

				LiveData<Boolean> itemCouponVisibleLive = null;
				if (viewModel != null) {
					itemCouponVisibleLive = viewModel.getCouponVisibleLive();
				}
				updateLiveDataRegistration(2, itemCouponVisibleLive);

				boolean itemCouponVisible = ViewDataBinding.safeUnbox(itemCouponVisibleLive != null ? itemCouponVisibleLive.getValue() : null);
				if ((dirtyFlags & 0x184L) != 0) {
					dirtyFlags |= itemCouponVisible ? 0x4000000L : 0x2000000L;
				}
				// Coupon uses INVISIBLE instead, so the header keeps its space in the layout.
				couponVisibility = itemCouponVisible ? View.VISIBLE : View.INVISIBLE;
			} else {
				couponVisibility = 0;
			}
			if ((dirtyFlags & 0x190L) != 0) {

				LiveData<Boolean> itemDetailVisibleLive = null;
				if (viewModel != null) {
					itemDetailVisibleLive = viewModel.getPaymentVisibleLive();
				}
				updateLiveDataRegistration(4, itemDetailVisibleLive);

				boolean itemDetailVisible = ViewDataBinding.safeUnbox(itemDetailVisibleLive != null ? itemDetailVisibleLive.getValue() : null);
				if ((dirtyFlags & 0x190L) != 0) {
					dirtyFlags |= itemDetailVisible ? 0x1000L : 0x800L;
				}
				detailVisibility = itemDetailVisible ? View.VISIBLE : View.GONE;
			} else {
				detailVisibility = 0;
			}
			if ((dirtyFlags & 0x1a0L) != 0) {

				LiveData<Boolean> itemFavoriteDialogShownLive = null;
				if (viewModel != null) {
					itemFavoriteDialogShownLive = viewModel.getFavoriteDialogShownLive();
				}
				updateLiveDataRegistration(5, itemFavoriteDialogShownLive);

				boolean itemFavoriteDialogShown = ViewDataBinding.safeUnbox(itemFavoriteDialogShownLive != null ? itemFavoriteDialogShownLive.getValue() : null);
				if ((dirtyFlags & 0x1a0L) != 0) {
					if (itemFavoriteDialogShown) {
						dirtyFlags |= 0x40000L | 0x400000L;
					} else {
						dirtyFlags |= 0x20000L | 0x200000L;
					}
				}
				// The two values are always opposite: once the favorite dialog has been shown, the
				// divider, first image and footer appear and the second image is removed.
				favoriteHiddenVisibility = itemFavoriteDialogShown ? View.GONE : View.VISIBLE;
				favoriteShownVisibility = itemFavoriteDialogShown ? View.VISIBLE : View.GONE;
			} else {
				favoriteShownVisibility = 0;
				favoriteHiddenVisibility = 0;
			}
		} else {
			couponVisibility = 0;
			detailVisibility = 0;
			checkBoxChecked = false;
			itemBillingAmountVisible = false;
			noticeVisibility = 0;
			favoriteShownVisibility = 0;
			favoriteHiddenVisibility = 0;
		}

		java.lang.String listenerBillingAmountAsterisk;
		java.lang.String listenerBillingAmount;
		// Example: a true billing visibility sets 0x400, so billingAmount is read and the asterisk
		// string stays null; false sets 0x200 and the reverse holds.
		if ((dirtyFlags & 0x600L) != 0) {
			if ((dirtyFlags & 0x200L) != 0 && listener != null) {
				listenerBillingAmountAsterisk = listener.billingAmountAsterisk;
			} else {
				listenerBillingAmountAsterisk = null;
			}
			listenerBillingAmount = (dirtyFlags & 0x400L) != 0 && listener != null ? listener.billingAmount : null;
		} else {
			listenerBillingAmount = null;
			listenerBillingAmountAsterisk = null;
		}
		java.lang.String itemBillingString;
		if ((dirtyFlags & 0x1c1L) != 0) {
			// Picks the real amount when billing amounts are visible and the asterisk string
			// otherwise; a null listener yields null text.
			itemBillingString = itemBillingAmountVisible ? listenerBillingAmount : listenerBillingAmountAsterisk;
		} else {
			itemBillingString = null;
		}
		if ((dirtyFlags & 0x184L) != 0) {
			this.header.getRoot().setVisibility(couponVisibility);
		}
		if ((dirtyFlags & 0x1c1L) != 0) {
			TextViewBindingAdapter.setText(this.amountText, itemBillingString);
		}
		// These resources depend on no variable, so they are applied only on a full refresh.
		if ((dirtyFlags & 0x100L) != 0) {
			RelativeLayout cardContainer = this.cardContainer;
			ImageBindingAdapter.setBackgrounds(cardContainer, AppCompatResources.getDrawable(cardContainer.getContext(), R.drawable.selector_card_background),
					AppCompatResources.getDrawable(this.cardContainer.getContext(), R.drawable.selector_card_background_lexus));
			ImageBindingAdapter.setColors(this.divider, R.color.colorDividerRed, R.color.colorDividerGray);
			ImageBindingAdapter.setColors(this.dividerView, R.color.colorDividerRed, R.color.colorDividerGray);
			ImageView backgroundImage = this.backgroundImage;
			ImageBindingAdapter.setImageDrawables(backgroundImage, AppCompatResources.getDrawable(backgroundImage.getContext(), R.drawable.bg_card_big_red),
					AppCompatResources.getDrawable(this.backgroundImage.getContext(), R.drawable.bg_card_big_lexus));
		}
		if ((dirtyFlags & 0x182L) != 0) {
			this.divider.setVisibility(noticeVisibility);
			this.rowLayout2.setVisibility(noticeVisibility);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
		}
		if ((dirtyFlags & 0x190L) != 0) {
			this.detailLayout.setVisibility(detailVisibility);
		}
		if ((dirtyFlags & 0x140L) != 0) {
			TextViewBindingAdapter.setText(this.infoText, listenerBillingDate);
			TextViewBindingAdapter.setText(this.dateText, listenerRevolvingDate);
			this.titleText.setEnabled(statusEnabled);
			this.titleText.setText(statusLabel);
			AppCompatTextView statusText = this.titleText;
			// The status label, enabled state and color pair all come from the same status flag
			// computed above.
			ModeViewBindingsKt.applyModeTextColor(statusText, statusColorRed, statusColorGray);
		}
		if ((dirtyFlags & 0x1a0L) != 0) {
			this.dividerView.setVisibility(favoriteShownVisibility);
			this.imageView1.setVisibility(favoriteShownVisibility);
			this.imageView2.setVisibility(favoriteHiddenVisibility);
			this.footerLayout.setVisibility(favoriteShownVisibility);
		}
		// Runs the header's own pending bindings after this binding's views are updated.
		ViewDataBinding.executeBindingsOn(this.header);
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwards the owner so the header's LiveData is observed under the same lifecycle.
		header.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setListener(HomeCardFaceFragment.CardFaceItem Listener) {
		this.listener = Listener;
		synchronized (this) {
			// 0x40 feeds the 0x140 status block and the 0x1c1 billing block.
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setViewModel(HomeViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// 0x80 is in every view-model mask, so a new view model re-registers all five streams.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Each case matches the local field id that a stream or the header was registered under;
		// any other id returns false and marks nothing.
		switch (localFieldId) {
		case 0: {
			return onChangeItemBillingAmountVisibleLive((LiveData<java.lang.Boolean>) object, fieldId);
		}
		case 1: {
			return onChangeItemNoticeVisibleLive((LiveData<java.lang.Boolean>) object, fieldId);
		}
		case 2: {
			return onChangeItemCouponVisibleLive((LiveData<java.lang.Boolean>) object, fieldId);
		}
		case 3: {
			return onChangeHeader((PlainBinding) object, fieldId);
		}
		case 4: {
			return onChangeItemDetailVisibleLive((LiveData<java.lang.Boolean>) object, fieldId);
		}
		case 5: {
			return onChangeItemFavoriteDialogShownLive((LiveData<java.lang.Boolean>) object, fieldId);
		}
		}
		return false;
	}
	private boolean onChangeItemBillingAmountVisibleLive(LiveData<java.lang.Boolean> itemBillingAmountVisibleLive, int fieldId) {
		// Field id 0 is the whole-object change that a LiveData reports; returning true tells the
		// base binding to request a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemNoticeVisibleLive(LiveData<java.lang.Boolean> itemNoticeVisibleLive, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemCouponVisibleLive(LiveData<java.lang.Boolean> itemCouponVisibleLive, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeHeader(PlainBinding Header, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemDetailVisibleLive(LiveData<java.lang.Boolean> itemDetailVisibleLive, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeItemFavoriteDialogShownLive(LiveData<java.lang.Boolean> itemFavoriteDialogShownLive, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

}
