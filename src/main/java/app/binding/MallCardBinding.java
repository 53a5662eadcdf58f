/*
 * Binds a mall card item to a HomeViewModel. It shows the store name, a banner icon's visibility,
 * a card image and a masked card number. The view model is a plain variable, while three LiveData
 * values reached through it are observed under local field IDs 0, 1 and 2. When one emits,
 * onFieldChange sets its dirty bit and the framework schedules a rebind. executeBindings re-reads
 * only the branches whose masks intersect the dirty flags, re-registers each LiveData it reads and
 * then pushes values to views. Bits in use: 0x1 contents04, 0x2 store name, 0x4 banner visibility,
 * 0x8 item, 0x10 full invalidation.
 */
package app.binding;

import app.util.ViewBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.home.HomeViewModel;
import jp.fenroro.model.datastore.MallDataStore;
import jp.fenroro.model.entity.Contents04;

public class MallCardBinding extends ItemStateBinding  {

    /**
     * Held directly here rather than in the parent, and assigned from slots 1 and 3 in the
     * constructor.
     */
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    public final androidx.appcompat.widget.AppCompatTextView digitText;

    public long dirtyFlags = -1;

    public MallCardBinding(DataBindingComponent bindingComponent, View root) {

        // Five slots: root, card image, title, digit text and banner icon, all found through
        // binding tags because no ID map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, null));
    }

    private MallCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The count 3 reserves one observer slot for each LiveData registered by
        // updateLiveDataRegistration with IDs 0 to 2.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.icon2 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.icon2.setTag(null);
        this.digitText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.digitText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is set in every mask used later (0x1f, 0x19, 0x1a, 0x1c), so a full
            // invalidation re-reads and re-registers all three LiveData values.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the IDs passed to updateLiveDataRegistration, or a change
        // would set the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMallDataStoreContents04((MutableLiveData<Contents04>) object, fieldId);
            case 1 :
                return onChangeViewModelStoreName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerVisibleLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means all properties of the observed object changed
    private boolean onChangeMallDataStoreContents04(MutableLiveData<Contents04> MallDataStoreContents04, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Returning true tells the framework that state changed, which makes it request a
                // rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setItem(HomeViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new item refreshes every branch and moves
            // each observer to the new item's LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    private boolean onChangeViewModelStoreName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x2 appears only in mask 0x1a, so a store-name change updates only the title.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerVisibleLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBannerVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 appears only in mask 0x1c, so a banner change updates only the icon's
                // visibility.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once after the flags are taken; each later read goes through a null
        // check, so a null item yields null text, a GONE icon and unregistered observers.
        HomeViewModel item = this.item;
        java.lang.String itemViewModelStoreNameLivePrivateGetValue = null;
        java.lang.String iconAndroidDrawableNote = null;
        java.lang.String itemViewModelDigitText = null;
        java.lang.String itemViewModelStoreNameLiveField = null;
        int iconAndroidVisibility = 0;
        androidx.lifecycle.LiveData<jp.fenroro.model.entity.Contents04> mallDataStoreContents04 = null;
        java.lang.Boolean itemViewModelBannerVisibleLivePrivateGetValue = null;
        jp.fenroro.model.entity.Contents04 mallDataStoreContents04PrivateGetValue = null;
        jp.fenroro.model.datastore.MallDataStore itemViewModelMallDataStore = null;
        androidx.lifecycle.LiveData<java.lang.String> itemViewModelStoreNameLive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelBannerVisibleLive = null;

        // Skips all evaluation when nothing is dirty; 0x1f is the union of the five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a store-name change alone gives flags 0x2; 0x2 & 0x19 and 0x2 & 0x1c are
            // zero and 0x2 & 0x1a is nonzero, so only the title branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read item.getDataStore()
                    itemViewModelMallDataStore = item != null ? item.getDataStore() : null;
                    // read item.getDataStore().contents04
                    mallDataStoreContents04 = itemViewModelMallDataStore != null ? itemViewModelMallDataStore.getContents04() : null;
                    // Moves the observer for ID 0 to the LiveData just read; when the data store
                    // or item is null, the value is null and the earlier observer is removed.
                    updateLiveDataRegistration(0, mallDataStoreContents04);


                    // getValue returns null until the LiveData has been given a value, which
                    // leaves the image URL and digits unset.
                    if (mallDataStoreContents04 != null) {
                        // read item.getDataStore().contents04.getValue()
                        mallDataStoreContents04PrivateGetValue = (Contents04) mallDataStoreContents04.getValue();
                    }


                        if (mallDataStoreContents04PrivateGetValue != null) {
                            // read item.getDataStore().contents04.getValue().getDigit4Byte()
                            itemViewModelDigitText = mallDataStoreContents04PrivateGetValue.getDigit4Byte();
                            // read item.getDataStore().contents04.getValue().getImageUrl()
                            iconAndroidDrawableNote = mallDataStoreContents04PrivateGetValue.getImageUrl();
                        }
                        // read ("**** **** **** ") + (item.getDataStore().contents04.getValue().getDigit4Byte())
                        itemViewModelDigitText = ("**** **** **** ") + (itemViewModelDigitText);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read item.getStoreNameLive()
                    itemViewModelStoreNameLive = item != null ? item.getStoreNameLive() : null;
                    // Moves the store-name observer to the current item's LiveData, or removes it
                    // when there is none.
                    updateLiveDataRegistration(1, itemViewModelStoreNameLive);


                    if (itemViewModelStoreNameLive != null) {
                        // read item.getStoreNameLive().getValue()
                        itemViewModelStoreNameLivePrivateGetValue = itemViewModelStoreNameLive.getValue();
                    }


                    // read item.getStoreNameLive().getValue()
                    itemViewModelStoreNameLiveField = itemViewModelStoreNameLivePrivateGetValue;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read item.getBannerVisibleLive()
                    itemViewModelBannerVisibleLive = item != null ? item.getBannerVisibleLive() : null;
                    // Moves the banner observer to the current item's LiveData, or removes it when
                    // there is none.
                    updateLiveDataRegistration(2, itemViewModelBannerVisibleLive);


                    if (itemViewModelBannerVisibleLive != null) {
                        // read item.getBannerVisibleLive().getValue()
                        itemViewModelBannerVisibleLivePrivateGetValue = itemViewModelBannerVisibleLive.getValue();
                    }


                    // read safeUnbox(item.getBannerVisibleLive().getValue())
                    boolean itemViewModelBannerVisible = ViewDataBinding.safeUnbox(itemViewModelBannerVisibleLivePrivateGetValue);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemViewModelBannerVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.getBannerVisibleLive().getValue() ? View.VISIBLE : View.GONE
                    iconAndroidVisibility = (itemViewModelBannerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as the read above, so the title never receives a stale value
            // from an earlier pass.
            TextViewBindingAdapter.setText(this.title, itemViewModelStoreNameLiveField);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The banner flag controls the visibility of the icon held by the parent.
            this.icon.setVisibility(iconAndroidVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The card image and the masked number both depend on contents04, so they share the
            // 0x19 mask and update together.
            ViewBindingAdapters.loadImage(this.icon2, iconAndroidDrawableNote, null);
            TextViewBindingAdapter.setText(this.digitText, itemViewModelDigitText);
        }
    }

    }
