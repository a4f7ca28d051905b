/*
 * Declares the views of a screen built around a RecyclerView list, a floating add button, two
 * progress bars, several labels, a footer button and a toolbar in an app bar. It also carries two
 * variables, viewState and actionHandler, whose setters are left to a subclass. That subclass
 * decides how each setter's argument reaches its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feature.actions.ActionListener;
import e.a.a.h.usagetip.AppListViewModel;
import e.a.a.h.usagetip.AppListActions;

public abstract class HomeBinding extends ViewDataBinding {

    public final FloatingActionButton addButton;

    public final TextView emptyMessage;

    public final ConstraintLayout contentContainer;

    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout footerContainer;
    public final MaterialButton actionButton;

    public final ProgressBar loadingIndicator;
    public final ProgressBar refreshIndicator;
    public final TextView countLabel;
    public final TextView statusText;
    public final TextView hintText;
    public final ConstraintLayout rootContainer;
    public final Toolbar toolbar;
    public final AppBarLayout appBar;

    /**
     * Both variables are public and not final, and the constructor leaves them null.
     */
    public AppListActions viewState;
    public AppListViewModel actionHandler;

    /**
     * Receives 23 views but stores 16. customToolbar, counterIcon, statusIcon, hintIcon,
     * emptyIcon, toolbarDivider and appIcon are not kept, so no field of this class reaches them.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addButton, TextView emptyMessage, ConstraintLayout contentContainer, View customToolbar, RecyclerView itemList, TextView titleText, TextView subtitleText, ConstraintLayout footerContainer, MaterialButton actionButton, ProgressBar loadingIndicator, ProgressBar refreshIndicator, ImageView counterIcon, TextView countLabel, ImageView statusIcon, ImageView hintIcon, TextView statusText, ImageView emptyIcon, TextView hintText, View toolbarDivider, ConstraintLayout rootContainer, Toolbar toolbar, AppBarLayout appBar, ImageView appIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyMessage = emptyMessage;
        this.contentContainer = contentContainer;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.actionButton = actionButton;
        this.loadingIndicator = loadingIndicator;
        this.refreshIndicator = refreshIndicator;
        this.countLabel = countLabel;
        this.statusText = statusText;
        this.hintText = hintText;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
        this.appBar = appBar;
    }

    /**
     * Stores nothing at this level; the subclass decides how the AppListActions value reaches the
     * viewState field.
     */
    public abstract void setViewState(AppListActions viewState);

    /**
     * Takes an ActionListener while the field is a AppListViewModel, so the implementation
     * decides how the two relate.
     */
    public abstract void setActionHandler(ActionListener actionHandler);

}
