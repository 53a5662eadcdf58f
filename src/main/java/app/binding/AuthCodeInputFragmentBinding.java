/*
 * Connects the auth code input screen to its view model and fragment. View model LiveData values
 * drive texts and visibility, button clicks run small Function0 actions that log, send analytics
 * and call the view model, and the code field writes back through a two-way text callback. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * copies those bits, updates only the views whose bits are set, and then flushes the three
 * included child bindings. The text watcher, checkbox listener and toolbar title are attached only
 * on the full-refresh bit that invalidateAll sets, which the constructor does.
 */
package app.binding;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.base.NavDirections;
import app.login.viewmodel.AuthCodeInputViewModel;
import app.login.viewmodel.CallBffAuthCodeCheckKt;
import app.screens.AuthCodeInputScreen;
import app.util.ViewBindingAdapters;
import api.call.ApiCall;
import api.call.ApiType;
import api.call.BffCall;
import jp.fenroro.model.entity.bff.BffAuthCodeCheckResponse;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import logging.Logger;
import ui.listener.CheckedChangeRelay;

import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.AuthCodeInputFragment;
import jp.fenroro.view.CommonToolbar;

public class AuthCodeInputFragmentBinding extends AuthCodeInputLayoutBinding implements CheckedChangeRelay.CheckedChangeHandler {

    /**
     * Sized to all 24 binding slots; the includes below put child layouts at slot 14 (under view
     * 0) and slots 12 and 13 (under view 2), and the constructor casts them to their binding
     * types.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"parts_auth_code_error"}, new int[]{14},
                new int[]{R.layout.parts_auth_code_error});
        sIncludes.setIncludes(2, new String[]{"parts_auth_code_input_api_error", "parts_auth_code_input_do_not_receive"},
                new int[]{12, 13},
                new int[]{R.layout.parts_auth_code_input_api_error,
                        R.layout.parts_auth_code_input_do_not_receive});
        // Views located by id rather than by binding tag get slots 15 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultScreen, 15);
        sViewsWithIds.put(R.id.auth_code_container, 16);
        sViewsWithIds.put(R.id.textDescription1, 17);
        sViewsWithIds.put(R.id.space1, 18);
        sViewsWithIds.put(R.id.textLabel1, 19);
        sViewsWithIds.put(R.id.authValidationError, 20);
        sViewsWithIds.put(R.id.space2, 21);
        sViewsWithIds.put(R.id.space3, 22);
        sViewsWithIds.put(R.id.space4, 23);
    }

    /**
     * Click actions are created once and cached here, so later rebinds only swap the fragment they
     * point to.
     */
    public ResendAction mFragmentResendAction;
    public BackAction mFragmentBackAction;
    public AuthCheckAction mFragmentAuthCheckAction;
    // Two-way binding: writes the edited code back into the view model.
    public InverseBindingListener mTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of codeEditText; the value goes into mutableEmail only when
            // both the view model and that LiveData exist, otherwise the edit is dropped.
            String emailGet = TextViewBindingAdapter.getTextString(codeEditText);
            AuthCodeInputViewModel viewModel = AuthCodeInputFragmentBinding.this.viewModel;
            boolean shouldInvoke = false;
            if (viewModel != null) {
                MutableLiveData<String> emailValue = viewModel.mutableEmail;
                if (emailValue != null) {
                    shouldInvoke = true;
                }
                if (shouldInvoke) {
                    emailValue.setValue(emailGet);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 codeHint, 0x2 errorVisible, 0x4 mutableEmail, 0x8 toolbarLayout, 0x10 notice,
     * 0x20 inputLayout, 0x40 submitEnabled, 0x80 resendEnabled, 0x100 codeInputLayout, 0x200
     * message2, 0x400 sendDone, 0x800 fragment, 0x1000 viewModel, 0x2000 full refresh. It starts
     * as all ones, but the constructor's invalidateAll replaces that with 0x2000.
     */
    public long mDirtyFlags = -1L;
    public final CompoundButton.OnCheckedChangeListener mCheckedChangeListener;

    /**
     * Handles the next button. It throws NullPointerException if value was never set, and it
     * always sets submit and resend to false before it looks at the input.
     */
    public static class AuthCheckAction implements Function0<Object> {
        public AuthCodeInputFragment value;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.value;
            Objects.requireNonNull(fragment);
            // Logs a fixed message and sends the authenticate analytics event before any state
            // changes.
            Logger.INSTANCE.log("\u8a8d\u8a3c\u30b3\u30fc\u30c9\u5165\u529b\uff1a\u8a8d\u8a3c\u3059\u308b");
            AnalyticsTracker.INSTANCE.sendEvent(new AuthCodeInputScreen.AuthTapButton.AuthenticateButton());
            AuthCodeInputViewModel viewModel = fragment.getAuthCodeViewModel();
            MutableLiveData<Boolean> submitEnabled = viewModel.mutableSubmitEnabled;
            Boolean hidden = Boolean.FALSE;
            submitEnabled.setValue(hidden);
            viewModel.mutableResendEnabled.setValue(hidden);
            // Trims the field text and then removes every remaining space, so " 12 34 " becomes
            // "1234".
            String code = StringsKt.replace(StringsKt.trim((CharSequence) String.valueOf(fragment.getBinding().codeEditText.getText())).toString(), " ", "", false);
            // An empty code sends no request, and both flags stay false.
            if (code.length() > 0) {
                AuthCodeInputViewModel checkViewModel = fragment.getAuthCodeViewModel();
                Objects.requireNonNull(checkViewModel);
                // Sends a single BFF_AUTH_CODE_CHECK call whose body runs callBffAuthCodeCheck
                // with the cleaned code and the coroutine continuation.
                checkViewModel.callApi(
                        new ApiCall[]{new BffCall<BffAuthCodeCheckResponse>(ApiType.BFF_AUTH_CODE_CHECK, continuation -> CallBffAuthCodeCheckKt.callBffAuthCodeCheck(checkViewModel, code, continuation))},
                        "BFF_AUTH_CODE_CHECK", true, true);
            }
            return null;
        }
    }

    /**
     * Handles the back button by navigating to the login destination with isNormalBack set to
     * true; value must be set first, or requireNonNull throws.
     */
    public static class BackAction implements Function0<Object> {
        public AuthCodeInputFragment value;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.value;
            Objects.requireNonNull(fragment);
            Logger.INSTANCE.log("\u8a8d\u8a3c\u30b3\u30fc\u30c9\u5165\u529b\uff1a\u623b\u308b\u30dc\u30bf\u30f3");
            AnalyticsTracker.INSTANCE.sendEvent(new AuthCodeInputScreen.AuthTapButton.BackToBottomButton());
            NavController navController = NavHostFragment.findNavController(fragment);
            NavDirections.ActionToLogin action = NavDirections.toLogin();
            action.setIsNormalBack(true);
            navController.navigate(action);
            return null;
        }
    }

    /**
     * Handles the resend button. Unlike the auth check, it sends its request unconditionally, and
     * it leaves mutableResendEnabled false afterwards.
     */
    public static class ResendAction implements Function0<Object> {
        public AuthCodeInputFragment value;

        @Override
        public Object invoke() {
            AuthCodeInputFragment fragment = this.value;
            Objects.requireNonNull(fragment);
            Logger.INSTANCE.log("\u8a8d\u8a3c\u30b3\u30fc\u30c9\u5165\u529b\uff1a\u5165\u529b\u753b\u9762\uff1a\u8a8d\u8a3c\u30b3\u30fc\u30c9\u518d\u767a\u884c");
            AnalyticsTracker.INSTANCE.sendEvent(new AuthCodeInputScreen.AuthTapButton.AuthCodeResendButton());
            AuthCodeInputViewModel viewModel = fragment.getAuthCodeViewModel();
            // Same lockout as the auth check; submitEnabled (it shows hintText, the resend hint)
            // is then set back to true before the mail is sent again, as on the SMS screen.
            MutableLiveData<Boolean> submitEnabled = viewModel.mutableSubmitEnabled;
            Boolean hidden = Boolean.FALSE;
            submitEnabled.setValue(hidden);
            viewModel.mutableResendEnabled.setValue(hidden);
            fragment.getAuthCodeViewModel().mutableSubmitEnabled.setValue(Boolean.TRUE);
            fragment.getAuthCodeViewModel().callBffSendAuthEmail();
            return null;
        }
    }

    public AuthCodeInputFragmentBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // There are 24 slots in total: tagged views 0 to 11, included bindings 12 to 14, and
        // id-mapped views 15 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AuthCodeInputFragmentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Passes the views to the parent in its field order; slot 0 is not passed and only has its
        // tag cleared below.
        super(bindingComponent,
                root,
                11,
                (AuthCodeInputBaseBinding) bindings[13],
                (ConstraintLayout) bindings[2],
                (LinearLayoutCompat) bindings[16],
                (ApiErrorBinding) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[20],
                (AppCompatButton) bindings[11],
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[9],
                (ScrollView) bindings[15],
                (AppCompatEditText) bindings[4],
                (AuthCodeInputFragmentBinding2) bindings[14],
                (AppCompatCheckBox) bindings[5],
                (AppCompatTextView) bindings[3],
                (Space) bindings[18],
                (Space) bindings[21],
                (Space) bindings[22],
                (Space) bindings[23],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[19],
                (CommonToolbar) bindings[1]);
        // Registers each included binding as a child of this one.
        setContainedBinding(toolbarLayout);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        rootLayout.setTag(null);
        setContainedBinding(codeInputLayout);
        spareText1.setTag(null);
        backButton.setTag(null);
        nextButton.setTag(null);
        resendButton.setTag(null);
        codeEditText.setTag(null);
        setContainedBinding(inputLayout);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        checkBox.setTag(null);
        messageText.setTag(null);
        errorText.setTag(null);
        hintText.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Relays checkbox changes to onItemChecked with source id 1; it is built before
        // invalidateAll so that the full-refresh pass can attach it.
        mCheckedChangeListener = new CheckedChangeRelay(this, 1);
        invalidateAll();
    }

    // Toggles whether the auth code is shown in plain text.
    @Override
    public final void onItemChecked(int sourceId, CompoundButton buttonView, boolean isChecked) {
        // Reaches the field through the fragment's own binding; it does nothing while no fragment
        // is set, and sourceId is ignored.
        AuthCodeInputFragment containingFragment = fragment;
        if (containingFragment != null) {
            AppCompatEditText codeEditText = containingFragment.getBinding().codeEditText;
            if (isChecked) {
                // Checked state: number input with no transformation method, so digits appear as
                // typed.
                codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER | 144);
                AuthCodeInputScreen.AuthTapButton event = new AuthCodeInputScreen.AuthTapButton.AuthCodeHiddenButton();
                AnalyticsTracker.INSTANCE.sendEvent(event);
                codeEditText.setTransformationMethod(null);
            } else {
                // Unchecked state: number input with the fragment's maskTransformation reapplied.
                codeEditText.setInputType(128 | InputType.TYPE_CLASS_NUMBER);
                AuthCodeInputScreen.AuthTapButton event = new AuthCodeInputScreen.AuthTapButton.AuthCodeShownButton();
                AnalyticsTracker.INSTANCE.sendEvent(event);
                codeEditText.setTransformationMethod(containingFragment.maskTransformation);
            }
            // The typeface is set after the input type change, so the field is bold in both
            // states.
            codeEditText.setTypeface(Typeface.DEFAULT_BOLD);
            // Moves the cursor back to the end of the text; this is skipped when getText returns
            // null.
            Editable getText = codeEditText.getText();
            if (getText != null) {
                codeEditText.setSelection(getText.length());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means bits set while binding runs wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthCodeInputFragment fragment = this.fragment;
        AuthCodeInputViewModel viewModel = this.viewModel;
        ResendAction fragmentResendAction;
        BackAction fragmentBackAction;
        AuthCheckAction fragmentAuthCheckAction;
        // Actions are refreshed only when the fragment changed or on a full refresh. The locals
        // are used only under the same 0x2800 test, so if those bits are set with a null fragment,
        // null is passed to setOnClick for all three buttons.
        if ((dirtyFlags & 0x2800L) != 0L && fragment != null) {
            fragmentResendAction = mFragmentResendAction;
            if (fragmentResendAction == null) {
                fragmentResendAction = new ResendAction();
                mFragmentResendAction = fragmentResendAction;
            }
            fragmentResendAction.value = fragment;
            fragmentBackAction = mFragmentBackAction;
            if (fragmentBackAction == null) {
                fragmentBackAction = new BackAction();
                mFragmentBackAction = fragmentBackAction;
            }
            fragmentBackAction.value = fragment;
            fragmentAuthCheckAction = mFragmentAuthCheckAction;
            if (fragmentAuthCheckAction == null) {
                fragmentAuthCheckAction = new AuthCheckAction();
                mFragmentAuthCheckAction = fragmentAuthCheckAction;
            }
            fragmentAuthCheckAction.value = fragment;
        } else {
            fragmentResendAction = null;
            fragmentBackAction = null;
            fragmentAuthCheckAction = null;
        }
        boolean errorVisibleValue = false;
        String email = null;
        String message2 = null;
        Boolean sendDone = null;
        String codeHint = null;
        int submitEnabledVisibility = 0;
        String notice = null;
        int resendEnabledVisibility = 0;

        // 0x36d7 is the union of the view model bit, the full-refresh bit and every LiveData bit,
        // so the reads below are skipped when only the fragment or a child binding changed.
        if ((dirtyFlags & 0x36d7L) != 0L) {
            // Each sub-mask is one LiveData bit plus 0x1000 and 0x2000. For example, a notice
            // change gives 0x10, which only 0x3010 matches, so only notice is read again.
            if ((dirtyFlags & 0x3001L) != 0L) {
                LiveData<String> codeHintData = null;
                if (viewModel != null) {
                    codeHintData = viewModel.codeHint;
                }
                // Registers this LiveData under local id 0 so its changes come back through
                // onFieldChange; passing null when there is no view model removes the earlier
                // registration.
                updateLiveDataRegistration(0, codeHintData);
                if (codeHintData != null) {
                    codeHint = codeHintData.getValue();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                LiveData<Boolean> errorVisibleData = null;
                if (viewModel != null) {
                    errorVisibleData = viewModel.errorVisible;
                }
                updateLiveDataRegistration(1, errorVisibleData);
                // safeUnbox turns a missing value or a null LiveData into false, which hides
                // titleText.
                errorVisibleValue = ViewDataBinding.safeUnbox(errorVisibleData != null ? errorVisibleData.getValue() : null);
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                MutableLiveData<String> emailData = null;
                if (viewModel != null) {
                    emailData = viewModel.mutableEmail;
                }
                updateLiveDataRegistration(2, emailData);
                if (emailData != null) {
                    email = emailData.getValue();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                LiveData<String> noticeData = null;
                if (viewModel != null) {
                    noticeData = viewModel.notice;
                }
                updateLiveDataRegistration(4, noticeData);
                if (noticeData != null) {
                    notice = noticeData.getValue();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                LiveData<Boolean> submitEnabledData = null;
                if (viewModel != null) {
                    submitEnabledData = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(6, submitEnabledData);
                boolean submitEnabledValue = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
                if ((dirtyFlags & 0x3040L) != 0L) {
                    if (submitEnabledValue) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
                // Example: submitEnabled true makes hintText VISIBLE, while false or null makes it
                // GONE.
                submitEnabledVisibility = submitEnabledValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                LiveData<Boolean> resendEnabledData = null;
                if (viewModel != null) {
                    resendEnabledData = viewModel.resendEnabled;
                }
                updateLiveDataRegistration(7, resendEnabledData);
                boolean resendEnabledValue = ViewDataBinding.safeUnbox(resendEnabledData != null ? resendEnabledData.getValue() : null);
                if ((dirtyFlags & 0x3080L) != 0L) {
                    if (resendEnabledValue) {
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 16384L;
                    }
                }
                // This value sets the visibility of codeInputLayout's root view.
                resendEnabledVisibility = resendEnabledValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                LiveData<String> message2Data = null;
                if (viewModel != null) {
                    message2Data = viewModel.message2;
                }
                updateLiveDataRegistration(9, message2Data);
                if (message2Data != null) {
                    message2 = message2Data.getValue();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                LiveData<Boolean> sendDoneData = null;
                if (viewModel != null) {
                    sendDoneData = viewModel.sendDone;
                }
                updateLiveDataRegistration(10, sendDoneData);
                // sendDone stays a boxed value and is null when there is no view model or no
                // value.
                if (sendDoneData != null) {
                    sendDone = sendDoneData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x2800L) != 0L) {
            // Both included bindings get the fragment, and the three buttons get the cached
            // actions.
            codeInputLayout.setFragment(fragment);
            ViewBindingAdapters.setOnClick(backButton, fragmentBackAction);
            ViewBindingAdapters.setOnClick(nextButton, fragmentAuthCheckAction);
            ViewBindingAdapters.setOnClick(resendButton, fragmentResendAction);
            inputLayout.setFragment(fragment);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            codeInputLayout.getRoot().setVisibility(resendEnabledVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            toolbarLayout.setFlag(sendDone);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            toolbarLayout.setTitle(message2);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            ViewBindingAdapters.setVisible(titleText, errorVisibleValue);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // stops the two-way update through mTextCallback from looping.
            TextViewBindingAdapter.setText(codeEditText, email);
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // Runs only on a full refresh: the text watcher that feeds mTextCallback, the checkbox
            // relay and the fixed toolbar title are attached once, not on every change.
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, mTextCallback);
            CompoundButtonBindingAdapter.setListeners(checkBox, mCheckedChangeListener, (InverseBindingListener) null);
            CommonToolbar toolbar1 = toolbar;
            toolbar1.setTitle(toolbar1.getResources().getString(R.string.log06_0000_auth_code_input_title));
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            TextViewBindingAdapter.setText(messageText, codeHint);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(errorText, notice);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            hintText.setVisibility(submitEnabledVisibility);
        }
        // Child bindings are flushed at the end of every pass, whichever bits were set here.
        codeInputLayout.executePendingBindings();
        toolbarLayout.executePendingBindings();
        inputLayout.executePendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to its dirty bit. Only fieldId 0 is accepted, and returning true lets
        // the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCodeHint((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelErrorVisible((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMutableEmail((MutableLiveData<String>) object, fieldId);
            case 3:
                // Changes in the three child bindings only set 0x8, 0x20 and 0x100, which
                // executeBindings does not test; they keep hasPendingBindings true until the next
                // pass clears them.
                return onChangeToolbarLayout((ApiErrorBinding) object, fieldId);
            case 4:
                return onChangeViewModelNotice((LiveData<String>) object, fieldId);
            case 5:
                return onChangeInputLayout((AuthCodeInputFragmentBinding2) object, fieldId);
            case 6:
                return onChangeViewModelSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelResendEnabled((LiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeCodeInputLayout((AuthCodeInputBaseBinding) object, fieldId);
            case 9:
                return onChangeViewModelMessage2((LiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelSendDone((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCodeHint(LiveData<String> codeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisible(LiveData<Boolean> errorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMutableEmail(MutableLiveData<String> mutableEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ApiErrorBinding toolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotice(LiveData<String> notice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputLayout(AuthCodeInputFragmentBinding2 inputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubmitEnabled(LiveData<Boolean> submitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResendEnabled(LiveData<Boolean> resendEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCodeInputLayout(AuthCodeInputBaseBinding codeInputLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessage2(LiveData<String> message2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSendDone(LiveData<Boolean> sendDone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending while any child binding has work, even if this binding's own bits
        // are clear.
        if (codeInputLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (inputLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2000; every mask in executeBindings contains 0x2000, so a
            // full refresh reads and writes everything again.
            mDirtyFlags = 8192L;
        }
        // Children are invalidated as well, because their content is not covered by this binding's
        // bits.
        codeInputLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        inputLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the child bindings is observed under the same owner.
        this.codeInputLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFragment(AuthCodeInputFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // 0x800 makes the next pass rebuild the click actions and pass the fragment to both
            // included bindings.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AuthCodeInputViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1000 is part of every LiveData mask, so a new view model makes the next pass read
            // and register all of them again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
