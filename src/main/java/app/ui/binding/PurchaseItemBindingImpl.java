/*
 * Concrete binding for a purchase list item that only maps views and binds no data. The
 * constructor maps seven slots, passes them to PurchaseItemBinding and schedules one bind;
 * executeBindings just clears the dirty bits, so this binding itself never changes a view's
 * content. With no variables or observable fields, setVariable and onFieldChange always return
 * false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.card.MaterialCardView;

public class PurchaseItemBindingImpl extends PurchaseItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the -1 lasts only until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 6 come from these ids; slot 0, the root card, is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sales, 1);
        sViewsWithIds.put(R.id.purchaseItemContainer, 2);
        sViewsWithIds.put(R.id.purchaseItemTitle, 3);
        sViewsWithIds.put(R.id.purchaseItemDescription, 4);
        sViewsWithIds.put(R.id.purchaseItemPrice, 5);
        sViewsWithIds.put(R.id.purchaseItemPriceDescription, 6);
    }

    public PurchaseItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, includes, sViewsWithIds));
    }

    private PurchaseItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The root card from slot 0 is passed in third position, and slot 2, the
        // purchaseItemContainer card, goes first.
        super(component, view, 0, (MaterialCardView) bindings[2], (TextView) bindings[4], (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);

        // Clears the mapping tag on the view the parent class stores as secondCardView.
        this.secondCardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so none is accepted.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

}
