/*
 * Holds typed references to the cards and text views of the purchase item layout. Its inflate
 * method builds a binding for layout_item_purchase using DataBindingUtil's default component.
 * Subclasses pass the views in through the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sellenia.edlock.R;
import com.google.android.material.card.MaterialCardView;

public abstract class PurchaseItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final MaterialCardView secondCardView;
    public final TextView priceView;
    public final TextView descriptionView;
    public final TextView footerView;


    public static PurchaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding created for this layout extends
        // PurchaseItemBinding. attachToRoot decides whether the inflated view is added to root.
        return (PurchaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_purchase, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public PurchaseItemBinding(Object bindingComponent, View rootView, int intValue,
                               MaterialCardView cardView,
                               TextView titleView,
                               MaterialCardView secondCardView,
                               TextView priceView,
                               TextView descriptionView,
                               TextView footerView,
                               TextView purchaseItemFrequency) {
        super(bindingComponent, rootView, intValue);
        this.cardView = cardView;
        this.titleView = titleView;
        this.secondCardView = secondCardView;
        this.priceView = priceView;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
    }
}
