/*
 * Exposes one Material button from a bound layout as a non-null final field, assigned once in the
 * constructor after the base class has received the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public abstract class ButtonOnlyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  public ButtonOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
