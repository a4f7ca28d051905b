/*
 * Binds the purchase screen so the progress bar follows the view model's loading LiveData.
 * setViewModel sets bit 0x2, a change reported on the observed loading field sets bit 0x1, and i()
 * sets bit 0x4 at construction. Each pass of e() that finds any of these three bits reads the
 * current loading value. It registers that LiveData through a(0, ...) and sets the bar to VISIBLE
 * when loading is true and GONE otherwise. The flag mapping block at the end of the class names
 * each bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.purchase.PurchaseViewModel;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;

public class PurchaseBinding extends PurchaseBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 are fixed here; the constructor reads slot 0 as the root ConstraintLayout
        // and slot 1 as the progress bar.
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbarLogo, 4);
        sViewsWithIds.put(R.id.scrollContainer, 5);
        sViewsWithIds.put(R.id.purchaseImageLogo, 6);
        sViewsWithIds.put(R.id.purchaseTitle, 7);
        sViewsWithIds.put(R.id.purchaseSubTitle, 8);
        sViewsWithIds.put(R.id.purchaseRecyclerView, 9);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;

    public PurchaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here, in line with the single observed field, the loading LiveData
        // at local field 0.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1], (ImageView) bindings[6],
                (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (NestedScrollView) bindings[5], (Toolbar) bindings[3],
                (AppBarLayout) bindings[2], (ImageView) bindings[4]);
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets dirtyFlags to 0x4, which falls inside the 0x7 mask, so the first pass of e() sets
        // the bar's visibility even before a view model arrives.
        i();
    }

    @Override
    public boolean a(int variableId, Object value) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((app.ui.purchase.PurchaseViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The parameter is the changed field id passed in by a(int, Object, int). Only field 0 counts
     * as a loading change and marks bit 0x1; other ids return false so no rebind is asked for.
     */
    public final boolean onLoadingChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        // Snapshot and clear under the lock, so bits set during the view update are kept for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PurchaseViewModel purchaseViewModel = viewModel;
        int progressBarVisibility = View.VISIBLE;
        // Example: after setViewModel, flags are 0x2, and 0x2 & 0x7 is 0x2, so loading is read;
        // with flags 0x8 alone the mask gives 0 and the bar is left as it is.
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        if (loadingDirtyFlags != 0) {
            LiveData purchaseViewModelLoading;
            // With no view model, null is passed on to a(0, ...) and to the Boolean conversion
            // below.
            if (purchaseViewModel != null) {
                purchaseViewModelLoading = purchaseViewModel.getLoading();
            } else {
                purchaseViewModelLoading = null;
            }
            // observe the loading state so later changes rebind
            a(0, purchaseViewModelLoading);
            // The nullable Boolean from the LiveData is passed to ViewDataBinding.a, which returns
            // a plain boolean for the visibility choice.
            boolean purchaseViewModelLoadingGet = ViewDataBinding.a(
                    purchaseViewModelLoading != null ? (Boolean) purchaseViewModelLoading.getValue() : null);
            if (loadingDirtyFlags != 0) {
                dirtyFlags |= purchaseViewModelLoadingGet ? 0x10L : 0x8L;
            }
            // Visibility defaults to VISIBLE, so only a false loading value hides the bar.
            if (!purchaseViewModelLoadingGet) {
                progressBarVisibility = View.GONE;
            }
        }
        // The same 0x7 mask guards the write, so a pass with unrelated bits leaves the bar's
        // visibility alone.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onLoadingChanged(fieldId);
            }
        }
        return false;
    }

    public void setViewModel(PurchaseViewModel viewModel) {
        // The field is stored before bit 0x2 is raised, so the pass that follows reads this view
        // model's loading LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(4);
        super.j();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
