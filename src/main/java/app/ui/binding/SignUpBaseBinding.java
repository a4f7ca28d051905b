/*
 * Common base for sign-up bindings that holds the view references a subclass passes in, plus three
 * bindable variables: a navigator, an AuthViewModel and a presenter. Subclasses implement the two
 * abstract setters and decide what each variable drives. The constructor keeps seven of the views
 * it receives as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.validation.state.AuthViewModel;

public abstract class SignUpBaseBinding extends ViewDataBinding {
    public ActionListener navigator;
    public AuthViewModel viewModel;
    public BindingListener presenter;

    public final ProgressBar progressBar;
    public final MaterialButton submitButton;
    public final AppCompatEditText emailInput;
    public final AppCompatEditText passwordInput;
    public final TextView titleView;
    public final ImageButton closeButton;
    public final ConstraintLayout contentLayout;

    public SignUpBaseBinding(Object bindingComponent, View rootView, int intValue,
                             ProgressBar progressBar1, ProgressBar progressBar2,
                             MaterialButton submitButton,
                             TextView hintTextView, AppCompatEditText emailInput,
                             TextInputLayout inputParentView,
                             TextView passwordHintView, AppCompatEditText signUpPasswordInput, TextInputLayout passwordParentView,
                             TextView titleView, ImageButton closeButton,
                             TextView toolbarInfoView, TextView toolbarInfoHintView,
                             ConstraintLayout contentLayout
    ) {
        super(bindingComponent, rootView, intValue);
        // progressBar comes from the first progress bar argument. In SignUpFormBinding this is
        // slot 3, the view that e() shows and hides.
        this.progressBar = progressBar1;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = signUpPasswordInput;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
    }

    /**
     * SignUpFormBinding's implementation stores the presenter and marks it dirty; that presenter
     * receives clicks on the first close button.
     */
    public abstract void setPresenter(BindingListener presenter);

    public abstract void setNavigator(ActionListener navigator);
}
