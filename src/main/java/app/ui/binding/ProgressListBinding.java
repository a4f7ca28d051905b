/*
 * Abstract binding for a screen with a progress list. It keeps the back and retry buttons, the
 * RecyclerView, a progress bar and the screen container. It also holds four mutable variable
 * slots. Subclasses implement setters for the back, list and list-item actions. loadingState has
 * no setter declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import e.a.a.h.usagetip.AppListViewModel;
import app.validation.state.list.ListItemActions;

public abstract class ProgressListBinding extends ViewDataBinding {

    public ListItemActions listItemActions;

    public ActionListener listActions;

    public BindingListener backActions;

    /**
     * No setter is declared for this slot, so it changes only by direct assignment.
     */
    public AppListViewModel loadingState;

    public final ImageButton backButton;

    public final RecyclerView progressList;

    /**
     * Holds the first ProgressBar argument; the second, loadingBar, is not stored.
     */
    public final ProgressBar state;

    public final MaterialButton retryButton;

    public final ConstraintLayout screenContainer;

    /**
     * messageText and loadingBar are accepted but not kept in fields.
     */
    public ProgressListBinding(Object bindingComponent, View root, int index, ProgressBar state, ProgressBar loadingBar,
                               MaterialButton retryButton, TextView messageText, RecyclerView progressList,
                               ImageButton backButton, ConstraintLayout screenContainer) {
        super(bindingComponent, root, index);
        this.backButton = backButton;
        this.progressList = progressList;
        this.state = state;
        this.retryButton = retryButton;
        this.screenContainer = screenContainer;
    }

    public abstract void setBackActions(BindingListener backActions);

    public abstract void setListActions(ActionListener listActions);

    public abstract void setListItemActions(ListItemActions listItemActions);
}
