/*
 * Holds the views of one application row, plus the ApplicationModel shown in it; a subclass
 * supplies setApplication, and inflate builds an instance from the row layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sellenia.edlock.R;
import com.sellenia.edlock.data.model.destination.ApplicationModel;

public abstract class AppItemBinding extends ViewDataBinding {

    public final ImageView appIcon;
    public final ConstraintLayout itemContainer;
    public final ImageView chevronIcon;
    public final TextView appName;
    public final TextView appDescription;
    /**
     * Public and not final so the subclass's setter can store the row's model here; the
     * constructor leaves it null.
     */
    public ApplicationModel application;

    public AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appIcon, ConstraintLayout itemContainer, ImageView chevronIcon, TextView appName, TextView appDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.itemContainer = itemContainer;
        this.chevronIcon = chevronIcon;
        this.appName = appName;
        this.appDescription = appDescription;
    }

    public static AppItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The inflated binding is cast, so pointing this at a layout whose binding is not an
        // AppItemBinding would throw ClassCastException here.
        return (AppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_app, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setApplication(ApplicationModel application);

}
