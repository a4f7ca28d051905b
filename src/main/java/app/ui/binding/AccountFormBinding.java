/*
 * Base binding for an account form layout. It extends ViewDataBinding and keeps final references
 * to the form's buttons, containers, text inputs, toolbar and app bar. It also holds one mutable
 * slot for an account actions listener, which a subclass fills through setAccountActions. Callers
 * create an instance through a subclass, set the listener, then read the view fields directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.forget.ForgetFragmentListener;

public abstract class AccountFormBinding extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class, so it holds null until something sets it, such as an
     * implementation of setAccountActions.
     */
    public ForgetFragmentListener accountActions;

    public final MaterialButton closeButton;

    public final ConstraintLayout accountContainer, formContainer;

    public final AppBarLayout appBarLayout;

    public final MaterialButton loginButton;

    public final ConstraintLayout loginContainer;

    public final AppCompatEditText loginEdit;

    public final AppCompatEditText loginEditText;

    public final TextInputLayout loginTextLayout;

    public final Toolbar toolbar;

    /**
     * Receives the views of the inflated layout but keeps only the ten that have fields here.
     * loginEditLayout, formLabel, mainContainer, infoLabel and toolbarImage are accepted and not
     * stored.
     */
    public AccountFormBinding(Object bindingComponent, View root, int index, ConstraintLayout accountContainer,
                              AppCompatEditText loginEdit, TextInputLayout loginEditLayout, MaterialButton closeButton,
                              ConstraintLayout formContainer, TextView formLabel, AppCompatEditText loginEditText,
                              TextInputLayout loginTextLayout, MaterialButton loginButton, ConstraintLayout loginContainer,
                              ConstraintLayout mainContainer, TextView infoLabel, Toolbar toolbar, AppBarLayout appBarLayout,
                              ImageView toolbarImage) {
        super(bindingComponent, root, index);
        this.accountContainer = accountContainer;
        this.loginEdit = loginEdit;
        this.closeButton = closeButton;
        this.formContainer = formContainer;
        this.loginEditText = loginEditText;
        this.loginTextLayout = loginTextLayout;
        this.loginButton = loginButton;
        this.loginContainer = loginContainer;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }

    /**
     * Each subclass decides how storing the listener affects pending bindings.
     */
    public abstract void setAccountActions(ForgetFragmentListener accountActions);
}
