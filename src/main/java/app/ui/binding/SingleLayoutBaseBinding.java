/*
 * Base for bindings whose layout exposes only a root ConstraintLayout, which it keeps as
 * rootLayout for subclasses such as PlainLayoutBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

public abstract class SingleLayoutBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public SingleLayoutBaseBinding(Object bindingComponent, View rootView, int intValue, ConstraintLayout rootLayout) {
        super(bindingComponent, rootView, intValue);
        this.rootLayout = rootLayout;
    }
}
