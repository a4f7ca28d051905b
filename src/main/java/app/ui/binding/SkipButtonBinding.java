/*
 * Binds a layout with an image and a skip button, loading a default emoji into the image on each
 * full rebind. i() sets bit 0x1, and e() calls EmojiBindingAdapters.loadEmoji only when that bit
 * was pending, then clears it. The binding has no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;

import app.core.main.emoji.EmojiBindingAdapters;
import app.core.main.emoji.EmojiCategory;

public class SkipButtonBinding extends SkipBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;

    public final ConstraintLayout contentLayout;
    public long dirtyFlags = -1L;


    static {
        // Only the skip button is found by id (slot 2). The root is slot 0 and the image is slot
        // 1, both read by fixed index.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.skipButton, 2);
    }

    public SkipButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private SkipButtonBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ImageView) objects[1], (MaterialButton) objects[2]);
        contentLayout = (ConstraintLayout) objects[0];
        contentLayout.setTag(null);
        imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }


    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }


    @Override
    public void e() {

        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }


        // Bit 0x1 comes from i(), so the image loads on the first bind and after each i() call,
        // not on every e() call.
        if ((flags & 0x1L) != 0) {
            EmojiBindingAdapters.loadEmoji(imageView, R.drawable.default_emoji, EmojiCategory.LOADER);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }


    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
