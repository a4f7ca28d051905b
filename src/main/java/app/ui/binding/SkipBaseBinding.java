/*
 * Base for bindings that carry an image view and a skip button. It only stores the two views
 * passed to its constructor and adds no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import j.l.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class SkipBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final MaterialButton skipButton;

    public SkipBaseBinding(Object bindingComponent, View rootView, int intValue, ImageView imageView, MaterialButton skipButton) {
        super(bindingComponent, rootView, intValue);
        this.imageView = imageView;
        this.skipButton = skipButton;
    }
}
