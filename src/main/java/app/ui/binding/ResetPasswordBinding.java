/*
 * Abstract binding for a password reset screen. It keeps the reset and back buttons and the email
 * input with its layout. It holds two action variables that subclasses set through the abstract
 * setters. ResetPasswordBindingImpl routes clicks on the two buttons to those variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.feature.actions.BindingListener;
import app.validation.status.PasswordResetActions;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    /**
     * Read when the reset button is clicked; null until set.
     */
    public PasswordResetActions passwordResetActions;

    public BindingListener backActions;

    public final MaterialButton backButton;

    public final AppCompatEditText emailInput;

    public final TextInputLayout emailSectionLayout;

    public final MaterialButton resetButton;

    /**
     * Of the eight views passed in, four are kept. emailSection, emailHint, description and
     * titleText are accepted and dropped.
     */
    public ResetPasswordBinding(Object bindingComponent, View root, int index, MaterialButton resetButton,
                                ConstraintLayout emailSection, TextView emailHint, AppCompatEditText emailInput,
                                TextInputLayout emailSectionLayout, TextView description, MaterialButton backButton,
                                TextView titleText) {
        super(bindingComponent, root, index);
        this.resetButton = resetButton;
        this.emailInput = emailInput;
        this.emailSectionLayout = emailSectionLayout;
        this.backButton = backButton;
    }

    public abstract void setBackActions(BindingListener backActions);

    public abstract void setPasswordResetActions(PasswordResetActions passwordResetActions);
}
