/*
 * Holds the info screen's view references and three mutable bindable variables for a concrete
 * subclass such as InfoScreenBinding. That subclass resolves the views from the layout and passes
 * them to this constructor, which only stores them. infoModel and creditsModel have abstract
 * setters declared here. viewModel has no setter in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.topics.nav.TopicsViewModel;

/**
 * Binding for info screen.
 */
public abstract class InfoBinding extends ViewDataBinding
  {
    public final TextView currentTopicHint;
    /**
     * In InfoScreenBinding, click sources 1 and 3 call onNavigate on this model when it is not
     * null.
     */
    public BindingListener infoModel;
    public final TextView currentTopicValue;
    public final ImageButton toolbarBackButton;
    public final ConstraintLayout customToolbarLayout;
    public final TextView infoCredits;
    public final ImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingBar;
    public final Toolbar toolbar;
    /**
     * In InfoScreenBinding, click sources 2 and 4 call onAction on this model when it is not null.
     */
    public ActionListener creditsModel;
    public final ImageButton navigateInfoButton;
    public final TextView toolbarCredits;
    public final ImageButton shareButton;
    public final AppBarLayout toolbarLayout;
    public final ImageView toolbarLogo;
    /**
     * In InfoScreenBinding, this model's loading LiveData decides whether loadingBar is visible.
     */
    public TopicsViewModel viewModel;

    /**
     * The subclass's super call must follow this parameter order argument by argument. Several
     * neighbours share a type, such as currentTopicHint and currentTopicValue, so a swap would
     * still compile but bind the wrong view.
     */
    public InfoBinding(Object bindingComponent,
                       View root,
                       int localFieldCount,
                       TextView currentTopicHint,
                       TextView currentTopicValue,
                       ImageButton toolbarBackButton,
                       ConstraintLayout customToolbarLayout,
                       TextView customToolbarTitle,
                       TextView infoCredits,
                       ImageButton closeButton,
                       NestedScrollView nestedScroll,
                       ConstraintLayout rootLayout,
                       ProgressBar loadingBar,
                       ProgressBar progressBar,
                       RecyclerView recyclerView,
                       Toolbar toolbar,
                       ImageButton navigateInfoButton,
                       TextView toolbarCredits,
                       ImageButton shareButton,
                       AppBarLayout toolbarLayout,
                       ImageView toolbarLogo,
                       TextView toolbarTitle)
      {
        // localFieldCount is handed straight to the superclass. InfoScreenBinding passes 1, which
        // matches its single local field id 0.
        super(bindingComponent, root, localFieldCount);
        this.currentTopicHint = currentTopicHint;
        this.currentTopicValue = currentTopicValue;
        this.toolbarBackButton = toolbarBackButton;
        this.customToolbarLayout = customToolbarLayout;
        this.infoCredits = infoCredits;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.toolbar = toolbar;
        this.navigateInfoButton = navigateInfoButton;
        this.toolbarCredits = toolbarCredits;
        this.shareButton = shareButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbarLogo = toolbarLogo;
      }

    /**
     * @param infoModel The new value.
     */
    public abstract void setInfoModel(BindingListener infoModel);

    /**
     * @param creditsModel The new value.
     */
    public abstract void setCreditsModel(ActionListener creditsModel);
  }
