/*
 * Abstract binding for a feedback settings screen. It keeps the toolbar and app bar, the back and
 * feedback buttons, the email input with its label and layout, the feedback input and a root
 * layout. It holds two action variables, one for feedback and one for back, filled by the two
 * abstract setters. SettingsFeedbackBindingImpl attaches click handlers that read these variables
 * when a click happens.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import j.l.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.feedback.FeedbackResultListener;
import app.feature.actions.BindingListener;

public abstract class SettingsFeedbackBinding extends ViewDataBinding {

    /**
     * Its onResult is called when the feedback button is clicked; null until set.
     */
    public FeedbackResultListener feedbackActions;

    /**
     * Its onBackClicked is called when the back button is clicked; null until set.
     */
    public BindingListener backActions;

    public final AppBarLayout appBarLayout;

    public final ImageButton backButton;

    public final AppCompatEditText emailInput;

    public final TextView emailLabel;

    public final TextInputLayout emailLayout;

    /**
     * A TextView rather than a button, yet the implementation gives it a click listener.
     */
    public final TextView feedbackButton;

    public final AppCompatEditText feedbackInput;

    public final ConstraintLayout rootLayout;

    public final Toolbar toolbar;

    /**
     * Fifteen views arrive. feedbackContainer, feedbackTextLayout, infoBox, infoText, scrollView
     * and toolbarImage are not stored. The rootLayout argument is a separate parameter from root,
     * the view handed to the superclass.
     */
    public SettingsFeedbackBinding(Object bindingComponent, View root, int index, ConstraintLayout feedbackContainer,
                                   AppCompatEditText emailInput, AppCompatEditText feedbackInput, TextView emailLabel,
                                   TextInputLayout emailLayout, ConstraintLayout rootLayout,
                                   TextInputLayout feedbackTextLayout, ConstraintLayout infoBox, TextView feedbackButton,
                                   TextView infoText, NestedScrollView scrollView, Toolbar toolbar,
                                   ImageButton backButton, AppBarLayout appBarLayout, ImageView toolbarImage) {
        super(bindingComponent, root, index);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.feedbackButton = feedbackButton;
        this.feedbackInput = feedbackInput;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    public abstract void setFeedbackActions(FeedbackResultListener feedbackActions);

    public abstract void setBackActions(BindingListener backActions);
}
