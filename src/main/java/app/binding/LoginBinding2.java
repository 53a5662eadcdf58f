/*
 * Binds the login form to a LoginFragment and a LoginViewModel. The view model's loginId, password
 * and loading LiveData flow into the two text fields and the agree check box. Edits flow back
 * through the three InverseBindingListener fields, keeping both sides in step. Once a fragment is
 * set, executeBindings wires five buttons and links to small Function0 actions. Each action holds
 * that fragment and sends an analytics event before it opens an external page, navigates, or
 * validates and submits credentials. The remember check box toggles password visibility through
 * CheckedChangeRelay and onItemChecked.
 */
package app.binding;

import android.graphics.Typeface;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;

import app.analytics.AnalyticsTracker;
import app.base.NavDirections;
import app.base.LogEntry;
import app.base.PerformanceLog;
import app.biometric.LoginDialogHelper;
import app.externalurl.ExternalUrlModel;
import app.login.nav.AppUtils;
import app.ui.progress.BaseFragmentKt;
import app.login.viewmodel.LoginViewModel;
import app.screens.LoginScreen;
import app.util.ViewBindingAdapters;
import ui.listener.CheckedChangeRelay;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import jp.fenroro.R;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.web.WebType;

public class LoginBinding2 extends LoginBinding implements CheckedChangeRelay.CheckedChangeHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * These actions are created lazily in executeBindings and reused across passes; each pass only
     * swaps in the current fragment.
     */
    public ExternalUrlAction externalUrlAction;
    public ResetPassAction resetPassAction;
    public LoginAction loginAction;
    public LoginTroubleAction loginTroubleAction;
    public LostCardAction lostCardAction;
    /**
     * Copies the email field text into viewModel.loginId on each edit. It does nothing while
     * viewModel or its loginId is null.
     */
    public InverseBindingListener loginIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String loginIdText = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel loginViewModel = LoginBinding2.this.viewModel;
            if(loginViewModel != null) {
                MutableLiveData<String> loginId = loginViewModel.loginId;
                if(loginId != null) {
                    loginId.setValue(loginIdText);
                }
            }
        }
    };
    /**
     * Makes the same write-back for the password field into viewModel.password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordText = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel loginViewModel = LoginBinding2.this.viewModel;
            if(loginViewModel != null) {
                MutableLiveData<String> password = loginViewModel.password;
                if(password != null) {
                    password.setValue(passwordText);
                }
            }
        }
    };
    /**
     * Writes agreeCheckBox's checked state into viewModel.loading, the reverse of the setChecked
     * call in executeBindings.
     */
    public InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = agreeCheckBox.isChecked();
            LoginViewModel loginViewModel = LoginBinding2.this.viewModel;
            if(loginViewModel != null) {
                MutableLiveData<Boolean> loading = loginViewModel.loading;
                if(loading != null) {
                    loading.setValue(checked);
                }
            }
        }
    };
    /**
     * Bits: 1 loginId changed, 2 loading changed, 4 password changed, 8 fragment set, 0x10 view
     * model set, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView inquiryLink;
    public final AppCompatTextView loginTroubleLink;
    /**
     * A relay built with source id 1 that forwards rememberCheckBox changes to onItemChecked.
     */
    public final CompoundButton.OnCheckedChangeListener passwordCheckedListener;

    static {
        VIEW_IDS.put(R.id.main, 10);
        VIEW_IDS.put(R.id.appCompatTextView, 11);
        VIEW_IDS.put(R.id.loginId_input_error, 12);
        VIEW_IDS.put(R.id.password_input_error, 13);
        VIEW_IDS.put(R.id.constraintLayout_1, 14);
        VIEW_IDS.put(R.id.appCompatTextView3, 15);
        VIEW_IDS.put(R.id.login_animation, 16);
        VIEW_IDS.put(R.id.area, 17);
        VIEW_IDS.put(R.id.center, 18);
    }

    public LoginBinding2(DataBindingComponent o, View view) {
        // The array has 19 slots: 0 to 9 are found without VIEW_IDS, and 10 to 18 come from the
        // ids registered above.
        this(o, view, ViewDataBinding.mapBindings(o, view, 19, null, VIEW_IDS));
    }

    private LoginBinding2(DataBindingComponent o, View view, Object[] bindings) {
        // localFieldCount 3 reserves observer slots 0, 1 and 2 for the loginId, loading and
        // password LiveData registered in executeBindings.
        super(o, view, 3, ((AppCompatTextView)bindings[11]), ((AppCompatTextView)bindings[15]), ((ConstraintLayout)bindings[17]), ((View)bindings[18]), ((LinearLayoutCompat)bindings[14]), ((FrameLayout)bindings[0]), ((AppCompatEditText)bindings[1]), ((AppCompatEditText)bindings[2]), ((AppCompatTextView)bindings[6]), ((LottieAnimationView)bindings[16]), ((AppCompatButton)bindings[5]), ((AppCompatTextView)bindings[12]), ((ScrollView)bindings[10]), ((AppCompatButton)bindings[7]), ((AppCompatCheckBox)bindings[3]), ((AppCompatTextView)bindings[13]), ((AppCompatCheckBox)bindings[4]));
        this.frame.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.titleText.setTag(null);
        this.loginButton.setTag(null);
        this.inquiryLink = (AppCompatTextView) bindings[8];
        this.inquiryLink.setTag(null);
        // inquiryLink and loginTroubleLink are held here rather than in LoginBinding, and they get
        // their click actions in executeBindings.
        this.loginTroubleLink = (AppCompatTextView) bindings[9];
        this.loginTroubleLink.setTag(null);
        this.registerButton.setTag(null);
        this.rememberCheckBox.setTag(null);
        this.agreeCheckBox.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll so it exists when the first bind pass attaches it to
        // rememberCheckBox.
        this.passwordCheckedListener = new CheckedChangeRelay(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemChecked(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        LoginFragment fragment = this.loginFragment;
        if(fragment != null) {
            AppCompatEditText passwordField = fragment.getBinding().passwordInput;
            LoginScreen.LoginTapButton tapButton = isChecked ? new LoginScreen.LoginTapButton.PasswordHiddenButton() : new LoginScreen.LoginTapButton.PasswordShownButton();
            AnalyticsTracker.INSTANCE.sendEvent(tapButton);
            // 145: visible password text, 129: masked password text
            passwordField.setInputType(isChecked ? 145 : 129);
            passwordField.setTransformationMethod(isChecked ? null : fragment.passwordTransformation);
            // setInputType can change the field's typeface, so bold is applied again after it.
            passwordField.setTypeface(Typeface.DEFAULT_BOLD);
            Editable text = passwordField.getText();
            // Moves the cursor to the end, since changing the input type can reset the selection.
            if(text != null) {
                passwordField.setSelection(text.length());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        LoginFragment fragment = this.loginFragment;
        LoginViewModel loginViewModel = this.viewModel;
        // 0x28 is fragment set or full rebind. For example, setViewModel alone (0x10) leaves the
        // click actions untouched.
        long fragmentDirty = 0x28L & dirtyFlags;
        ExternalUrlAction externalUrl;
        ResetPassAction resetPass;
        LoginAction login;
        LoginTroubleAction loginTrouble;
        LostCardAction lostCard;
        // If the bit is set but there is no fragment, all actions stay null and the views below
        // get null click actions.
        if(fragmentDirty != 0L && fragment != null) {
            externalUrl = this.externalUrlAction;
            if(externalUrl == null) {
                externalUrl = new ExternalUrlAction();
                this.externalUrlAction = externalUrl;
            }

            externalUrl.fragment = fragment;
            resetPass = this.resetPassAction;
            if(resetPass == null) {
                resetPass = new ResetPassAction();
                this.resetPassAction = resetPass;
            }

            resetPass.fragment = fragment;
            login = this.loginAction;
            if(login == null) {
                login = new LoginAction();
                this.loginAction = login;
            }

            login.fragment = fragment;
            loginTrouble = this.loginTroubleAction;
            if(loginTrouble == null) {
                loginTrouble = new LoginTroubleAction();
                this.loginTroubleAction = loginTrouble;
            }

            loginTrouble.fragment = fragment;
            lostCard = this.lostCardAction;
            if(lostCard == null) {
                lostCard = new LostCardAction();
                this.lostCardAction = lostCard;
            }

            lostCard.fragment = fragment;
        }
        else {
            externalUrl = null;
            resetPass = null;
            login = null;
            loginTrouble = null;
            lostCard = null;
        }

        boolean loadingValue = false;
        String loginIdValue;
        String passwordValue;
        // 0x37 is the union of the three LiveData masks below. Each mask includes its own change
        // bit plus 0x10 and 0x20, so a new view model re-reads and re-registers all three.
        if((0x37L & dirtyFlags) != 0L) {
            if((dirtyFlags & 0x31L) != 0L) {
                LiveData loginId = loginViewModel != null ? loginViewModel.loginId : null;
                // Points observer slot 0 at the current loginId LiveData in place of the previous
                // one, so later changes come back through onFieldChange case 0.
                this.updateLiveDataRegistration(0, loginId);
                loginIdValue = loginId != null ? (String) loginId.getValue() : null;
            }
            else {
                loginIdValue = null;
            }

            if((dirtyFlags & 0x32L) != 0L) {
                LiveData loading = loginViewModel != null ? loginViewModel.loading : null;
                this.updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null or unset loading value into false.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            }

            if((dirtyFlags & 0x34L) != 0L) {
                LiveData password = loginViewModel != null ? loginViewModel.password : null;
                this.updateLiveDataRegistration(2, password);
                passwordValue = password != null ? (String) password.getValue() : null;
            }
            else {
                passwordValue = null;
            }
        }
        else {
            loginIdValue = null;
            passwordValue = null;
        }

        if((dirtyFlags & 0x31L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // cursor and stops loginIdListener from looping through loginId.
            TextViewBindingAdapter.setText(this.emailInput, loginIdValue);
        }

        // Listeners are attached only on a full rebind; later passes keep them.
        if((0x20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.loginIdListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordListener);
            CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, this.passwordCheckedListener, null);
            // Only the inverse listener is set here, so agreeCheckBox changes write to loading but
            // do not reach onItemChecked.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.passwordTextListener);
        }

        if((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }

        if(fragmentDirty != 0L) {
            ViewBindingAdapters.setOnClick(this.titleText, resetPass);
            ViewBindingAdapters.setOnClick(this.loginButton, login);
            ViewBindingAdapters.setOnClick(this.inquiryLink, lostCard);
            ViewBindingAdapters.setOnClick(this.loginTroubleLink, loginTrouble);
            ViewBindingAdapters.setOnClick(this.registerButton, externalUrl);
        }

        if((dirtyFlags & 0x32L) != 0L) {
            // Together with passwordTextListener, this keeps agreeCheckBox and loading in sync
            // both ways.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, loadingValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId matches the slot passed to updateLiveDataRegistration. Only fieldId 0 sets
        // the matching dirty bit; any other id returns false.
        switch(localFieldId) {
            case 0: {
                MutableLiveData loginId = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData loading = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                MutableLiveData password = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x20, which every mask in executeBindings includes.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public void setFragment(LoginFragment loginFragment) {
        // The new fragment reaches the click actions only on the next executeBindings, which
        // requestRebind schedules.
        this.loginFragment = loginFragment;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        // Bit 0x10 makes the next pass re-read and re-register all three LiveData from the new
        // view model.
        this.viewModel = loginViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }

        this.notifyPropertyChanged(54);
        this.requestRebind();
    }

    /**
     * Handler for inquiryLink: logs LostCardButton, then opens the lost-or-stolen-card page for
     * the held fragment.
     */
    public static class LostCardAction implements Function0 {
        public LoginFragment fragment;

        @Override
        public Object invoke() {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.INSTANCE.sendEvent(new LoginScreen.LoginTapButton.LostCardButton());
            BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.LostOrStolenCard, null, false, null);
            return null;
        }
    }

    /**
     * Handler for loginTroubleLink: logs LoginTroubleButton, then opens the login-trouble page for
     * the held fragment.
     */
    public static class LoginTroubleAction implements Function0 {
        public LoginFragment fragment;

        @Override
        public Object invoke() {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.INSTANCE.sendEvent(new LoginScreen.LoginTapButton.LoginTroubleButton());
            BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.LoginTrouble, null, false, null);
            return null;
        }
    }

    /**
     * Handler for loginButton. It clears both field errors and hides the keyboard before
     * validating. Its fragment is set whenever executeBindings hands it to a view, because actions
     * are wired only when a fragment exists.
     */
    public static class LoginAction implements Function0 {
        public LoginFragment fragment;

        @Override
        public Object invoke() {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.INSTANCE.sendEvent(new LoginScreen.LoginTapButton.LoginSubmitButton());
            AppCompatEditText loginIdInput = fragment.getBinding().emailInput;
            ViewBindingAdapters.setInputError(loginIdInput, "");
            AppUtils.hideKeyboard(loginIdInput);
            // Trims, then removes every space: " ab 12 " becomes "ab12".
            String trimmed = StringsKt.trim(String.valueOf(loginIdInput.getText())).toString();
            String loginId = StringsKt.replace(trimmed, " ", "", false);
            AppCompatEditText passwordInput = fragment.getBinding().passwordInput;
            ViewBindingAdapters.setInputError(passwordInput, "");
            AppUtils.hideKeyboard(passwordInput);
            CharSequence password = passwordInput.getText();
            LoginDialogHelper dialogHelper;
            LoginDialogHelper.DialogType dialogId;
            // The login id is checked first, so when both fields are empty only LOG_DLG_WAR001
            // shows. An id with an empty or null password gets LOG_DLG_WAR002.
            if(loginId.length() == 0) {
                dialogHelper = fragment.dialogHelper;
                dialogId = LoginDialogHelper.DialogType.LOG_DLG_WAR001;
            }
            else {
                if(!(password == null || password.length() == 0)) {
                    // Records the two log steps around showLoading, then sends the cleaned id and
                    // the raw password to requestLogin and returns without a dialog.
                    PerformanceLog performanceLog = PerformanceLog.INSTANCE;
                    performanceLog.recordLog(LogEntry.LoginRecord.LoginStep1.INSTANCE);
                    fragment.showLoading(true);
                    performanceLog.recordLog(LogEntry.LoginRecord.LoginStep2.INSTANCE);
                    fragment.getViewModel().requestLogin(loginId, password.toString());
                    return null;
                }

                dialogHelper = fragment.dialogHelper;
                dialogId = LoginDialogHelper.DialogType.LOG_DLG_WAR002;
            }

            dialogHelper.showDialog(fragment, dialogId);
            return null;
        }
    }

    /**
     * Handler for titleText. It differs from the other external-page actions only in passing true
     * as the fourth openExternalUrl argument.
     */
    public static class ResetPassAction implements Function0 {
        public LoginFragment fragment;

        @Override
        public Object invoke() {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.INSTANCE.sendEvent(new LoginScreen.LoginTapButton.ForgotIdPasswordButton());
            BaseFragmentKt.openExternalUrl(fragment, ExternalUrlModel.TransitionType.LoginIdInquiryResetPass, null, true, null);
            return null;
        }
    }

    /**
     * Handler for registerButton. The event is sent first; if the data store has no signup web
     * type, nothing navigates.
     */
    public static class ExternalUrlAction implements Function0 {
        public LoginFragment fragment;

        @Override
        public Object invoke() {
            LoginFragment fragment = this.fragment;
            AnalyticsTracker.INSTANCE.sendEvent(new LoginScreen.LoginTapButton.RegisterButton());
            WebType.MallUrl mallUrl = fragment.getViewModel().getDataStore().getExternalUrlListModel().getSignupWebType();
            if(mallUrl != null) {
                NavHostFragment.findNavController(fragment).navigate(new NavDirections.SignupToWebviewAction(mallUrl));
            }

            return null;
        }
    }
}
