package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.fenroro.model.entity.zennerex.Shop;

/**
 * No id map is used. Slot 0 is the root LinearLayout, 1 the condition text and 2 the term text.
 */
public class ShopBindingImpl extends ShopBinding2  {

    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;

    public ShopBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
        // Size 3 matches slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 3, null, null));
    }

    private ShopBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        l();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void l() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        s();
    }

    @Override
    public boolean p(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void e() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Shop shop = this.shop;
        String shopPointCondition = null;
        String shopPointTerm = null;
        // Mask 3 means either a new shop (bit 0, value 1) or a full rebind (bit 1, value 2). When
        // shop is null, both strings stay null and are still passed to the views.
        long dirtyFlagsLocal = dirtyFlags & 3;
        if ((dirtyFlagsLocal != 0)&&(shop != null)) {
            shopPointTerm = shop.getPointTerm();
            shopPointCondition = shop.getPointCondition();
        }
        if ((dirtyFlagsLocal) != 0) {
            // The condition goes to slot 1 and the term to slot 2. The order of the reads above
            // does not matter.
            t0.c_2.b(this.mboundView1, shopPointCondition);
            t0.c_2.b(this.mboundView2, shopPointTerm);
        }
    }

    /**
     * The shop is stored before bit 0 is marked, so the next apply sees it.
     */
    @Override
    public void setShop(Shop shop) {
        this.shop = shop;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        c(33);
        s();
    }
}
