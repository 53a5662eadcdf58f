/*
 * Binds a web page toolbar and a navigation bar with back, forward and reload buttons to an
 * ActionHandler. setWebViewModel sets bit 0x10 and invalidateAll sets 0x20. Four LiveData of the
 * handler (canGoForward, canGoBack, loading, currentUrl) are observed as local fields 0 to 3, and
 * their changes come back through onFieldChange as bits 0x1, 0x2, 0x4 and 0x8. executeBindings
 * re-reads only the values whose bit, or the handler or full-refresh bit, is set. The buttons call
 * back into the handler through three reusable click actions.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import jp.fenroro.view.CommonToolbar;
import ui.ViewBindingAdapters;
import app.web.action.ActionHandler;

public class ToolbarNavBinding extends WebViewBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Cached click actions, created on the first pass with a non-null handler and kept for later
     * passes.
     */
    public BackAction backAction;
    public ForwardAction forwardAction;
    public ReloadAction reloadAction;
    public long dirtyFlags = -1;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the container needs an id entry, at slot 7; the other seven of the eight slots come
        // from the layout's tags.
        viewsWithIds.put(jp.fenroro.R.id.container, 7);
    }

    public final View navigationDivider;
    public final LinearLayoutCompat navigationBar;
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton forwardButton;
    public final AppCompatImageButton reloadButton;
    public ToolbarNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private ToolbarNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 4, (FrameLayout) bindings[7], (CommonToolbar) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.navigationDivider = (View) bindings[2];
        this.navigationDivider.setTag(null);
        this.navigationBar = (LinearLayoutCompat) bindings[3];
        this.navigationBar.setTag(null);
        this.backButton = (AppCompatImageButton) bindings[4];
        this.backButton.setTag(null);
        this.forwardButton = (AppCompatImageButton) bindings[5];
        this.forwardButton.setTag(null);
        this.reloadButton = (AppCompatImageButton) bindings[6];
        this.reloadButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionHandler webViewViewModel = this.webViewModel;
        boolean canGoForward;
        BackAction backClick;
        ForwardAction forwardClick;
        ReloadAction reloadClick;
        String title;
        boolean canGoBack;
        int navigationVisibility;

        // 0x3f covers every bit a setter or listener can set; with none of them set, the defaults
        // below are used and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is forward's own bit 0x1 plus the handler bit 0x10 and the full-refresh bit
            // 0x20; the masks below follow the same pattern for back (0x32), loading (0x34) and
            // URL (0x38).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData canGoForwardData = (webViewViewModel != null) ? webViewViewModel.canGoForward : null;
                // Registering under id 0 replaces any earlier observer for that id, so a new
                // handler's LiveData is watched and the old one's is dropped; a null handler only
                // removes the registration.
                updateLiveDataRegistration(0, canGoForwardData);
                // A null LiveData or null value unboxes to false, so the button stays disabled
                // until a true value arrives.
                canGoForward = ViewDataBinding.safeUnbox(canGoForwardData != null ? (Boolean) canGoForwardData.getValue() : null);
            } else {
                canGoForward = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData canGoBackData = (webViewViewModel != null) ? webViewViewModel.canGoBack : null;
                updateLiveDataRegistration(1, canGoBackData);
                canGoBack = ViewDataBinding.safeUnbox(canGoBackData != null ? (Boolean) canGoBackData.getValue() : null);
            } else {
                canGoBack = false;
            }
            // Actions are built only when the handler is non-null; otherwise null is passed to
            // setOnClickAction below for all three buttons.
            if (((dirtyFlags & 0x30L) != 0) && (webViewViewModel != null)) {
                // the click actions are created once and reused, only their view model is updated
                backClick = this.backAction;
                if (backClick == null) {
                    backClick = new BackAction();
                    this.backAction = backClick;
                }
                backClick.viewModel = webViewViewModel;
                forwardClick = this.forwardAction;
                if (forwardClick == null) {
                    forwardClick = new ForwardAction();
                    this.forwardAction = forwardClick;
                }
                forwardClick.viewModel = webViewViewModel;
                reloadClick = this.reloadAction;
                if (reloadClick == null) {
                    reloadClick = new ReloadAction();
                    this.reloadAction = reloadClick;
                }
                reloadClick.viewModel = webViewViewModel;
            } else {
                backClick = null;
                forwardClick = null;
                reloadClick = null;
            }
            long loadingDirty = dirtyFlags & 0x34L;
            // Example: loading posts true, onChangeLoading sets 0x4, and 0x4 & 0x34 is non-zero,
            // so the value is read and the divider and navigation bar become VISIBLE; a false
            // value makes them GONE.
            if (loadingDirty != 0) {
                LiveData loadingData = (webViewViewModel != null) ? webViewViewModel.loading : null;
                updateLiveDataRegistration(2, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0) {
                    if (loading) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                navigationVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                // This VISIBLE default never reaches the views, because they are updated only
                // under 0x34, which takes the branch above.
                navigationVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData currentUrlData = (webViewViewModel != null) ? webViewViewModel.currentUrl : null;
                updateLiveDataRegistration(3, currentUrlData);
                // The toolbar title is the raw currentUrl value, or null when the handler or its
                // value is missing.
                title = (currentUrlData != null) ? (String) currentUrlData.getValue() : null;
            } else {
                title = null;
            }
        } else {
            canGoBack = false;
            canGoForward = false;
            navigationVisibility = View.VISIBLE;
            backClick = null;
            title = null;
            forwardClick = null;
            reloadClick = null;
        }
        // View writes use the same masks that computed the values, so a value left at its default
        // is never applied.
        if ((0x34L & dirtyFlags) != 0) {
            this.navigationDivider.setVisibility(navigationVisibility);
            this.navigationBar.setVisibility(navigationVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.backButton.setEnabled(canGoBack);
        }
        if ((0x30L & dirtyFlags) != 0) {
            ViewBindingAdapters.setOnClickAction(this.backButton, backClick);
            ViewBindingAdapters.setOnClickAction(this.forwardButton, forwardClick);
            ViewBindingAdapters.setOnClickAction(this.reloadButton, reloadClick);
        }
        if ((0x31L & dirtyFlags) != 0) {
            this.forwardButton.setEnabled(canGoForward);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is needed, because every mask in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration ids in executeBindings: 0 forward,
        // 1 back, 2 loading, 3 current URL.
        switch (localFieldId) {
            case 0 :
                return onChangeCanGoForward((LiveData) object, fieldId);
            case 1 :
                return onChangeCanGoBack((LiveData) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeCurrentUrl((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCanGoForward(LiveData webViewViewModelCanGoForward, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0; any other id is ignored and returns false,
            // so no rebind is requested.
            case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCanGoBack(LiveData webViewViewModelCanGoBack, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(LiveData webViewViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCurrentUrl(LiveData webViewViewModelCurrentUrl, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setWebViewModel(ActionHandler WebViewModel) {
        // Example: a new handler sets 0x10, which matches every mask, so all four LiveData are
        // re-registered, the click actions are pointed at it and every view is rewritten.
        this.webViewModel = WebViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    /**
     * Each action is installed only after executeBindings has set its viewModel to a non-null
     * handler.
     */
    public static class ReloadAction implements Function0 {

        public ActionHandler viewModel;

        @Override
        public Object invoke() {
            // Reloads unconditionally and does not call refreshNavigationState.
            viewModel.webView.reload();
            return null;
        }
    }


    public static class ForwardAction implements Function0 {

        public ActionHandler viewModel;

        @Override
        public Object invoke() {
            ActionHandler viewModel = this.viewModel;
            // A null canGoForward value skips both the navigation and the refresh; false still
            // refreshes the navigation state without moving.
            Boolean isLoading = viewModel.canGoForward.getValue();
            if (isLoading != null) {
                if (isLoading) {
                    viewModel.webView.goForward();
                }
                viewModel.refreshNavigationState();
            }
            return null;
        }
    }


    public static class BackAction implements Function0 {

        public ActionHandler viewModel;

        @Override
        public Object invoke() {
            ActionHandler viewModel = this.viewModel;
            // Same rule as ForwardAction, using canGoBack and goBack.
            Boolean isLoading = viewModel.canGoBack.getValue();
            if (isLoading != null) {
                if (isLoading) {
                    viewModel.webView.goBack();
                }
                viewModel.refreshNavigationState();
            }
            return null;
        }
    }
}
