/*
 * Exposes the header layout's title and logout text views; the icon view reaches the constructor
 * but is not kept, so no field refers to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import j.l.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final TextView headerLogout;
    public final TextView headerTitle;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon, TextView headerLogout, TextView headerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLogout = headerLogout;
        this.headerTitle = headerTitle;
    }

}
