/*
 * Abstract data binding for the authentication-code input screen. It holds final references to the
 * screen's toolbar, code field, buttons, check box and text views, plus a fragment and a view
 * model variable that a concrete subclass fills through the two abstract setters. The static
 * inflate method is the entry point: the data binding library builds the layout and constructs the
 * concrete subclass, which passes the mapped views to the constructor here. The view fields are
 * assigned once in that constructor, so callers can read them straight after inflation, while the
 * two variables stay null until something sets them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import jp.fenroro.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AuthCodeInputLayoutBinding
    extends LayoutDataBinding {

    /**
     * Blank final, so Java requires it to be assigned exactly once; the static block below sets it
     * to 0.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // bound fields
    public final AuthCodeInputBaseBinding codeInputLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ApiErrorBinding toolbarLayout;
    public final androidx.appcompat.widget.AppCompatTextView spareText1;
    public final androidx.appcompat.widget.AppCompatTextView spareText2;
    public final androidx.appcompat.widget.AppCompatEditText codeEditText;
    public final AuthCodeInputFragmentBinding2 inputLayout;
    public final androidx.appcompat.widget.AppCompatButton nextButton;
    public final androidx.appcompat.widget.AppCompatButton backButton;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    public final androidx.appcompat.widget.AppCompatButton resendButton;
    public final android.widget.ScrollView scrollView;
    public final jp.fenroro.view.CommonToolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    // variables
    @Nullable
    public jp.fenroro.ui.login.fragment.AuthCodeInputFragment fragment;

    public app.login.viewmodel.AuthCodeInputViewModel viewModel;

    /**
     * Called by the concrete subclass after the library has mapped the layout's views. The
     * component, root and observed-field count go to the parent constructor before any view field
     * is assigned, because Java requires the super call first.
     */
    public AuthCodeInputLayoutBinding(Object bindingComponent, View root, int localFieldCount, AuthCodeInputBaseBinding codeInputLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.LinearLayoutCompat spareLayout1, ApiErrorBinding toolbarLayout, androidx.appcompat.widget.AppCompatTextView spareText1, androidx.appcompat.widget.AppCompatTextView spareText2, androidx.appcompat.widget.AppCompatButton nextButton, androidx.appcompat.widget.AppCompatButton backButton, androidx.appcompat.widget.AppCompatButton resendButton, android.widget.ScrollView scrollView, androidx.appcompat.widget.AppCompatEditText codeEditText, AuthCodeInputFragmentBinding2 inputLayout, androidx.appcompat.widget.AppCompatCheckBox checkBox, androidx.appcompat.widget.AppCompatTextView messageText, android.widget.Space spaceTop, android.widget.Space spaceBottom, android.widget.Space spaceStart, android.widget.Space spaceEnd, androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatTextView subtitleText, jp.fenroro.view.CommonToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.codeInputLayout = codeInputLayout;
        this.rootLayout = rootLayout;
        this.toolbarLayout = toolbarLayout;
        this.spareText1 = spareText1;
        this.spareText2 = spareText2;
        this.codeEditText = codeEditText;
        this.inputLayout = inputLayout;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.errorText = errorText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.resendButton = resendButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable app.login.viewmodel.AuthCodeInputViewModel ViewModel);
    public abstract void setFragment(@Nullable jp.fenroro.ui.login.fragment.AuthCodeInputFragment Fragment);

    /** Inflates fragment_auth_code_input through the app's binding mapper. */
    public static AuthCodeInputLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null binding component means the default component set on DataBindingUtil is used.
        // The result's type is inferred from this method's return type, so this layout must map to
        // this binding class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auth_code_input, root, attachToRoot, null);
    }
}
