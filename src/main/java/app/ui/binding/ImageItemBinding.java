/*
 * Abstract data-binding base for an image list item; it passes the component, root view and field
 * count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import j.l.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public ImageItemBinding(Object component, View view, int binding, ImageView image) {
        super(component, view, binding);
    }

}
