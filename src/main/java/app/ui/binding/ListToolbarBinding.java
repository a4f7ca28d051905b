/*
 * Holds the player list screen's view references and its bindable listModel for PlayerListBinding.
 * That subclass resolves the views from the layout and implements the dirty-flag logic. The
 * constructor only stores the views it is handed, in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.main.core.feature.player.PlayerListModel;

/**
 * Binding for player list.
 */
public abstract class ListToolbarBinding extends ViewDataBinding
  {
    public final RecyclerView recyclerView;
    /**
     * Set through PlayerListBinding.setListModel, which also raises dirty bit 2. The model's
     * loading LiveData decides whether progressBar is visible.
     */
    public PlayerListModel listModel;
    // Player list loading bar.
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    public final Toolbar toolbar;
    public final AppBarLayout toolbarLayout;

    /**
     * PlayerListBinding's super call must follow this order. It passes bindings[5] as recyclerView
     * and bindings[1] as progressBar.
     */
    public ListToolbarBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              RecyclerView recyclerView,
                              ProgressBar progressBar,
                              ConstraintLayout rootLayout,
                              Toolbar toolbar,
                              AppBarLayout toolbarLayout,
                              ImageView toolbarLogo)
      {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
      }
  }
