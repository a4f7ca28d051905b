/*
 * Abstract binding for a screen with a RecyclerView, an included header binding and a title text.
 * The header, when present, is linked as a contained binding so its rebind requests go through
 * this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final HeaderBinding toolbarInclude;
    public final TextView titleText;

    public RecyclerLayoutBinding(Object component, View view, int recyclerFragment, RecyclerView recyclerView,
                                 HeaderBinding toolbarInclude, TextView titleText) {
        super(component, view, recyclerFragment);

        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        if (this.toolbarInclude != null) {
            setContainedBinding(this.toolbarInclude);
        }

        this.titleText = titleText;
    }

}
