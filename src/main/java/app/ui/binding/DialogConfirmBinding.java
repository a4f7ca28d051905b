/*
 * Binds a confirm dialog layout to an AchievedActions model and routes its three buttons' clicks
 * to that model. The private constructor takes views out of the bindings array and creates three
 * ClickListener objects with ids 1 to 3. It then calls i(), which sets bit 0x2. When e() sees that
 * bit, it attaches the listeners to the decline, accept and dismiss buttons. setDialogModel only
 * stores the model and sets bit 0x1, because handleClick reads dialogModel at click time: ids 1
 * and 2 reach onButtonClicked and id 3 reaches onCloseClicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.AchievedActions;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DialogConfirmBinding extends NewAppsDialogBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers here are slots in the bindings array: the private constructor reads slot 4
        // and slot 5 as TextViews and slot 6 as a plain View.
        sViewsWithIds.put(R.id.dialogTitle, 4);
        sViewsWithIds.put(R.id.dialogDescription, 5);
        sViewsWithIds.put(R.id.topLineAccept, 6);
    }
    // views
    public final RelativeLayout rootLayout;

    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    // dirty flag
    public long dirtyFlags = -1;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 7 covers slots 0 to 6, the highest slot the private constructor reads;
        // a new slot needs this count raised.
        this(bindingComponent, root,
                ViewDataBinding.a(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must follow the layout's numbering and the parent constructor's
        // parameter order, or a cast picks the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1],
                (FloatingActionButton) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (View) bindings[6]);
        this.declineButton.setTag(null);
        this.acceptButton.setTag(null);
        this.dismissButton.setTag(null);
        // initialize views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the data binding library's own tag key, so
        // the binding can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // initialize clicks
        this.thirdClickListener = new ClickListener(this, 3);
        // The ids given to the three listeners must match the cases in handleClick.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Overwrites the -1 start value of dirtyFlags with 0x2, the only bit e() acts on, so the
        // first pass attaches the click listeners.
        i();
    }

    @Override
    public boolean a(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDialogModel((AchievedActions) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void e() {
        // Flags are read and cleared in one locked step, so a flag set while the views update
        // stays for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 rewires the listeners; a new model sets bit 0x1 and needs no rewiring,
        // since the listeners reach the model only when clicked.
        if ((dirtyFlags & 2L) != 0) {
            declineButton.setOnClickListener(secondClickListener);
            acceptButton.setOnClickListener(firstClickListener);
            dismissButton.setOnClickListener(thirdClickListener);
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
            dirtyFlags = 2L;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }
    @Override
    public void setDialogModel(AchievedActions model) {
        // Storing the field before raising the flag means a pass triggered by this call already
        // sees the new model.
        this.dialogModel = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(1);
        super.j();
    }

    @Override
    public final void handleClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // callback on dialogModel
                boolean hasDialogModel = (dialogModel) != (null);
                if (hasDialogModel) {
                    dialogModel.onButtonClicked();
                }
                break;
            }
            case 2: {
                // callback on dialogModel
                boolean hasDialogModel = (dialogModel) != (null);
                if (hasDialogModel) {
                    dialogModel.onButtonClicked();
                }
                break;
            }
            case 3: {
                // callback on dialogModel
                boolean hasDialogModel = (dialogModel) != (null);
                if (hasDialogModel) {
                    dialogModel.onCloseClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
