/*
 * Declares a keypad binding: ten digit buttons, a backspace image button, four point indicator
 * images and their enclosing constraint layout, all fixed at construction, plus a view model
 * reference. NumPadBindingImpl fills the fields from its inflated view array. It points every
 * digit button at one shared click handler that forwards to the view model, and gives backspace
 * its own listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;

import app.numpad.NumPadViewModel;

@SuppressWarnings("all")
public abstract class NumPadBinding extends ViewDataBinding {
  /**
   * One field per digit key; NumPadBindingImpl gives all ten the same listener, which hands the
   * tapped view to onNumberClick, so that method must tell the keys apart by view.
   */
  @NonNull
  public final AppCompatButton numButtonRanking0;

  @NonNull
  public final AppCompatButton numButtonRanking1;

  @NonNull
  public final AppCompatButton numButtonRanking2;

  @NonNull
  public final AppCompatButton numButtonRanking3;

  @NonNull
  public final AppCompatButton numButtonRanking4;

  @NonNull
  public final AppCompatButton numButtonRanking5;

  @NonNull
  public final AppCompatButton numButtonRanking6;

  @NonNull
  public final AppCompatButton numButtonRanking7;

  @NonNull
  public final AppCompatButton numButtonRanking8;

  @NonNull
  public final AppCompatButton numButtonRanking9;

  @NonNull
  public final ImageButton numButtonRankingBackspace;

  /**
   * The four point images get no listeners; NumPadBindingImpl finds them through its id map at
   * slots 12 to 15.
   */
  @NonNull
  public final ImageView numPointFirst;

  @NonNull
  public final ImageView numPointFourth;

  @NonNull
  public final ImageView numPointSecond;

  @NonNull
  public final ImageView numPointThird;

  @NonNull
  public final ConstraintLayout numpad;

  /**
   * Written by NumPadBindingImpl in setViewModel and read both when digit listeners are rebound
   * and when backspace is tapped.
   */
  public NumPadViewModel mViewModel;

  /**
   * Parameters run layout, then point images, then digits 0 to 9, then backspace; the ten digit
   * parameters share one type, so a swapped argument still compiles and binds the wrong key.
   */
  public NumPadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout numpad, ImageView numPointFirst, ImageView numPointFourth,
      ImageView numPointSecond, ImageView numPointThird, AppCompatButton numButtonRanking0,
      AppCompatButton numButtonRanking1, AppCompatButton numButtonRanking2,
      AppCompatButton numButtonRanking3, AppCompatButton numButtonRanking4,
      AppCompatButton numButtonRanking5, AppCompatButton numButtonRanking6,
      AppCompatButton numButtonRanking7, AppCompatButton numButtonRanking8,
      AppCompatButton numButtonRanking9, ImageButton numButtonRankingBackspace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numpad = numpad;
    this.numPointFirst = numPointFirst;
    this.numPointFourth = numPointFourth;
    this.numPointSecond = numPointSecond;
    this.numPointThird = numPointThird;
    this.numButtonRanking0 = numButtonRanking0;
    this.numButtonRanking1 = numButtonRanking1;
    this.numButtonRanking2 = numButtonRanking2;
    this.numButtonRanking3 = numButtonRanking3;
    this.numButtonRanking4 = numButtonRanking4;
    this.numButtonRanking5 = numButtonRanking5;
    this.numButtonRanking6 = numButtonRanking6;
    this.numButtonRanking7 = numButtonRanking7;
    this.numButtonRanking8 = numButtonRanking8;
    this.numButtonRanking9 = numButtonRanking9;
    this.numButtonRankingBackspace = numButtonRankingBackspace;
  }

  public abstract void setViewModel(NumPadViewModel viewModel);
}
