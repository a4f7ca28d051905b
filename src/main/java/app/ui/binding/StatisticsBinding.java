/*
 * Declares the views of a statistics screen: counters for mastered topics, correct answers and
 * experience, a current-topic value, two progress bars, a RecyclerView and a close button in an
 * app bar. It also holds a view model and a listener. Only setListener is abstract here; the
 * concrete binding adds setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.feature.actions.BindingListener;
import app.ui.main.feature.statistics.StatisticsViewModel;

public abstract class StatisticsBinding extends ViewDataBinding {

    public final TextView currentTopicValue;

    public final ProgressBar loadingIndicator;

    public final ProgressBar progressBar;

    public final TextView correctAnsweredCount;
    public final TextView experienceValue;
    public final TextView masteredTopicCount;
    public final RecyclerView recyclerView;
    public final ImageButton closeButton;
    public final AppBarLayout appBarLayout;
    public final ImageView toolbarLogo;
    /**
     * Both variables are public and not final, and are null after construction.
     */
    public StatisticsViewModel viewModel;
    public BindingListener listener;

    /**
     * Eight of the 18 views passed in are not stored: the statistics container, both hints, the
     * correct-answer, crown and experience icons, the toolbar and its title.
     */
    public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout achievementsPlayerStatistics, TextView currentProgressHint, TextView currentTopicHint, TextView currentTopicValue, ProgressBar loadingIndicator, ProgressBar progressBar, TextView correctAnsweredCount, ImageView quizCorrectAnsweredIcon, ImageView quizCrown, TextView experienceValue, ImageView quizExperienceIcon, TextView masteredTopicCount, RecyclerView recyclerView, Toolbar toolbar, ImageButton closeButton, AppBarLayout appBarLayout, ImageView toolbarLogo, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentTopicValue = currentTopicValue;
        this.loadingIndicator = loadingIndicator;
        this.progressBar = progressBar;
        this.correctAnsweredCount = correctAnsweredCount;
        this.experienceValue = experienceValue;
        this.masteredTopicCount = masteredTopicCount;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.appBarLayout = appBarLayout;
        this.toolbarLogo = toolbarLogo;
    }

    /**
     * No view-model setter is declared here, so callers holding a StatisticsBinding set only the
     * listener through this type.
     */
    public abstract void setListener(BindingListener listener);

}
