/*
 * Abstract binding with no view fields or variables that only forwards construction to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import j.l.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(Object bindingComponent, View root, int index) {
        super(bindingComponent, root, index);
    }
}
