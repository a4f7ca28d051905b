/*
 * Abstract binding for the quiz menu layout. It keeps the floating button, two material buttons,
 * the avatar image and the binding of an included emoji layout, and leaves the quiz handler setter
 * to the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.core.main.ui.quiz.welcome.QuizWelcomeHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class QuizMenuBinding extends ViewDataBinding{
    /**
     * Null until a handler is set; while it is null, QuizWelcomeBinding ignores clicks on both
     * buttons.
     */
    public QuizWelcomeHandler quizHandler;
    public final FloatingActionButton floatingButton;
    public final MaterialButton firstButton;
    public final ImageView avatarImage;
    public final ProgressBinding emojiLayoutBinding;
    public final MaterialButton secondButton;

    public QuizMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton floatingButton
        , ImageView backgroundImage
        , MaterialButton firstButton
        , ImageView avatarImage
        , View backgroundView
        , ProgressBinding emojiLayoutBinding
        , MaterialButton secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.firstButton = firstButton;
        this.avatarImage = avatarImage;
        this.emojiLayoutBinding = emojiLayoutBinding;
        // Registers the included binding as contained in this one, so its rebind requests are
        // forwarded to this binding.
        setContainedBinding(this.emojiLayoutBinding);
        this.secondButton = secondButton;
    }

    //setters
    public abstract void setQuizHandler(QuizWelcomeHandler quizHandler);

}
