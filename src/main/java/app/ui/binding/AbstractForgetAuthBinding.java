/*
 * Holds the views of a form with an email input and a code input, each in a TextInputLayout, along
 * with send-code, submit and cancel buttons, a progress bar and a toolbar. The constructor passes
 * the first three arguments to the ViewDataBinding base and stores only some of the view
 * arguments. The layouts, hints, info text and title text are accepted but not kept. Subclasses
 * must implement the model setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import app.feature.actions.SignUpActions;
import app.validation.state.AuthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractForgetAuthBinding extends ViewDataBinding {

	public final MaterialButton sendCodeButton;
	public final AppCompatEditText emailInput;
	public final TextInputLayout emailLayout;
	public final MaterialButton submitButton;
	public final MaterialButton cancelButton;
	public final AppCompatEditText codeInput;
	public final TextInputLayout codeLayout;
	public final ProgressBar progressBar;
	public final Toolbar toolbar;
	public final AppBarLayout appBar;

	/**
	 * Neither model field is assigned in this class. Only a setter for forgetViewModel is
	 * declared, and playerState has no setter here.
	 */
	public SignUpActions forgetViewModel;
	public AuthViewModel playerState;

	public AbstractForgetAuthBinding(Object dcomp, View root, int index
			, MaterialButton sendCodeButton, ConstraintLayout emailAuthLayout
			, TextView emailHint, AppCompatEditText emailInput
			, TextInputLayout emailLayout, MaterialButton submitButton
			, MaterialButton cancelButton, ConstraintLayout codeAuthLayout
			, TextView codeHint, AppCompatEditText codeInput
			, TextInputLayout codeLayout, ConstraintLayout rootLayout
			, TextView infoText, TextView titleText
			, ProgressBar progressBar, Toolbar toolbar
			, AppBarLayout appBar) {
		super(dcomp, root, index);
		this.sendCodeButton = sendCodeButton;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.codeInput = codeInput;
		this.codeLayout = codeLayout;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.appBar = appBar;
	}

	/**
	 * Implementations decide how assigning the model schedules a refresh of the bound views.
	 */
	public abstract void setForgetViewModel(SignUpActions viewModel);

}
