/*
 * Abstract binding for a theme list item with the theme image, a selection image, the container
 * and the name text. inflate creates the concrete binding with the default data-binding component
 * and a parent the caller chooses, and a subclass supplies the views from the mapped layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

public abstract class ThemeItemBinding extends ViewDataBinding {

    public final ImageView themeImage;
    public final ImageView themeSelectedImage;
    public final ConstraintLayout themeContainer;
    public final TextView themeName;

    /**
     * The selectedImage argument becomes themeImage, while themeSelectedImage is kept as a
     * separate view.
     */
    public ThemeItemBinding(Object component, View view, int binding, ImageView selectedImage,
                            ImageView themeSelectedImage, ConstraintLayout themeContainer,
                            TextView themeName) {
        super(component, view, binding);

        this.themeImage = selectedImage;
        this.themeSelectedImage = themeSelectedImage;
        this.themeContainer = themeContainer;
        this.themeName = themeName;
    }

    /**
     * With attachToRoot false the root supplies only layout parameters, as a RecyclerView item
     * view needs.
     */
    public static ThemeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_item_theme, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
