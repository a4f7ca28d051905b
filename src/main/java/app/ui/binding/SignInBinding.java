/*
 * Declares the views of a sign-in form: email and password inputs with their layouts, login,
 * register and social sign-in buttons, a forgot-password link and a progress bar. It also holds a
 * view model and a listener. Only setListener is abstract here; SignInBindingImpl adds its own
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.validation.email.SignInListener;
import app.validation.email.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final MaterialButton loginButton;

    public final AppCompatEditText emailInput;
    public final TextInputLayout emailLayout;
    public final MaterialButton registerButton;
    public final MaterialButton socialSignInButton;
    public final AppCompatEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout socialContainer;
    /**
     * Both variables are public and not final, and are null after construction until the concrete
     * binding's setters write them.
     */
    public SignInViewModel viewModel;
    public SignInListener listener;
    public final TextView forgotPasswordLink;
    public final TextView titleText;

    /**
     * Of the 16 views passed in, emailConstraint, emailHint, passwordConstraint, passwordHint and
     * socialTitle are not stored; the other 11 map one to one onto fields.
     */
    public SignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, MaterialButton loginButton, ConstraintLayout emailConstraint, TextView emailHint, AppCompatEditText emailInput, TextInputLayout emailLayout, MaterialButton registerButton, TextView forgotPasswordLink, MaterialButton socialSignInButton, ConstraintLayout passwordConstraint, TextView passwordHint, AppCompatEditText passwordInput, TextInputLayout passwordLayout, ConstraintLayout socialContainer, TextView socialTitle, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.registerButton = registerButton;
        this.forgotPasswordLink = forgotPasswordLink;
        this.socialSignInButton = socialSignInButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.socialContainer = socialContainer;
        this.titleText = titleText;
    }

    /**
     * No view-model setter is declared here, so callers holding a SignInBinding can set only the
     * listener through this type.
     */
    public abstract void setListener(SignInListener listener);

}
