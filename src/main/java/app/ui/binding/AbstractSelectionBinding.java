/*
 * Holds the views of a selection screen: a search field in a TextInputLayout, a DiscreteScrollView
 * list with a PageIndicator, an action button, a close button and a progress bar. The constructor
 * hands the first three arguments to the ViewDataBinding base. Two model fields are left for
 * subclasses, and only the selection model has an abstract setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import app.feature.actions.BindingListener;
import app.validation.state.AuthViewModel;

import com.sellenia.edlock.component.widget.discretescrollview.DiscreteScrollView;
import com.sellenia.edlock.component.widget.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractSelectionBinding extends ViewDataBinding {
	
	public final ProgressBar progressBar;
	public final MaterialButton actionButton;
	public final AppCompatEditText searchInput;
	public final TextInputLayout searchLayout;
	public final DiscreteScrollView selectionList;
	public final PageIndicator pageIndicator;
	public final ImageButton closeButton;
	public final ConstraintLayout rootLayout;

	/**
	 * Not assigned in this class; playerViewModel has no setter here at all.
	 */
	public BindingListener selectionViewModel;
	public AuthViewModel playerViewModel;

	/**
	 * loadingBar, titleText and infoText are accepted but dropped, so only the eight views stored
	 * below can be reached through this binding.
	 */
	public AbstractSelectionBinding(Object dcomp, View root, int index
			, ProgressBar progressBar, ProgressBar loadingBar
			, MaterialButton actionButton, TextView titleText
			, AppCompatEditText searchInput, TextInputLayout searchLayout
			, DiscreteScrollView selectionList, PageIndicator pageIndicator
			, ImageButton closeButton, ConstraintLayout rootLayout
			, TextView infoText) {
		super(dcomp, root, index);
		this.progressBar = progressBar;
		this.actionButton = actionButton;
		this.searchInput = searchInput;
		this.searchLayout = searchLayout;
		this.selectionList = selectionList;
		this.pageIndicator = pageIndicator;
		this.closeButton = closeButton;
		this.rootLayout = rootLayout;
	}

	/**
	 * Implementations are responsible for storing the listener and scheduling the bound views to
	 * refresh.
	 */
	public abstract void setSelectionViewModel(BindingListener viewModel);

}
