/*
 * Base binding for a layout whose only kept view is a root ConstraintLayout, stored once at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public BaseLayoutBinding(Object obj, View root, int index, ConstraintLayout rootLayout) {
        super(obj, root, index);
        this.rootLayout = rootLayout;
    }
}
