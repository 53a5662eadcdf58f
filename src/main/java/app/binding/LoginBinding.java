/*
 * Declares the base binding for the login screen. It holds the email and password inputs, buttons,
 * checkboxes, texts, scroll container, frame and a Lottie loading animation, all located by a
 * generated subclass and passed in. The fragment and view model are supplied through the abstract
 * setFragment and setViewModel, and inflate builds the binding from fragment_login.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import jp.fenroro.ui.login.fragment.LoginFragment;
import app.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends LayoutDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;
    public final AppCompatTextView titleText;
    public final AppCompatButton loginButton;
    public final AppCompatTextView errorText;
    public final ScrollView scrollView;
    public final AppCompatButton registerButton;
    public final AppCompatCheckBox rememberCheckBox;
    public final AppCompatTextView noticeText;
    public final AppCompatCheckBox agreeCheckBox;
    /**
     * The constructor assigns neither viewModel nor loginFragment, so both start null.
     */
    public LoginViewModel viewModel;
    public LoginFragment loginFragment;
    /**
     * This holds the ConstraintLayout passed as root1, not the root View given to the parent
     * constructor.
     */
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final LottieAnimationView loadingAnimation;

    static {
        DEFAULT_VALUE = 0;
    }

    public LoginBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            AppCompatTextView linkText,
            AppCompatTextView helpText,
            ConstraintLayout root1,
            View spacer,
            LinearLayoutCompat footer,
            FrameLayout frame,
            AppCompatEditText emailInput,
            AppCompatEditText passwordInput,
            AppCompatTextView titleText,
            LottieAnimationView loadingAnimation,
            AppCompatButton loginButton,
            AppCompatTextView errorText,
            ScrollView scrollView,
            AppCompatButton registerButton,
            AppCompatCheckBox rememberCheckBox,
            AppCompatTextView noticeText,
            AppCompatCheckBox agreeCheckBox) {
        super(bindingComponent, root, localFieldCount);
        this.root = root1;
        this.frame = frame;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.loginButton = loginButton;
        this.errorText = errorText;
        this.scrollView = scrollView;
        this.registerButton = registerButton;
        this.rememberCheckBox = rememberCheckBox;
        this.noticeText = noticeText;
        this.agreeCheckBox = agreeCheckBox;
    }

    public abstract void setFragment(LoginFragment loginFragment);
    public abstract void setViewModel(LoginViewModel viewModel);

    /** Inflates fragment_login through the app's binding mapper. */
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result is cast to LoginBinding; attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }
}
