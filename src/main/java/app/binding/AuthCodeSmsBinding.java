/*
 * Connects the SMS auth-code layout to an AuthCodeSmsFragment and its AuthCodeSmsViewModel using a
 * dirty-flag pattern. Setters and LiveData change callbacks OR bits into mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask matches. The view model's LiveData drive the input text, hint, notice, the visibility
 * of three views and the included API-error layout. Typing in the code field writes back into the
 * view model through an inverse listener. Four click handler objects, cached per binding and
 * pointed at the current fragment, log, send analytics events and start navigation, verification
 * or resend work.
 */
package app.binding;

import android.graphics.Typeface;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import api.call.ApiCall;
import api.call.ApiType;
import api.call.BffCall;
import jp.fenroro.model.entity.bff.BffLoginEmailAuthCodeCheckResponse;
import app.analytics.AnalyticsTracker;
import app.externalurl.ExternalUrlModel;
import app.login.viewmodel.AuthCodeSmsViewModel;
import app.login.viewmodel.EmailAuthCodeCheckCoroutine;
import app.screens.SmsAuthScreen;
import app.ui.progress.BaseFragmentKt;
import app.util.ViewBindingAdapters;
import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.AuthCodeSmsFragment;
import jp.fenroro.view.CommonToolbar;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import logging.Logger;
import ui.listener.CheckedChangeRelay;

/**
 * Binds the SMS auth-code screen to its fragment and view model. The dirty bits are assigned as
 * follows. Bits 1, 2, 4, 8, 0x10, 0x20, 0x80 and 0x100 track the LiveData in registration slots
 * 0–5, 7 and 8. Bit 0x40 is the included API error binding (slot 6), 512 the fragment, 1024
 * the view model and 2048 a full rebind.
 */
public class AuthCodeSmsBinding extends AuthCodeSmsFragmentBinding implements CheckedChangeRelay.CheckedChangeHandler {

    /**
     * Places the API-error layout inside the view at index 2 and stores its binding at index 13 of
     * the 23-slot array filled by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to slots 14–22, so mapBindings still
     * finds them for the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Built once in the constructor and attached to saveCheckBox only on the full-rebind pass.
     */
    public final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    /**
     * Click handlers are created lazily in executeBindings and reused across passes; each pass
     * only refreshes their fragment field.
     */
    public ResendHandler mResendHandler;
    public NotReceivedHandler mNotReceivedHandler;
    public VerifyHandler mVerifyHandler;
    public BackHandler mBackHandler;
    /**
     * Reverse half of the two-way binding on codeInput: each text change writes the current text
     * into the view model's mutablePhone, which flows back to codeInput through slot 1. Does
     * nothing while the view model or that LiveData is null.
     */
    public InverseBindingListener mInputCallback = new InverseBindingListener() {

        @Override
        public void onChange() {

            String inputValue = TextViewBindingAdapter.getTextString(codeInput);

            AuthCodeSmsViewModel model = viewModel;

            if (model != null) {

                MutableLiveData<String> mutablePhone = model.mutablePhone;

                if (mutablePhone != null) {

                    mutablePhone.setValue(inputValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2048, a full
     * rebind.
     */
    public long mDirtyFlags = -1;

    static {
        // Indices 0–12 hold tagged views, 13 the include binding and 14–22 the views known only by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, new String[]{"parts_auth_code_input_api_error"}, new int[]{13}, new int[]{R.layout.parts_auth_code_input_api_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultScreen, 14);
        sViewsWithIds.put(R.id.auth_code_container, 15);
        sViewsWithIds.put(R.id.textDescription1, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.textLabel1, 18);
        sViewsWithIds.put(R.id.authValidationError, 19);
        sViewsWithIds.put(R.id.dividerMarginTop1, 20);
        sViewsWithIds.put(R.id.dividerMarginTop2, 21);
        sViewsWithIds.put(R.id.divider1, 22);
    }

    public AuthCodeSmsBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the view tree once and fills the array by tag, include and id; the
        // private constructor then casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private AuthCodeSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // 9 is the number of observable slots (0–8) used by updateLiveDataRegistration and
        // onFieldChange. Each cast relies on the layout putting that view type at that index; a
        // mismatch throws ClassCastException when the binding is built.
        super(bindingComponent, root, 9, (LinearLayoutCompat) bindings[15],
                (ApiErrorBinding) bindings[13],
                (AppCompatTextView) bindings[8],
                (LinearLayoutCompat) bindings[2],
                (AppCompatTextView) bindings[19],
                (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[9],
                (AppCompatButton) bindings[11],
                (ScrollView) bindings[14],
                (View) bindings[22],
                (Space) bindings[20],
                (Space) bindings[21],
                (AppCompatEditText) bindings[4],
                (AppCompatCheckBox) bindings[5],
                (AppCompatTextView) bindings[3],
                (Space) bindings[17],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[18],
                (CommonToolbar) bindings[1]);

        // Links the include so that its rebinding and lifecycle follow this binding.
        this.setContainedBinding(this.includeApiError);

        // Clears the binding tags that mapBindings read, so the views carry no leftover layout
        // tags.
        this.resendText.setTag(null);
        this.sendText.setTag(null);
        this.backButton.setTag(null);
        this.contentContainer.setTag(null);
        this.resendButton.setTag(null);
        this.retryButton.setTag(null);
        this.codeInput.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.saveCheckBox.setTag(null);
        this.hintText.setTag(null);
        this.noticeText.setTag(null);
        this.submitButton.setTag(null);
        this.toolbar.setTag(null);

        this.setRootTag(root);

        // Passes this binding as the handler with id 1, so checkbox changes arrive in
        // onItemChecked.
        this.mCheckedChangeListener = new CheckedChangeRelay(this, 1);

        // Sets the full-rebind bit so the first executeBindings fills every view.
        this.invalidateAll();
    }

    /**
     * Toggles whether the code is shown when saveCheckBox changes; the position argument is
     * ignored. Checked uses input type 146, drops the fragment's transformation and sends
     * HideAuthCodeButton. Unchecked uses input type 130, restores fragment.transformation and
     * sends ShowAuthCodeButton. Nothing happens while no fragment is set.
     */
    @Override
    public final void onItemChecked(int position, CompoundButton compoundButton, boolean checked) {

        AuthCodeSmsFragment fragment = this.fragment;

        if (fragment != null) {

            // Reaches the input through the fragment's binding rather than this.codeInput.
            AppCompatEditText authCodeInput = fragment.getBinding().codeInput;

            authCodeInput.setInputType(checked ? 146 : 130);

            SmsAuthScreen.AuthButton event;

            if (checked) {

                event = new SmsAuthScreen.AuthButton.HideAuthCodeButton();

            } else {

                event = new SmsAuthScreen.AuthButton.ShowAuthCodeButton();
            }

            AnalyticsTracker.INSTANCE.sendEvent(event);

            // A null transformation shows the raw characters.
            authCodeInput.setTransformationMethod(checked ? null : fragment.transformation);

            // Reapplied after the input type and transformation change, so the field keeps a bold
            // face in both states.
            authCodeInput.setTypeface(Typeface.DEFAULT_BOLD);

            Editable text = authCodeInput.getText();

            // Moves the cursor to the end: with "1234" the selection goes to 4. This is skipped
            // when getText returns null.
            if (text != null) {

                authCodeInput.setSelection(text.length());
            }
        }
    }

    /**
     * Mask tests select the work. 2560 is fragment|full. Each LiveData mask is its slot bit plus
     * 3072 (view model|full), e.g. 3073 = 1|1024|2048. 3519 is the union of all of them, so a new
     * view model re-reads every LiveData.
     */
    @Override
    public void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        AuthCodeSmsFragment fragment = this.fragment;

        AuthCodeSmsViewModel viewModel = this.viewModel;

        ResendHandler resendHandler;

        NotReceivedHandler notReceivedHandler;

        VerifyHandler verifyHandler;

        BackHandler backHandler;

        // Runs when the fragment was set or on a full rebind. With a null fragment all four
        // handlers become null and are applied that way below.
        if ((dirtyFlags & 2560L) != 0L && fragment != null) {

            resendHandler = this.mResendHandler;

            if (resendHandler == null) {

                resendHandler = new ResendHandler();

                this.mResendHandler = resendHandler;
            }

            // Only the fragment reference changes; the handler objects stay the same across
            // passes.
            resendHandler.fragment = fragment;

            notReceivedHandler = this.mNotReceivedHandler;

            if (notReceivedHandler == null) {

                notReceivedHandler = new NotReceivedHandler();

                this.mNotReceivedHandler = notReceivedHandler;
            }

            notReceivedHandler.fragment = fragment;

            verifyHandler = this.mVerifyHandler;

            if (verifyHandler == null) {

                verifyHandler = new VerifyHandler();

                this.mVerifyHandler = verifyHandler;
            }

            verifyHandler.fragment = fragment;

            backHandler = this.mBackHandler;

            if (backHandler == null) {

                backHandler = new BackHandler();

                this.mBackHandler = backHandler;
            }

            backHandler.fragment = fragment;

        } else {

            resendHandler = null;

            notReceivedHandler = null;

            verifyHandler = null;

            backHandler = null;
        }

        boolean errorVisible;

        String phoneText;

        String noticeText;

        String message3Text;

        Boolean sendDone;

        int submitVisibility;

        String codeHintText;

        int resendVisibility;

        // Skipped entirely when only the fragment bit or 0x40 is dirty; every value then keeps its
        // default.
        if ((dirtyFlags & 3519L) != 0L) {

            if ((dirtyFlags & 3073L) != 0L) {

                LiveData<Boolean> errorVisibleData = viewModel != null ? viewModel.errorVisible : null;

                // Registers an observer on this LiveData in slot 0, replacing any earlier one. A
                // null argument just drops the registration, which is what happens when the view
                // model is null.
                this.updateLiveDataRegistration(0, errorVisibleData);

                // safeUnbox turns a null value into false, so a missing flag hides resendText.
                errorVisible = ViewDataBinding.safeUnbox(errorVisibleData != null ? errorVisibleData.getValue() : null);

            } else {

                errorVisible = false;
            }

            if ((dirtyFlags & 3074L) != 0L) {

                LiveData<String> phoneData = viewModel != null ? viewModel.mutablePhone : null;

                this.updateLiveDataRegistration(1, phoneData);

                if (phoneData != null) {

                    phoneText = phoneData.getValue();

                } else {

                    phoneText = null;
                }
            } else {

                phoneText = null;
            }

            if ((dirtyFlags & 3076L) != 0L) {

                LiveData<String> noticeData = viewModel != null ? viewModel.notice : null;

                this.updateLiveDataRegistration(2, noticeData);

                if (noticeData != null) {

                    noticeText = noticeData.getValue();

                } else {

                    noticeText = null;
                }
            } else {

                noticeText = null;
            }

            if ((dirtyFlags & 3080L) != 0L) {

                LiveData<String> codeHintData = viewModel != null ? viewModel.codeHint : null;

                this.updateLiveDataRegistration(3, codeHintData);

                if (codeHintData != null) {

                    codeHintText = codeHintData.getValue();

                } else {

                    codeHintText = null;
                }
            } else {

                codeHintText = null;
            }

            if ((dirtyFlags & 3088L) != 0L) {

                LiveData<Boolean> submitEnabledData = viewModel != null ? viewModel.submitEnabled : null;

                this.updateLiveDataRegistration(4, submitEnabledData);

                boolean submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);

                if ((dirtyFlags & 3088L) != 0L) {

                    dirtyFlags |= submitEnabled ? 32768L : 16384L;
                }

                // false maps to 8 (View.GONE) and true to 0 (View.VISIBLE). The result is applied
                // to sendText, not submitButton.
                if (!submitEnabled) {

                    submitVisibility = 8;

                } else {

                    submitVisibility = 0;
                }
            } else {

                submitVisibility = 0;
            }

            if ((dirtyFlags & 3104L) != 0L) {

                LiveData<Boolean> resendEnabledData = viewModel != null ? viewModel.resendEnabled : null;

                this.updateLiveDataRegistration(5, resendEnabledData);

                boolean resendEnabled = ViewDataBinding.safeUnbox(resendEnabledData != null ? resendEnabledData.getValue() : null);

                if ((dirtyFlags & 3104L) != 0L) {

                    dirtyFlags |= resendEnabled ? 8192L : 4096L;
                }

                // Same mapping as above, applied to resendButton.
                if (!resendEnabled) {

                    resendVisibility = 8;

                } else {

                    resendVisibility = 0;
                }
            } else {

                resendVisibility = 0;
            }

            if ((dirtyFlags & 3200L) != 0L) {

                LiveData<String> message3Data = viewModel != null ? viewModel.message3 : null;

                this.updateLiveDataRegistration(7, message3Data);

                if (message3Data != null) {

                    message3Text = message3Data.getValue();

                } else {

                    message3Text = null;
                }
            } else {

                message3Text = null;
            }

            if ((dirtyFlags & 3328L) != 0L) {

                LiveData<Boolean> sendDoneData = viewModel != null ? viewModel.sendDone : null;

                this.updateLiveDataRegistration(8, sendDoneData);

                if (sendDoneData != null) {

                    sendDone = sendDoneData.getValue();

                } else {

                    sendDone = null;
                }
            } else {

                sendDone = null;
            }
        } else {

            errorVisible = false;
            codeHintText = null;
            message3Text = null;
            sendDone = null;
            phoneText = null;
            noticeText = null;
            resendVisibility = 0;
            submitVisibility = 0;
        }

        // resendButton visibility follows resendEnabled: false or null gives GONE.
        if ((dirtyFlags & 3104L) != 0L) {

            this.resendButton.setVisibility(resendVisibility);
        }

        if ((dirtyFlags & 3328L) != 0L) {

            // sendDone may be null and is passed on as is.
            this.includeApiError.setFlag(sendDone);
        }

        if ((dirtyFlags & 3200L) != 0L) {

            this.includeApiError.setTitle(message3Text);
        }

        // resendText visibility follows errorVisible through ViewBindingAdapters.setVisible.
        if ((dirtyFlags & 3073L) != 0L) {

            ViewBindingAdapters.setVisible(this.resendText, errorVisible);
        }

        // Handlers may be null here when no fragment is set.
        if ((dirtyFlags & 2560L) != 0L) {

            ViewBindingAdapters.setOnClick(this.backButton, backHandler);
            ViewBindingAdapters.setOnClick(this.submitButton, verifyHandler);
            ViewBindingAdapters.setOnClick(this.resendButton, resendHandler);
            ViewBindingAdapters.setOnClick(this.retryButton, notReceivedHandler);
        }

        if ((dirtyFlags & 3074L) != 0L) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is equal, so the
            // echo from mInputCallback does not reset the cursor.
            TextViewBindingAdapter.setText(this.codeInput, phoneText);
        }

        // Listeners and the toolbar title are set only on a full rebind, that is, once after
        // construction or after invalidateAll.
        if ((dirtyFlags & 2048L) != 0L) {

            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, this.mInputCallback);

            CompoundButtonBindingAdapter.setListeners(this.saveCheckBox, this.mCheckedChangeListener, null);

            CommonToolbar toolbar = this.toolbar;

            toolbar.setTitle(toolbar.getResources().getString(R.string.log18_0000_auth_code_sms_title));
        }

        if ((dirtyFlags & 3080L) != 0L) {

            TextViewBindingAdapter.setText(this.hintText, codeHintText);
        }

        if ((dirtyFlags & 3076L) != 0L) {

            TextViewBindingAdapter.setText(this.noticeText, noticeText);
        }

        if ((dirtyFlags & 3088L) != 0L) {

            this.sendText.setVisibility(submitVisibility);
        }

        // Flushes the include now, so the flag and title set above reach its views in this same
        // pass.
        this.includeApiError.executePendingBindings();
    }

    /**
     * True if this binding or the include still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0L) {

                return true;
            }
        }

        if (this.includeApiError.hasPendingBindings()) {

            return true;

        } else {

            return false;
        }
    }

    /**
     * 2048 alone satisfies every mask in executeBindings, so the next pass rewrites every view;
     * the include is invalidated as well.
     */
    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.mDirtyFlags = 2048;
        }

        this.includeApiError.invalidateAll();

        this.requestRebind();
    }

    /**
     * Called when an observed object in slot localFieldId reports a change; LiveData observers
     * report fieldId 0. Each slot sets its own bit (slot n sets 1 << n, e.g. slot 5 sets 0x20) and
     * returns true so a rebind is scheduled. Any other fieldId, and any unknown slot, returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean changed = true;

        switch (localFieldId) {

            case 0: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 1L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 1: {

                MutableLiveData data = (MutableLiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 2L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 2: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 4L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 3: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 8L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 4: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x10L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 5: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x20L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 6: {

                ApiErrorBinding binding = (ApiErrorBinding) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x40L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 7: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x80L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            case 8: {

                LiveData data = (LiveData) object;

                if (fieldId == 0) {

                    synchronized (this) {

                        this.mDirtyFlags |= 0x100L;
                    }
                } else {

                    changed = false;
                }

                return changed;
            }

            default:

                return false;
        }
    }

    /**
     * Forwards the owner to the include so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);

        this.includeApiError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 512, notifies observers of property id 12 and schedules a pass, which refreshes
     * only the click handlers.
     */
    @Override
    public void setFragment(AuthCodeSmsFragment fragment) {

        this.fragment = fragment;

        synchronized (this) {

            this.mDirtyFlags |= 512;
        }

        this.notifyPropertyChanged(12);

        this.requestRebind();
    }

    /**
     * Bit 1024 appears in every LiveData mask, so the next pass re-registers all eight LiveData
     * slots against the new model. A null model unregisters them, clears the texts and hides
     * resendText, sendText and resendButton.
     */
    @Override
    public void setViewModel(AuthCodeSmsViewModel selection) {

        this.viewModel = selection;

        synchronized (this) {

            this.mDirtyFlags |= 1024;
        }

        this.notifyPropertyChanged(54);

        this.requestRebind();
    }

    /**
     * Back click: logs a fixed message, sends BackBelowButton and navigates up through the
     * fragment's NavController. requireNonNull throws if this is invoked before executeBindings
     * has assigned a fragment.
     */
    public static class BackHandler implements Function0 {

        public AuthCodeSmsFragment fragment;

        @Override
        public Object invoke() {

            AuthCodeSmsFragment value = this.fragment;

            Objects.requireNonNull(value);

            Logger.INSTANCE.log("SMS\u8a8d\u8a3c\u5165\u529b\uff1a\u623b\u308b");

            AnalyticsTracker.INSTANCE.sendEvent(new SmsAuthScreen.AuthButton.BackBelowButton());

            NavHostFragment.findNavController(value).navigateUp();

            return null;
        }

    }

    /**
     * Submit click: sets the view model's mutable resend and error flags to false, then starts the
     * code check only if the input holds any characters once spaces are removed.
     */
    public static class VerifyHandler implements Function0 {

        public AuthCodeSmsFragment fragment;

        @Override
        public Object invoke() {

            AuthCodeSmsFragment fragment = this.fragment;

            Objects.requireNonNull(fragment);

            Logger.INSTANCE.log("SMS\u8a8d\u8a3c\u5165\u529b\uff1a\u8a8d\u8a3c\u3059\u308b");

            AnalyticsTracker.INSTANCE.sendEvent(new SmsAuthScreen.AuthButton.AuthenticateButton());

            AuthCodeSmsViewModel viewModel = fragment.getViewModel();

            MutableLiveData<Boolean> resendEnabled = viewModel.mutableResendEnabled;

            Boolean hidden = Boolean.FALSE;

            resendEnabled.setValue(hidden);

            viewModel.mutableErrorVisible.setValue(hidden);

            // Trims both ends and removes inner spaces, e.g. " 12 34 " becomes "1234". An empty or
            // space-only input makes no API call.
            CharSequence trimmed = StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().codeInput.getText()));

            String input = trimmed.toString();

            String code = StringsKt.replace(input, " ", "", false);

            boolean hasCode;

            if (code.length() > 0) {

                hasCode = true;

            } else {

                hasCode = false;
            }

            if (hasCode) {

                AuthCodeSmsViewModel checkViewModel = fragment.getViewModel();

                Objects.requireNonNull(checkViewModel);

                // The coroutine holds the view model and the cleaned code. The BffCall tags it
                // with BFF_LOGIN_EMAIL_AUTH_CODE_CHECK and runs coroutine.check with the
                // continuation it is given.
                EmailAuthCodeCheckCoroutine coroutine = new EmailAuthCodeCheckCoroutine(checkViewModel, code);
                BffCall<BffLoginEmailAuthCodeCheckResponse> call = new BffCall<>(ApiType.BFF_LOGIN_EMAIL_AUTH_CODE_CHECK, continuation -> coroutine.check(continuation));
                checkViewModel.callApi(
                        new ApiCall[]{call},
                        "BFF_LOGIN_EMAIL_AUTH_CODE_CHECK",
                        true,
                        true
                );
            }

            return null;

        }
    }

    /**
     * Not-received link: logs a fixed message, sends CodeNotReceivedButton and opens the external
     * page of type NotReceiveAuthCode through BaseFragmentKt.openExternalUrl.
     */
    public static class NotReceivedHandler implements Function0 {

        public AuthCodeSmsFragment fragment;

        @Override
        public Object invoke() {

            AuthCodeSmsFragment fragment = this.fragment;

            Objects.requireNonNull(fragment);

            Logger.INSTANCE.log("SMS\u8a8d\u8a3c\u5165\u529b\uff1a\u8a8d\u8a3c\u30b3\u30fc\u30c9\u304c\u5c4a\u304b\u306a\u3044\u5834\u5408");

            AnalyticsTracker.INSTANCE.sendEvent(new SmsAuthScreen.AuthButton.CodeNotReceivedButton());

            BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.NotReceiveAuthCode, null, false, null);

            return null;

        }
    }

    /**
     * Resend click: sets the resend and error flags to false and the submit flag to true, then
     * calls callBffSmsSendAuthCode on the view model.
     */
    public static class ResendHandler implements Function0 {

        public AuthCodeSmsFragment fragment;

        @Override
        public Object invoke() {

            AuthCodeSmsFragment fragment = this.fragment;

            Objects.requireNonNull(fragment);

            Logger.INSTANCE.log("SMS\u8a8d\u8a3c\u5165\u529b\uff1a\u8a8d\u8a3c\u30b3\u30fc\u30c9\u518d\u767a\u884c");

            AnalyticsTracker.INSTANCE.sendEvent(new SmsAuthScreen.AuthButton.ResendAuthCodeButton());

            AuthCodeSmsViewModel viewModel = fragment.getViewModel();

            MutableLiveData<Boolean> resendEnabled = viewModel.mutableResendEnabled;

            Boolean hidden = Boolean.FALSE;

            resendEnabled.setValue(hidden);

            viewModel.mutableErrorVisible.setValue(hidden);

            fragment.getViewModel().mutableSubmitEnabled.setValue(Boolean.TRUE);

            fragment.getViewModel().callBffSmsSendAuthCode();

            return null;

        }
    }
}
