/*
 * Abstract binding for a menu row holding an icon, a title, a badge container and top and bottom
 * divider views. It declares no variables or setters, so callers only read the view fields. Its
 * static inflate builds it from the menu item layout with the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

import androidx.databinding.DataBindingUtil;

public abstract class MenuItemBinding extends ViewDataBinding {

    public final FrameLayout badgeContainer;

    public final View bottomDivider;

    public final ImageView menuIcon;

    public final TextView menuTitle;

    public final View topDivider;

    /**
     * The itemBackground argument is accepted but not stored; the other five views go into final
     * fields.
     */
    public MenuItemBinding(Object bindingComponent, View root, int index, View bottomDivider, ImageView itemBackground,
                           ImageView menuIcon, FrameLayout badgeContainer, TextView menuTitle, View topDivider) {
        super(bindingComponent, root, index);
        this.badgeContainer = badgeContainer;
        this.bottomDivider = bottomDivider;
        this.menuIcon = menuIcon;
        this.menuTitle = menuTitle;
        this.topDivider = topDivider;
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean useAttachToParent) {
        // The cast holds only when the inflated layout maps to a MenuItemBinding subclass.
        return (MenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_menu, container, useAttachToParent, DataBindingUtil.getDefaultComponent());
    }
}
