/*
 * Binds the auth-code input layout to an AuthCodeInputFragment and gives the resend button its
 * click action. setFragment sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock. If bit 0x1 or 0x2 is set, it points a cached
 * ResendEmailAction at the current fragment and hands that action to the button. The other views
 * are only located and passed to the superclass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import app.screens.AuthCodeFailureScreen;
import app.ui.progress.BaseFragmentKt;
import app.util.ViewBindingAdapters;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;

public class AuthCodeInputBinding2 extends AuthCodeInputFragmentBinding2 {

    /**
     * Maps view ids to slots in the array built by mapBindings. The root (slot 0) and the button
     * (slot 1) are absent here and are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(jp.fenroro.R.id.textError1, 2);
        sViewsWithIds.put(jp.fenroro.R.id.imageAuthError, 3);
        sViewsWithIds.put(jp.fenroro.R.id.textLabel1, 4);
        sViewsWithIds.put(jp.fenroro.R.id.textNumList1, 5);
        sViewsWithIds.put(jp.fenroro.R.id.textMessage1, 6);
        sViewsWithIds.put(jp.fenroro.R.id.textNumList2, 7);
        sViewsWithIds.put(jp.fenroro.R.id.textMessage2, 8);
    }
    public final AppCompatButton cButtonResend;
    /**
     * Created on the first pass that sees a fragment and reused after that; later passes only
     * change its target.
     */
    public AuthCodeInputBinding2.ResendEmailAction cFragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new fragment and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1L;

    public AuthCodeInputBinding2(@NonNull final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        // Nine slots: the root at 0, the button at 1 and the seven id-mapped views at 2 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AuthCodeInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cButtonResend = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.cButtonResend.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setFragment that arrives during this
            // pass leaves fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final jp.fenroro.ui.login.fragment.AuthCodeInputFragment fragment = this.fragment;
        AuthCodeInputBinding2.ResendEmailAction fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener = null;

        // With a null fragment the action stays null, so the button is given a null handler below.
        if (((dirtyFlags & 0x3) != 0) && fragment != null) {
            fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener = cFragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener;
            if (fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener == null) {
                fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener = new AuthCodeInputBinding2.ResendEmailAction();
                cFragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener = fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener;
            }
            fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener.value = fragment;
        }
        if ((dirtyFlags & 0x3) != 0) {
            ViewBindingAdapters.setOnClick(this.cButtonResend, fragmentResendEmailAppAcsCardMam04026ClickHaAndroidViewViewOnClickListener);
        }
    }

    /**
     * Click action of the resend button: logs the screen, posts the event and opens the SMS authentication.
     */
    public static  class ResendEmailAction implements Function0<Object> {
        public jp.fenroro.ui.login.fragment.AuthCodeInputFragment value;

        @Override
        public Object invoke() {
            // Read once so the log, the event and the URL call all use the same fragment.
            jp.fenroro.ui.login.fragment.AuthCodeInputFragment value = this.value;
            Logger.log("\u8a8d\u8a3c\u30b3\u30fc\u30c9\u5165\u529b\uff1a\u5165\u529b\u5931\u6557\u753b\u9762\uff1a\u30e1\u30fc\u30eb\u30a2\u30c9\u30ec\u30b9\u518d\u8a2d\u5b9a");
            AnalyticsTracker.INSTANCE.sendEvent(new AuthCodeFailureScreen.FailureTapButton.ResetMailAddressButton());
            BaseFragmentKt.openExternalUrl(value,
                    ExternalUrlModel.TransitionType.AuthSms, null,
                    true, null);
            return null;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, which drops earlier bits; 0x2 alone still passes
            // executeBindings' 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }


    @Override
    public void setFragment(@Nullable AuthCodeInputFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // 0x1 falls inside the 0x3 mask, so the next pass rebinds the button for the new
            // fragment.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }
}
