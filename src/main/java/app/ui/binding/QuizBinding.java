/*
 * Declares the binding for a quiz layout, exposing the question image and text, an answers list
 * and a hint card. It also exposes progress and statistics indicators, streak and experience
 * labels, three previous-result images and the root constraint layout. Every field is final and
 * non-null, filled once from the arguments QuizBindingImpl passes in; this class holds no
 * variables and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("all")
public abstract class QuizBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton dialogMenu;

  /**
   * This binding attaches no adapter, so the list shows nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView quizAnswers;

  @NonNull
  public final ImageView quizAvatar;

  @NonNull
  public final ImageView quizCrown;

  @NonNull
  public final TextView quizExperience;

  @NonNull
  public final TextView quizExperienceCount;

  @NonNull
  public final MaterialCardView quizHint;

  /**
   * QuizBindingImpl fills this from the view registered under R.id.quizHintIcon, so the field name
   * differs from its layout id.
   */
  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final TextView quizHintText;

  @NonNull
  public final ImageView quizImageQuestion;

  @NonNull
  public final TextView quizMasteredTopicCount;

  @NonNull
  public final ConstraintLayout quizPreviouslyBackground;

  /**
   * Three separate image fields, first to third, rather than an array; code that updates them must
   * address each one.
   */
  @NonNull
  public final ImageView quizPreviouslyFirst;

  @NonNull
  public final ImageView quizPreviouslySecond;

  @NonNull
  public final ImageView quizPreviouslyThird;

  /**
   * Distinct from quizStatisticsProgress; QuizBindingImpl fills this one from slot 11 and that one
   * from slot 12.
   */
  @NonNull
  public final ProgressBar quizProgressBar;

  @NonNull
  public final TextView quizProgressCount;

  @NonNull
  public final TextView quizResultNew;

  @NonNull
  public final TextView quizStatisticsPercent;

  @NonNull
  public final ProgressBar quizStatisticsProgress;

  @NonNull
  public final ImageView quizStatisticsProgressIcon;

  @NonNull
  public final TextView quizStreakValue;

  @NonNull
  public final TextView quizTablet;

  @NonNull
  public final TextView quizTextQuestion;

  /**
   * The outermost view; QuizBindingImpl passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  /**
   * Parameters follow the alphabetical order of the layout ids, which is why hintIcon sits between
   * quizHintHelloIcon and quizHintText; many share a type, so a misplaced argument compiles but
   * binds the wrong view.
   */
  public QuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animConstraint, FloatingActionButton dialogMenu, RecyclerView quizAnswers,
      ImageView quizAvatar, MaterialCardView quizCardView, ImageView quizCrown,
      TextView quizExperience, TextView quizExperienceCount, MaterialCardView quizHint,
      ImageView quizHintHelloIcon, ImageView hintIcon, TextView quizHintText,
      ImageView quizImageBackground, ImageView quizImageQuestion, TextView quizLevelSkill,
      TextView quizMasteredTopicCount, ConstraintLayout quizPreviouslyBackground,
      ImageView quizPreviouslyFirst, ImageView quizPreviouslySecond, ImageView quizPreviouslyThird,
      ProgressBar quizProgressBar, TextView quizProgressCount, TextView quizResult,
      TextView quizResultNew, TextView quizStatisticsPercent, ProgressBar quizStatisticsProgress,
      ImageView quizStatisticsProgressIcon, ImageView quizStreak, TextView quizStreakValue,
      TextView quizTablet, TextView quizTextQuestion, ConstraintLayout rootConstraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMenu = dialogMenu;
    this.quizAnswers = quizAnswers;
    this.quizAvatar = quizAvatar;
    this.quizCrown = quizCrown;
    this.quizExperience = quizExperience;
    this.quizExperienceCount = quizExperienceCount;
    this.quizHint = quizHint;
    this.hintIcon = hintIcon;
    this.quizHintText = quizHintText;
    this.quizImageQuestion = quizImageQuestion;
    this.quizMasteredTopicCount = quizMasteredTopicCount;
    this.quizPreviouslyBackground = quizPreviouslyBackground;
    this.quizPreviouslyFirst = quizPreviouslyFirst;
    this.quizPreviouslySecond = quizPreviouslySecond;
    this.quizPreviouslyThird = quizPreviouslyThird;
    this.quizProgressBar = quizProgressBar;
    this.quizProgressCount = quizProgressCount;
    this.quizResultNew = quizResultNew;
    this.quizStatisticsPercent = quizStatisticsPercent;
    this.quizStatisticsProgress = quizStatisticsProgress;
    this.quizStatisticsProgressIcon = quizStatisticsProgressIcon;
    this.quizStreakValue = quizStreakValue;
    this.quizTablet = quizTablet;
    this.quizTextQuestion = quizTextQuestion;
    this.rootConstraint = rootConstraint;
  }
}
