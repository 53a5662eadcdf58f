/*
 * Click listener that expands or collapses one section on the permissions check screen and flips
 * its icon's enabled state to match. It guards against rapid taps with the static
 * DisplayFormats.clickLocked flag, which is shared with any other code that reads it. Each
 * accepted tap sets the flag and posts ResetClickLock.INSTANCE to the main looper after 500 ms.
 */
package app.login.nav;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ExpandableBinding;
import app.brand.ResetClickLock;
import app.brand.DisplayFormats;

import java.util.Objects;

import jp.fenroro.ui.login.fragment.PermissionsCheckFragment;

public final class PermissionsCheckClickListener implements View.OnClickListener {
    public final PermissionsCheckFragment fragment;
    public final ExpandableBinding binding;

    public PermissionsCheckClickListener(PermissionsCheckFragment permissionsCheckFragment, ExpandableBinding expandableBinding) {
        this.fragment = permissionsCheckFragment;
        this.binding = expandableBinding;
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored without touching the lock.
        if (view != null) {
            boolean z = true;
            // While the flag is set, taps are dropped outright rather than queued.
            if (!DisplayFormats.clickLocked) {
                // Ignore further taps until the lock is released shortly after
                DisplayFormats.clickLocked = true;
                new Handler(Looper.getMainLooper()).postDelayed(ResetClickLock.INSTANCE, 500);
                // The clicked view must be a LinearLayoutCompat, or this cast throws.
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) view;
                PermissionsCheckFragment permissionsCheckFragment = this.fragment;
                ExpandableBinding expandableBinding = this.binding;
                int i = PermissionsCheckFragment.DEFAULT_STATE;
                Objects.requireNonNull(permissionsCheckFragment);
                ImageView imageView;
                // The current expanded state decides the direction, so every accepted tap toggles
                // it.
                if (expandableBinding.expandableLayout.isExpanded()) {
                    expandableBinding.expandableLayout.collapse();
                    imageView = expandableBinding.icon;
                } else {
                    expandableBinding.expandableLayout.setExpanded(true, true);
                    imageView = expandableBinding.icon;
                    z = false;
                }
                // The icon is enabled after collapsing and disabled after expanding, so its
                // enabled state tracks the collapsed state.
                imageView.setEnabled(z);
            }
        }
    }
}
