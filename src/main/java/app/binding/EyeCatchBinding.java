/*
 * Binds a view pager screen whose previous and next image buttons have their visibility driven by
 * two LiveData<Boolean> values, with clicks routed through ClickRelay to a PageHandler. The
 * setters store the value, register rightVisible as local field 0 and leftVisible as local field
 * 1, set a dirty bit and request a rebind. onFieldChange sets the same bits when an observed
 * LiveData changes. executeBindings snapshots and clears the bits, then applies visibility and
 * listeners. The bits are 0b1 for right, 0b10 for left, 0b100 for tutorial state and 0b1000 for
 * full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.zennerex.PageHandler;
import jp.fenroro.R;
import ui.listener.ClickRelay;

public class EyeCatchBinding extends ViewPagerBinding implements ClickRelay.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pager and the two indicator images are placed in slots 3 to 5 by id, while slots 0
        // to 2 hold the root FrameLayout and the two buttons.
        sViewsWithIds.put(R.id.eye_catch_pager, 3);
        sViewsWithIds.put(R.id.left_indicator, 4);
        sViewsWithIds.put(R.id.right_indicator, 5);
    }

    public final AppCompatImageButton prevButton;
    public final AppCompatImageButton nextButton;
    public final View.OnClickListener prevClickListener;
    public final View.OnClickListener nextClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0b1000.
     */
    public long dirtyFlags = -1;

    public EyeCatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private EyeCatchBinding(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Two local fields are reserved, one for each observed visibility LiveData.
        super(bindingComponent, root, 2, (ViewPager) binds[3], (ImageView) binds[4], (ImageView) binds[5]);

        ((FrameLayout) binds[0]).setTag(null);
        this.prevButton = (AppCompatImageButton) binds[1];
        this.prevButton.setTag(null);
        this.nextButton = (AppCompatImageButton) binds[2];
        this.nextButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both relays call onItemClick, with id 1 for the previous button and id 2 for the next
        // button, so a single handler serves both.
        prevClickListener = new ClickRelay(this, 1);
        nextClickListener = new ClickRelay(this, 2);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean b2;
        Boolean b;
        LiveData<Boolean> leftVisible, rightVisible;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Local copies of the LiveData fields held by the base class.
        rightVisible = this.rightVisible;
        leftVisible = this.leftVisible;
        boolean visibleR = false, visibleL = false;

        int prevButtonVISIBILITY = 0;
        int boolL = 0;

        // The mask 0b1001 matches a rightVisible change (0b1) or a full invalidation (0b1000). A
        // null LiveData or a null value unboxes to false.
        if ((dirtyFlags & 0b1001) != 0L) {
            b2 = rightVisible != null ? rightVisible.getValue() : null;
            visibleR = ViewDataBinding.safeUnbox(b2);

            if ((dirtyFlags & 0b1001) != 0L) {
                dirtyFlags |= visibleR ? 0b100000L : 0b10000L;
            }

            // For example, rightVisible holding true gives View.VISIBLE, while false or null gives
            // View.GONE.
            prevButtonVISIBILITY = visibleR ? View.VISIBLE : View.GONE;
        }

        // Same for leftVisible, which reacts to bit 0b10 or a full invalidation.
        if (( dirtyFlags & 0b1010) != 0L) {
            b = leftVisible != null ? leftVisible.getValue() : null;
            visibleL = ViewDataBinding.safeUnbox(b);

            if (( dirtyFlags & 0b1010) != 0L) {
                dirtyFlags |= visibleL ? 0b10000000L : 0b1000000L;
            }

            boolL = visibleL ? View.VISIBLE : View.GONE;
        }

        // The click listeners are attached only on a full invalidation because they are fixed at
        // construction.
        if (( dirtyFlags & 0b1000) != 0L) {
            this.prevButton.setOnClickListener(this.prevClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }

        // The back button follows leftVisible (canGoBack), the forward button rightVisible.
        if ((dirtyFlags & 0b1001) != 0L) {
            this.nextButton.setVisibility(prevButtonVISIBILITY);
        }

        if ((dirtyFlags & 0b1010) != 0L) {
            this.prevButton.setVisibility(boolL);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        LiveData<?> viewModel;

        // Local field 0 is rightVisible and 1 is leftVisible. A fieldId of 0 means the LiveData
        // value itself changed, so the matching dirty bit is set and true is returned, which makes
        // the data binding runtime schedule a rebind.
        switch (localFieldId) {
            case 0: {
                 viewModel = (LiveData<?>) object;
                if (fieldId != 0) {
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0b1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                viewModel = (LiveData<?>) object;

                if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 0b10;
                    }
                    return true;
                }
            }
        }
        // Any other local field id is ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, yet both visibility masks, 0b1001 and 0b1010,
            // include it, so the next pass recomputes both buttons.
            this.dirtyFlags = 0b1000;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View o) {
        // Position 1 goes back one page and position 2 goes forward one page; when tutorialState
        // is null the click does nothing.
        switch (position) {
            case 1:
                PageHandler paramsA = this.tutorialState;
                if (paramsA != null) {
                    paramsA.previousPage();
                }
                break;
            case 2:
                PageHandler paramsB = this.tutorialState;
                if (paramsB != null) {
                    paramsB.nextPage();
                }
                break;
        }
    }

    @Override
    public void setLeftVisible(LiveData<Boolean> leftVisible) {
        // Moves the observer for local field 1 to the new LiveData so that its later value changes
        // reach onFieldChange.
        updateLiveDataRegistration(1, leftVisible);
        this.leftVisible = leftVisible;
        synchronized (this) {
            this.dirtyFlags |= 0b10;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setRightVisible(LiveData<Boolean> rightVisible) {
        updateLiveDataRegistration(0, rightVisible);
        this.rightVisible = rightVisible;
        synchronized (this) {
            this.dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setTutorialState(PageHandler tutorial) {
        // Bit 0b100 is not tested in executeBindings; clicks read tutorialState directly when they
        // happen.
        this.tutorialState = tutorial;
        synchronized (this) {
            this.dirtyFlags |= 0b100;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
