/*
 * Exposes the close button and color list of the theme dialog layout, and inflates that layout
 * into a ThemeDialogBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("all")
public abstract class ThemeDialogBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton dialogClose;

  @NonNull
  public final RecyclerView themeColors;

  /**
   * ThemeDialogBindingImpl passes slot 2 as dialogClose and slot 1 as themeColors, so argument
   * order does not follow slot order.
   */
  public ThemeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton dialogClose, RecyclerView themeColors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.themeColors = themeColors;
  }

  /**
   * Inflates R.layout.dialog_theme_layout into the given parent with the default binding component
   * and casts the result.
   */
  @NonNull
  public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return (ThemeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_theme_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
