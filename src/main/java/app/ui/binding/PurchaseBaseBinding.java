/*
 * Abstract base for the purchase screen binding. It holds the progress bar, recycler view, toolbar
 * and app bar as fields and keeps the PurchaseViewModel that its subclass reads when it binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.purchase.PurchaseViewModel;

import com.google.android.material.appbar.AppBarLayout;

public abstract class PurchaseBaseBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final AppBarLayout appBarLayout;

    /**
     * Set through PurchaseBinding.setViewModel. Its loading LiveData decides whether progressBar
     * is shown.
     */
    public PurchaseViewModel viewModel;

    public PurchaseBaseBinding(Object bindingComponent, View root, int localFieldCount,
          ProgressBar progressBar, ImageView purchaseImageLogo, RecyclerView recyclerView,
          TextView purchaseSubTitle, TextView purchaseTitle, NestedScrollView scrollContainer,
          Toolbar toolbar, AppBarLayout appBarLayout, ImageView toolbarLogo) {
        // Only four of the views passed in are kept as fields; the logo, titles, scroll container
        // and toolbar logo are taken as parameters and not stored.
        super(bindingComponent, root, localFieldCount);

        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.appBarLayout = appBarLayout;
    }
}
