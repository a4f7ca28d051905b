/*
 * Binding for an avatar list item that holds the avatar image and its root ConstraintLayout. Its
 * static inflate method builds an instance from the avatar item layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

import androidx.databinding.DataBindingUtil;

public abstract class AvatarItemBinding extends ViewDataBinding {

    public final ImageView imageAvatar;

    public final ConstraintLayout rootLayout;

    public AvatarItemBinding(Object bindingComponent, View root, int index, ImageView imageAvatar, ConstraintLayout rootLayout) {
        super(bindingComponent, root, index);
        this.imageAvatar = imageAvatar;
        this.rootLayout = rootLayout;
    }

    public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean useAttachToParent) {
        // Hands the layout resource and DataBindingUtil's default component to inflateInternal.
        // The cast succeeds only if that layout produces an AvatarItemBinding.
        return (AvatarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_avatar, container, useAttachToParent, DataBindingUtil.getDefaultComponent());
    }
}
