/*
 * Binds a selection list screen. It shows or hides one progress view from a LiveData loading flag
 * and sends clicks from three buttons to three separately settable listeners. Bits in mDirtyFlags
 * are: 1 loading changed, 2 listActions, 4 listItemActions, 8 loadingState, 16 backActions, 32
 * full rebind. e() reapplies visibility under mask 41 (32, 8 and 1) and attaches the callbacks
 * only on bit 32. handleClick reads the listener fields at click time, so the setters for the
 * three listeners never need a view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.switchmap.base.BaseViewModel;
import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import e.a.a.h.usagetip.AppListViewModel;
import app.validation.state.list.ListItemActions;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;

public class SelectionBinding extends ProgressListBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final ImageButton mboundView2;
    public long mDirtyFlags;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    static {
        // Slots 5 to 8 are found by id. Slots 0 to 4 are filled without entries here.
        SparseIntArray localSparseIntArray = new SparseIntArray();
        localSparseIntArray.put(R.id.toolbarLayout, 5);
        localSparseIntArray.put(R.id.progressBar, 6);
        localSparseIntArray.put(R.id.selectionInfo, 7);
        localSparseIntArray.put(R.id.selectionList, 8);
        sViewsWithIds = localSparseIntArray;
    }

    public SelectionBinding(DataBindingComponent dcomp, View root) {
        // An array size of 9 covers indices 0 to 8, each cast in the private constructor.
        this(dcomp, root, ViewDataBinding.a(dcomp, root, 9, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private SelectionBinding(DataBindingComponent dcomp, View root, Object[] bindings) {
        super(dcomp, root, 1
                , ((ProgressBar) bindings[4])
                , ((ProgressBar) bindings[6])
                , ((MaterialButton) bindings[3])
                , ((TextView) bindings[7])
                , ((RecyclerView) bindings[8])
                , ((ImageButton) bindings[1])
                , ((ConstraintLayout) bindings[5]));
        // Every bit starts set until i() replaces them with 32.
        this.mDirtyFlags = -1;
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((ImageButton) bindings[2]);
        this.mboundView2.setTag(null);
        this.state.setTag(null);
        this.retryButton.setTag(null);
        this.backButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 2 goes to mboundView2, id 3 to retryButton and id 1 to backButton, as attached in
        // e(). The callbacks must exist before i() runs.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 3);
        this.mCallback3 = new ClickListener(this, 1);
        i();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Bit 32 is part of mask 41, so a full pass also reapplies the loading visibility
            // along with attaching the listeners.
            this.mDirtyFlags = 32;
        }
        j();
    }

    @Override
    public boolean a(int i, Object o) {
        // Variable ids are 5 for listActions, 1 for listItemActions, 4 for loadingState and 3 for
        // backActions. A value of the wrong type throws on the cast, and any other id returns
        // false.
        if (5 == i) {
            setListActions((ActionListener) o);
            return true;
        } else if (1 == i) {
            setListItemActions((ListItemActions) o);
            return true;
        } else if (4 == i) {
            setLoadingState((AppListViewModel) o);
            return true;
        } else if (3 == i) {
            setBackActions((BindingListener) o);
            return true;
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable, the loading LiveData read in e().
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLiveData(fieldId);
    }

    public final boolean onChangeLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        // Flags are read and cleared under the lock, so changes made while this pass runs stay
        // pending for the next one.
        long dirtyFlags = 0;
        int visibility = View.VISIBLE;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseViewModel loadingState = this.loadingState;
        // Mask 41 is 32, 8 and 1. For example, setLoadingState sets 8, and 8 & 41 = 8, so loading
        // is read again. setListActions sets 2, and 2 & 41 = 0, so nothing is redrawn.
        long state = dirtyFlags & 41;

        if (state != 0) {
            LiveData loading;
            if (loadingState != null) {
                loading = loadingState.getLoading();
            } else {
                loading = null;
            }
            a(0, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if (state != 0) {
                if (isLoading) {
                    dirtyFlags = dirtyFlags | 128;
                } else {
                    dirtyFlags = dirtyFlags | 64;
                }
            }
            // The view is visible only when the unboxed loading value is true. Otherwise it is
            // hidden with GONE.
            if (!isLoading) {
                visibility = View.GONE;
            }
        }

        // Only the full-rebind bit attaches listeners. Once attached, they stay in place through
        // later passes.
        if ((dirtyFlags & 32) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.retryButton.setOnClickListener(this.mCallback2);
            this.backButton.setOnClickListener(this.mCallback3);
        }
        if ((41 & dirtyFlags) != 0) {
            this.state.setVisibility(visibility);
        }
    }

    @Override
    public void setListActions(ActionListener listActions) {
        // Only affects what a click on mboundView2 calls. Bit 2 is in neither mask, so e() changes
        // no view for it.
        this.listActions = listActions;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(5);
        super.j();
    }


    @Override
    public void setListItemActions(ListItemActions listItemActions) {
        // Bit 4 is in neither mask. The new value takes effect at the next retryButton click.
        this.listItemActions = listItemActions;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        a(1);
        super.j();
    }


    public void setLoadingState(AppListViewModel loadingState) {
        // Bit 8 falls in mask 41, so the next pass reads this model's loading LiveData and updates
        // the progress view's visibility.
        this.loadingState = loadingState;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        a(4);
        super.j();
    }


    @Override
    public void setBackActions(BindingListener backActions) {
        // Bit 16 is in neither mask. backButton clicks pick up this listener when they happen.
        this.backActions = backActions;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        a(3);
        super.j();
    }


    @Override
    public final void handleClick(int id, View view) {
        // Id 1 calls onBack, id 2 calls onAction and id 3 calls onItemAction. A null listener or
        // an unknown id does nothing.
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {

                    ListItemActions listItemActions = this.listItemActions;
                    boolean hasListItemActions = (listItemActions != null);
                    if (hasListItemActions) {
                        listItemActions.onItemAction();
                    }
                }
            } else {

                ActionListener listActions = this.listActions;
                boolean hasListActions = (listActions != null);
                if (hasListActions) {
                    listActions.onAction();
                }
            }
        } else {

            BindingListener backActions = this.backActions;
            boolean hasBackActions = (backActions != null);
            if (hasBackActions) {
                backActions.onBack();
            }
        }
    }
}
