/*
 * Wires the click behaviour of the auth-code input layout to an AuthCodeInputFragment. Once
 * setFragment() supplies the fragment, executeBindings() creates or reuses three Function0
 * handlers, points each at that fragment and attaches them through ViewBindingAdapters.setOnClick
 * to the separator, title and description views. One handler toggles the expandable message area
 * and its arrow, one collapses it and navigates to the SMS screen, and one logs, tracks and opens
 * the mail receive settings page. In pendingFlags, bit 0x1 marks a fragment change and 0x2 a full
 * invalidation, and either one reattaches the handlers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import app.screens.AuthCodeInputScreen;
import java.util.Objects;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import app.ui.progress.BaseFragmentKt;
import app.util.ViewBindingAdapters;
import kotlin.jvm.functions.Function0;
import logging.Logger;
import net.cachapa.expandablelayout.ExpandableLayout;

public class AuthCodeInputBinding extends AuthCodeInputBaseBinding {

    /**
     * Maps the resource ids of views that carry no binding tag to their slot in the array
     * mapBindings fills: slots 4 to 8 come from here, while slots 0 to 3 are filled from binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.fenroro.R.id.divider1, 4);
        sViewsWithIds.put(jp.fenroro.R.id.textAccordion, 5);
        sViewsWithIds.put(jp.fenroro.R.id.imageArrow, 6);
        sViewsWithIds.put(jp.fenroro.R.id.divider2, 7);
        sViewsWithIds.put(jp.fenroro.R.id.messageArea, 8);
    }

    /**
     * Cached handler instances: executeBindings() creates each on first need and afterwards only
     * reassigns its fragment field, so a fragment change reuses the same objects.
     */
    public AccordionClickHandler accordionHandler;
    public SmsAuthClickHandler smsHandler;
    public MailSettingsClickHandler mailHandler;
    // 最新のバインディングの変更を監視
    public long pendingFlags = -1L;

    /**
     * Nine slots are requested, one for each index 0 to 8 used by the private constructor.
     */
    public AuthCodeInputBinding(DataBindingComponent bindingComponent, View view) {
        // 子ビューとその他資源をセットアップ
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private AuthCodeInputBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(
                bindingComponent, view, 0,
                (View) views[1],
                (AppCompatTextView) views[3],
                (View) views[4],
                (View) views[7],
                (AppCompatImageView) views[6],
                (ExpandableLayout) views[8],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[5]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.separator.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view under the data binding id, which is how
        // DataBindingUtil.getBinding() finds it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateを呼び出し即座に変数を再バインド
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        // Snapshots and clears the bits under the lock, so a setFragment() or invalidateAll()
        // arriving during this pass sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        final AuthCodeInputFragment fragment = this.fragment;
        AccordionClickHandler accordionHandler = null;
        SmsAuthClickHandler smsHandler = null;
        MailSettingsClickHandler mailHandler = null;

        // Runs on either bit. When no fragment is set yet, for example on the first pass after
        // construction with bits 0x2, all three handlers stay null.
        if ((pendingFlags & 0x3L) != 0L) {
            if (fragment != null) {
                smsHandler = this.smsHandler;
                if (smsHandler == null) {
                    smsHandler = new SmsAuthClickHandler();
                    this.smsHandler = smsHandler;
                }
                smsHandler.fragment = fragment;
                mailHandler = this.mailHandler;
                if (mailHandler == null) {
                    mailHandler = new MailSettingsClickHandler();
                    this.mailHandler = mailHandler;
                }
                mailHandler.fragment = fragment;
                accordionHandler = this.accordionHandler;
                if (accordionHandler == null) {
                    accordionHandler = new AccordionClickHandler();
                    this.accordionHandler = accordionHandler;
                }
                accordionHandler.fragment = fragment;
            }
        }

        if ((pendingFlags & 0x3L) != 0) {
            // In the no-fragment case, setOnClick receives null for each of the three views.
            ViewBindingAdapters.setOnClick(this.separator, accordionHandler);
            ViewBindingAdapters.setOnClick(this.titleText, smsHandler);
            ViewBindingAdapters.setOnClick(this.descriptionText, mailHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are tracked, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains, that is between an invalidation or fragment change and
            // the next executeBindings().
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with 0x2 alone; since executeBindings() tests 0x3, this
            // single bit is enough to reattach the handlers.
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFragment(AuthCodeInputFragment fragment) {
        // The field is assigned before the bit and the rebind request, so the next
        // executeBindings() reads the new fragment.
        this.fragment = fragment;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Logs and tracks the tap, collapses the accordion and enables its arrow, then navigates to
     * the SMS screen. It throws if run before a fragment was bound.
     */
    public static class SmsAuthClickHandler implements Function0<Object> {
        public AuthCodeInputFragment fragment;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            Logger.logEvent("メール認証入力：SMSで認証する");
            final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            tracker.sendEvent(new AuthCodeInputScreen.AuthTapButton.SmsAuthButton());
            // codeInputLayout is read from the fragment's binding at tap time rather than from
            // this object.
            final AuthCodeInputBaseBinding bindings = fragment.getBinding().codeInputLayout;
            bindings.expandableLayout.collapse();
            bindings.iconImage.setEnabled(true);
            // ActionOnlyNavDirections carries only the action id, with no arguments.
            NavHostFragment.findNavController(fragment)
                    .navigate(new ActionOnlyNavDirections(jp.fenroro.R.id.action_authCodeInputFragment_to_authCodeSmsFragment));
            return null;
        }
    }

    /**
     * Logs the tap, sends the mail receive settings event and hands the
     * AuthCodeInputAboutReceiveEmailSettings transition type to BaseFragmentKt.openExternalUrl.
     * Like the other handlers it throws NullPointerException when invoked before a fragment was
     * assigned.
     */
    public static class MailSettingsClickHandler implements Function0<Object> {
        public AuthCodeInputFragment fragment;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            Logger.logEvent("メール認証入力：メール受信の設定方法について");
            final AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
            tracker.sendEvent(new AuthCodeInputScreen.AuthTapButton.MailReceiveSettingsButton());
            BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.AuthCodeInputAboutReceiveEmailSettings, null, false, null);
            return null;
        }
    }

    /**
     * Toggles the accordion. The arrow is enabled after collapse() and disabled after expand, so
     * its state follows each tap.
     */
    public static class AccordionClickHandler implements Function0<Object> {
        public AuthCodeInputFragment fragment;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            // Unlike the other two handlers, this one logs but sends no analytics event.
            Logger.logEvent("認証コード入力：メールが届かない場合はこちら");
            AuthCodeInputBaseBinding binding = fragment.getBinding().codeInputLayout;
            if (binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.collapse();
                binding.iconImage.setEnabled(true);
            } else {
                binding.expandableLayout.setExpanded(true, true);
                binding.iconImage.setEnabled(false);
            }
            return null;
        }
    }
}
