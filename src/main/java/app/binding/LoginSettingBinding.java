/*
 * Drives a login settings screen built from four included check-box item bindings, two containers
 * and a title. Each setter registers its LiveData under a local field id, ORs a bit into
 * dirtyFlags and requests a rebind, and when a registered LiveData changes, onFieldChange maps its
 * local id to that same bit. executeBindings swaps out the flags under the lock, works out
 * container visibility from fifthVisible and sixthVisible, sets item icons and texts on a full
 * refresh, wires each item's checked state, then flushes the four child bindings. Bit 2048 is the
 * full-refresh bit that invalidateAll writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.fenroro.R;

public class LoginSettingBinding extends StatusBinding {

    /**
     * Tells mapBindings that the view in slot 2 holds four includes of the same item layout,
     * placed in slots 5 to 8; the constructor casts those slots to CheckBoxItemBinding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the divider id to slot 9, which the constructor hands to the superclass as a plain
     * View.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(2,
                new String[]{"parts_login_setting_item", "parts_login_setting_item", "parts_login_setting_item", "parts_login_setting_item"},
                new int[]{5, 6, 7, 8},
                new int[]{R.layout.parts_login_setting_item, R.layout.parts_login_setting_item, R.layout.parts_login_setting_item, R.layout.parts_login_setting_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.biometrics_divider, 9);
    }

    /**
     * One bit per input: 2 fourthVisible, 4 secondVisible, 16 thirdVisible, 32 firstVisible, 256
     * fifthVisible, 512 sixthVisible, 1024 title and 2048 full refresh. The item bindings raise
     * bits 1, 8, 64 and 128 through onFieldChange.
     */
    public long dirtyFlags;

    public LoginSettingBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the scroll view root, 1 the title text, 2 the linear layout, 3 and 4 the
        // constraint layouts, 5 to 8 the included items and 9 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and handed to the superclass and to the tag setup below.
    private LoginSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 matches the ten ids, 0 to 9, handled in onFieldChange.
        super(bindingComponent, root, 10, (CheckBoxItemBinding) bindings[7], (CheckBoxItemBinding) bindings[5], (View) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[1], (CheckBoxItemBinding) bindings[8], (CheckBoxItemBinding) bindings[6], (ConstraintLayout) bindings[4]);
        // All bits are set until invalidateAll narrows them to 2048, so the first pass runs every
        // branch keyed on that bit.
        this.dirtyFlags = -1L;

        // Makes this binding the container of each included item binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        // Clears the tags on views that are now held in fields.
        this.firstContainer.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.thirdItem);
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        setContainedBinding(this.fourthItem);
        this.secondContainer.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // The flags are read and reset in one synchronized block, so a setter that runs during
        // this pass sets its bit for the next pass and the bit is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MutableLiveData<java.lang.Boolean> liveData4 = this.fourthVisible;
        MutableLiveData<java.lang.Boolean> liveData2 = this.secondVisible;
        MutableLiveData<java.lang.Boolean> liveData3 = this.thirdVisible;
        MutableLiveData<java.lang.Boolean> liveData1 = this.firstVisible;
        LiveData<java.lang.Boolean> liveData5 = this.fifthVisible;
        java.lang.String title = this.title;
        LiveData<java.lang.Boolean> liveData6 = this.sixthVisible;

        // 2050 = 2048 | 2. Each of these four blocks reads one LiveData when its own bit or the
        // full-refresh bit is set.
        if ((dirtyFlags & 2050L) != 0L) {
            if (liveData4 != null) {
                liveData4.getValue();
            }
        }

        if ((dirtyFlags & 2052L) != 0L) {
            if (liveData2 != null) {
                liveData2.getValue();
            }
        }

        if ((dirtyFlags & 2064L) != 0L) {
            if (liveData3 != null) {
                liveData3.getValue();
            }
        }

        if ((dirtyFlags & 2080L) != 0L) {
            if (liveData1 != null) {
                liveData1.getValue();
            }
        }

        boolean firstContainerBooleanGone0 = false;
        int firstContainerVisibility = 0;

        // 2304 = 2048 | 256: recompute from fifthVisible. safeUnbox turns a null LiveData or a
        // null value into false, which gives GONE; true gives VISIBLE.
        if ((dirtyFlags & 2304L) != 0) {
            Boolean fifthVisibleGetValue0 = null;
            if (liveData5 != null) {
                fifthVisibleGetValue0 = liveData5.getValue();
            }
            firstContainerBooleanGone0 = ViewDataBinding.safeUnbox(fifthVisibleGetValue0);

            if ((dirtyFlags & 2304L) != 0) {
                if (firstContainerBooleanGone0) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            firstContainerVisibility = firstContainerBooleanGone0 ? View.VISIBLE : View.GONE;
        }
        boolean secondContainerBooleanGone0 = false;
        int secondContainerVisibility = 0;

        // 2560 = 2048 | 512 applies the same rule to sixthVisible for the second container. For
        // example, a value of true yields View.VISIBLE and a null yields View.GONE.
        if ((dirtyFlags & 2560L) != 0) {
            Boolean sixthVisibleGetValue0 = null;
            if (liveData6 != null) {
                sixthVisibleGetValue0 = liveData6.getValue();
            }
            secondContainerBooleanGone0 = ViewDataBinding.safeUnbox(sixthVisibleGetValue0);

            if ((dirtyFlags & 2560L) != 0) {
                if (secondContainerBooleanGone0) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            secondContainerVisibility = secondContainerBooleanGone0 ? View.VISIBLE : View.GONE;
        }

        // Fixed icons and texts of the four login options
        if ((dirtyFlags & 2048L) != 0) {

            // Runs only on a full refresh, because these values come from resources and no setter
            // in this class changes them.
            this.firstItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ic_auto_login));

            this.firstItem.setSubtitle(getRoot().getResources().getString(R.string.log01_0000_auto_login_message));

            this.firstItem.setTitle(getRoot().getResources().getString(R.string.log01_0000_auto_login_title));

            this.secondItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ic_biometrics_login));

            this.secondItem.setSubtitle(getRoot().getResources().getString(R.string.log01_0000_biometrics_message));

            this.secondItem.setTitle(getRoot().getResources().getString(R.string.log01_0000_biometrics_title));

            this.thirdItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ic_manual_login));

            this.thirdItem.setSubtitle(getRoot().getResources().getString(R.string.log01_0000_manual_message));

            this.thirdItem.setTitle(getRoot().getResources().getString(R.string.log01_0000_manual_title));

            this.fourthItem.setIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.selector_ic_pass_code_login));

            this.fourthItem.setSubtitle(getRoot().getResources().getString(R.string.log01_0000_pass_code_message));

            this.fourthItem.setTitle(getRoot().getResources().getString(R.string.log01_0000_pass_code_title));
        }

        // 2064 = 2048 | 16: firstItem receives the thirdVisible LiveData object itself, so a null
        // LiveData reaches the item as null.
        if ((dirtyFlags & 2064L) != 0) {
            this.firstItem.setChecked(liveData3);
        }

        // 2080 = 2048 | 32: secondItem receives firstVisible.
        if ((dirtyFlags & 2080L) != 0) {
            this.secondItem.setChecked(liveData1);
        }

        if ((dirtyFlags & 2304L) != 0) {
            this.firstContainer.setVisibility(firstContainerVisibility);
        }

        // 3072 = 2048 | 1024: a title change or a full refresh.
        if ((dirtyFlags & 3072L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // The 2050 and 2052 masks route fourthVisible to thirdItem and secondVisible to
        // fourthItem.
        if ((dirtyFlags & 2050L) != 0) {
            this.thirdItem.setChecked(liveData4);
        }
        if ((dirtyFlags & 2052L) != 0) {
            this.fourthItem.setChecked(liveData2);
        }
        if ((dirtyFlags & 2560L) != 0) {
            this.secondContainer.setVisibility(secondContainerVisibility);
        }
        // The child bindings flush after this binding has set its own values, so they run with the
        // values passed above in the same pass.
        this.secondItem.executePendingBindings();
        this.fourthItem.executePendingBindings();
        this.firstItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in any included item counts as pending work for the whole screen.
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing into them, which drops any single bits.
            // Nothing is lost, because every mask checked in executeBindings includes 2048.
            dirtyFlags = 2048L;
        }
        // Each child is invalidated as well, so a full refresh also redraws the included items.
        this.secondItem.invalidateAll();
        this.fourthItem.invalidateAll();
        this.firstItem.invalidateAll();
        this.thirdItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData ids follow the updateLiveDataRegistration calls in the setters (1, 2, 4, 5,
        // 8, 9), and ids 0, 3, 6 and 7 belong to the item bindings. Each handler acts only on
        // fieldId 0 and returns whether it raised a bit.
        switch (localFieldId) {
            case 0:
                return onChangeSecondItem((CheckBoxItemBinding) object, fieldId);
            case 1:
                return onChangeFourthVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeSecondVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeFourthItem((CheckBoxItemBinding) object, fieldId);
            case 4:
                return onChangeThirdVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeFirstVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeFirstItem((CheckBoxItemBinding) object, fieldId);
            case 7:
                return onChangeThirdItem((CheckBoxItemBinding) object, fieldId);
            case 8:
                return onChangeFifthVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeSixthVisible((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 1; as in the other handlers, any fieldId other than 0 is ignored and returns false.
     */
    private boolean onChangeSecondItem(CheckBoxItemBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Raises the same bit 2 as setFourthVisible, so both a new value inside the LiveData and a new
     * LiveData lead to the 2050 branches.
     */
    private boolean onChangeFourthVisible(MutableLiveData<java.lang.Boolean> FourthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondVisible(MutableLiveData<java.lang.Boolean> SecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFourthItem(CheckBoxItemBinding FourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdVisible(MutableLiveData<java.lang.Boolean> ThirdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstVisible(MutableLiveData<java.lang.Boolean> FirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstItem(CheckBoxItemBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdItem(CheckBoxItemBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFifthVisible(MutableLiveData<java.lang.Boolean> FifthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSixthVisible(MutableLiveData<java.lang.Boolean> SixthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSecondVisible(MutableLiveData<java.lang.Boolean> biometricsEnabled) {
        // Registering under local id 2 replaces any earlier LiveData at that id, so only the
        // latest one reaches onChangeSecondVisible.
        this.updateLiveDataRegistration(2, biometricsEnabled);
        this.secondVisible = biometricsEnabled;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        // A plain String is not observed; only bit 1024 and a rebind carry the change.
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 1024;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setFifthVisible(MutableLiveData<java.lang.Boolean> manualEnabled) {
        // Local id 8 matches case 8 in onFieldChange, and bit 256 matches onChangeFifthVisible.
        this.updateLiveDataRegistration(8, manualEnabled);
        this.fifthVisible = manualEnabled;

        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        requestRebind();

    }

    @Override
    public void setSixthVisible(MutableLiveData<java.lang.Boolean> passCodeEnabled) {
        // Id 9 and bit 512 pair up the same way for sixthVisible.
        this.updateLiveDataRegistration(9, passCodeEnabled);
        this.sixthVisible = passCodeEnabled;

        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        requestRebind();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on to each included item lets their own LiveData bindings follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
        this.fourthItem.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setThirdVisible(MutableLiveData<java.lang.Boolean> autoLoginEnabled) {
        // Id 4 and bit 16 pair with onChangeThirdVisible.
        this.updateLiveDataRegistration(4, autoLoginEnabled);
        this.thirdVisible = autoLoginEnabled;

        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        requestRebind();

    }

    @Override
    public void setFirstVisible(MutableLiveData<java.lang.Boolean> passCodeVisible) {
        // Id 5 and bit 32 pair with onChangeFirstVisible.
        this.updateLiveDataRegistration(5, passCodeVisible);
        this.firstVisible = passCodeVisible;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setFourthVisible(MutableLiveData<java.lang.Boolean> biometricsVisible) {
        // Id 1 and bit 2 pair with onChangeFourthVisible.
        this.updateLiveDataRegistration(1, biometricsVisible);
        this.fourthVisible = biometricsVisible;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

}
