/*
 * Wires the sign-up and login buttons of a welcome layout to the bound view model. Setting the
 * view model marks bit 1, and on the next pass both click listeners are pointed at it and attached
 * to the buttons. The listeners are cached in fields and created on first use. A tap sends an
 * analytics event and asks the view model to navigate to the sign-up web view or the login screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R.id;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.screens.WelcomeScreen;
import app.util.ViewBindingAdapters;
import kotlin.jvm.functions.Function0;
import jp.fenroro.R;
import jp.fenroro.base.BaseViewModel;
import jp.fenroro.ui.login.fragment.LoginFragment;
import jp.fenroro.ui.signup.fragment.SignUpWebViewFragment;
import app.login.viewmodel.CardAddViewModel;

public class LoginButtonsBindingImpl extends BaseViewModelBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Kept between passes, so a new view model reuses the same listener object and only its value
     * field changes.
     */
    public SignUpClickListener signUpListener;
    public LoginClickListener loginListener;
    // Bit 1: viewModel, bit 2: rebind everything
    public long mDirtyFlags;
    public final AppCompatButton signUpButton;
    public final AppCompatButton loginButton;

    public LoginButtonsBindingImpl(DataBindingComponent eComponent, View view) {
        // Six slots: root 0, sign-up button 1, login button 2, and the id-mapped logo 3, image 4
        // and area 5.
        this(eComponent, view, ViewDataBinding.mapBindings(eComponent, view, 6, null, sViewsWithIds));
    }

    private LoginButtonsBindingImpl(DataBindingComponent eComponent, View view, Object[] objArr) {
        // The base class receives the area, image and logo views from slots 5, 4 and 3, in that
        // order.
        super(eComponent, view, 0, (LinearLayoutCompat) objArr[5], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[3]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag(null);
        AppCompatButton appCompatButton = (AppCompatButton) objArr[1];
        this.signUpButton = appCompatButton;
        appCompatButton.setTag(null);
        AppCompatButton appCompatButton2 = (AppCompatButton) objArr[2];
        this.loginButton = appCompatButton2;
        appCompatButton2.setTag(null);
        view.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(CardAddViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardAddViewModel viewModel = this.viewModel;
        LoginClickListener loginClickListener = null;
        SignUpClickListener value = null;
        // Mask 3 covers the view model bit and the full-rebind bit. With a non-null view model,
        // both listeners are fetched or created and get it as their value. With null, both locals
        // stay null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                SignUpClickListener signUpClickListener = this.signUpListener;
                if (signUpClickListener == null) {
                    signUpClickListener = new SignUpClickListener();
                    this.signUpListener = signUpClickListener;
                }
                signUpClickListener.value = viewModel;
                value = signUpClickListener;
                LoginClickListener loginClickListener2 = this.loginListener;
                if (loginClickListener2 == null) {
                    loginClickListener2 = new LoginClickListener();
                    this.loginListener = loginClickListener2;
                }
                loginClickListener2.value = viewModel;
                loginClickListener = loginClickListener2;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // A null view model therefore hands null listeners to both buttons.
            ViewBindingAdapters.setOnClick(this.signUpButton, value);
            ViewBindingAdapters.setOnClick(this.loginButton, loginClickListener);
        }
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.area, 5);
    }

    /**
     * Click handler for the sign-up button, which returns null because Function0 must return a
     * value.
     */
    public static class SignUpClickListener implements Function0 {
        public CardAddViewModel value;

        @Override
        public Object invoke() {
            BaseViewModel value = this.value;
            // Throws NullPointerException if no view model was set, before any event is sent.
            Objects.requireNonNull(value);
            // The analytics event is sent before navigation starts.
            AnalyticsTracker.sendEvent(new WelcomeScreen.WelcomeTapButton.WelcomeRegisterButton());
            value.navigateTo(SignUpWebViewFragment.class);
            return null;
        }
    }

    /**
     * Follows the same flow as the sign-up handler, but with the login event and the login
     * destination.
     */
    public static class LoginClickListener implements Function0 {
        public CardAddViewModel value;

        @Override
        public Object invoke() {
            BaseViewModel value = this.value;
            Objects.requireNonNull(value);
            AnalyticsTracker.sendEvent(new WelcomeScreen.WelcomeTapButton.WelcomeLoginButton());
            value.navigateTo(LoginFragment.class);
            return null;
        }
    }

}
