/*
 * Abstract binding for the sign-up screen: it holds the toolbar views, progress bar and the skip,
 * terms and next buttons, along with four action or model fields that SignUpBindingImpl reads. The
 * subclass maps views into the constructor, turns clicks into calls on the action fields and shows
 * the progress bar from the model's loading LiveData.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.feature.actions.SignUpActions;
import app.validation.state.AuthViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * Read at click time by SignUpBindingImpl.handleClick, where a null field makes the matching
     * click do nothing; mProgressModel is set through setProgressModel in the subclass, which has
     * no abstract declaration here.
     */
    public SignUpActions mSignUpActions;
    public ActionListener mThemeActions;
    public AuthViewModel mProgressModel;
    public BindingListener mCardActions;

    public final MaterialButton signUpSkipButton;
    public final MaterialButton signUpNextButton;
    public final TextView toolbarInfo;
    public final TextView toolbarInfoHint;
    public final ImageButton toolbarBackButton;
    public final ConstraintLayout toolbarLayout;
    public final ProgressBar toolbarProgress;
    public final MaterialButton signUpTermsButton;

    /**
     * The int is the observable field count given to ViewDataBinding; the subclass passes 1 for
     * the loading LiveData.
     */
    public SignUpBinding(Object component, View view, int binding, ProgressBar progressBar,
                         ProgressBar progressBar2, MaterialButton signUpSkip,
                         MaterialButton signUpTerms, MaterialButton signUpNext,
                         TextView toolbarInfo, TextView toolbarInfoHint, ImageButton toolbarBack,
                         TextView toolbarTitle, TextView toolbarSubtitle, ConstraintLayout toolbarLayout) {
        super(component, view, binding);

        this.toolbarProgress = progressBar;
        this.signUpSkipButton = signUpSkip;
        this.signUpTermsButton = signUpTerms;
        this.signUpNextButton = signUpNext;
        this.toolbarInfo = toolbarInfo;
        this.toolbarInfoHint = toolbarInfoHint;
        this.toolbarBackButton = toolbarBack;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setSignUpActions(SignUpActions actions);

    public abstract void setThemeActions(ActionListener actions);

    public abstract void setCardActions(BindingListener actions);

}
