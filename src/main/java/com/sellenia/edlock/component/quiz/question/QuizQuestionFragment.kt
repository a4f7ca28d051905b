/*
 * Drives the single-question screen of a quiz from a presenter that is shared across the host
 * activity. observeViewModel wires five presenter streams (player, question, statistics, topic
 * mastery and tips) to handlers, and each handler redraws its own part of the view. The answers
 * list, its layout manager and its spacing decoration change with each question type. A hint
 * counter, an optional sound player, a mastery dialog and one tooltip are kept as fragment state
 * between questions. Work that should happen later, such as showing a tooltip, is posted to a
 * Handler that onPause clears.
 */
package com.sellenia.edlock.component.quiz.question

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.transition.Slide
import android.transition.TransitionManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.sellenia.edlock.R
import e.a.a.switchmap.BaseBindingFragment
import com.sellenia.edlock.component.analytics.Analytics
import app.ui.dialog.AchievedDialog
import com.sellenia.edlock.data.model.destination.PlayerStatisticsDto
import com.sellenia.edlock.data.model.destination.enums.TipQuiz
import com.sellenia.edlock.data.model.destination.question.QuestionData
import com.sellenia.edlock.data.model.sources.network.Player
import app.ui.binding.QuizBinding
import e.a.a.m.decoration.GridSpacingItemDecoration
import e.a.a.m.feedback.Feedback
import e.a.a.m.feedback.impl.SoundFeedback
import com.squareup.picasso.Picasso
import app.quiz.switchmap.AnswerPressFunction
import app.quiz.switchmap.AnswersAdapter
import app.quiz.switchmap.DialogDismisser
import app.quiz.switchmap.QuizPresenter
import app.quiz.switchmap.ShowTipRunnable
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class QuizQuestionFragment : BaseBindingFragment<QuizBinding, QuizPresenter>() {
    /**
     * Koin's sharedViewModel resolves the model from the host activity's scope, so other fragments
     * of that activity get the same QuizPresenter instance and its state.
     */
    override val viewModel: QuizPresenter by sharedViewModel()

    /**
     * Built on first access and kept in a fragment field, so the same adapter and its answers
     * outlive a recreated view; handleQuestion replaces its answers for every question.
     */
    internal val adapter by lazy { AnswersAdapter(AnswerPressFunction(this)) }
    private val analytics: Analytics by inject()

    /**
     * Holds a SoundFeedback or null; setupSpeechPlayer is the only shown assignment, which is why
     * the casts to SoundFeedback elsewhere hold.
     */
    internal var speechPlayer: Feedback? = null
    /**
     * Because the value is lazy, a null context on first access leaves this null for the rest of
     * the fragment's life, and every mastered event is then ignored.
     */
    private val achievedDialog: AchievedDialog? by lazy {
        context?.let {
            AchievedDialog(it).apply {
                create()
            }
        }
    }

    /**
     * Both decorations are created in onViewCreated and must exist before handleQuestion runs,
     * because setAnswersDecoration compares against them by reference.
     */
    private lateinit var verticalDecoration: GridSpacingItemDecoration
    private lateinit var gridDecoration: GridSpacingItemDecoration
    /**
     * Reused for the entry animation and filled by cloning the laid-out root constraints.
     */
    private val constraintSet = ConstraintSet()

    //state
    internal var questionProgress = 0
    /**
     * Hints left for this view: onViewCreated sets it to 1 and onHintClicked only lowers it.
     * handleQuestion never restores it, so once it reaches 0 no later question can use a hint.
     */
    private var hintLevel = 0
    /**
     * Cleared by handleQuestion on every new question; while it is true, onHintClicked does
     * nothing.
     */
    internal var hintBlocked = false
    private var topicName: String? = null
    /**
     * Reset to the current time whenever a new question is drawn.
     */
    internal var questionShownAt = Date()

    /**
     * Holds the delayed tooltip post so that onPause can cancel it with
     * removeCallbacksAndMessages.
     */
    internal val handler = Handler()
    /**
     * At most one tooltip at a time: showTip dismisses the previous one before it builds the next.
     */
    internal var tooltip: Tooltip? = null
    internal var tooltipPosition = Tooltip.Gravity.BOTTOM
    internal var tooltipBottom = true

    /**
     * Uses one hint level, plays the hint sound when sound is on and has the presenter hide wrong
     * answers. For example, level 1 becomes 0, the icon switches to ic_hint and the button stops
     * taking clicks until the next question.
     */
    private fun onHintClicked() {
        if (!hintBlocked && hintLevel != 0) {
            hintLevel -= 1
            updateHintIcon()
            speechPlayer?.let {
                with(it as SoundFeedback) {
                    playSound(hintSoundId)
                }
            }

            // The presenter changes the current answer list, so the adapter is told to redraw all
            // rows afterwards.
            viewModel.hideWrongAnswers(adapter.answers)
            adapter.notifyDataSetChanged()

            // Blocks further taps on this question; handleQuestion makes the button clickable
            // again.
            binding.quizHint.isClickable = false
        }
    }


    /**
     * The fragment itself is passed as lifecycle owner, so each handler runs only while the
     * fragment is at least started.
     */
    override fun observeViewModel() {
        viewModel.currentPlayer.observe(this@QuizQuestionFragment, this::bindPlayer)
        viewModel.question.observe(this@QuizQuestionFragment, this::handleQuestion)
        viewModel.playerStatistics.observe(this@QuizQuestionFragment, this::handleStatistics)
        viewModel.topicMastered.observe(this@QuizQuestionFragment, this::handleTopicMastered)
        viewModel.tipQuiz.observe(this@QuizQuestionFragment, this::showTip)
    }

    private fun handleTopicMastered(mastered: Boolean) {
        if (mastered) {
            achievedDialog?.let {
                // The isShowing check stops repeated mastered events from stacking dialogs or
                // scheduling extra dismisses.
                if (!it.isShowing) {
                    // topicName comes from bindPlayer and stays null if no player has been bound
                    // yet.
                    it.binding.dialogSubtitle.text = topicName
                    it.show()
                    // hide the dialog again after five seconds
                    Handler().postDelayed(DialogDismisser(it), 5000L)
                }
            }
        }
    }

    /**
     * Redraws the screen for one question: past-result icons, answer list, question body and hint.
     * It then unblocks the hint and restarts the shown-at time.
     */
    private fun handleQuestion(data: QuestionData) {
        if (viewModel.hasAnsweredResult(data.previouslyResult)) {
            binding.quizPreviouslyBackground.visibility = View.VISIBLE
            binding.quizResultNew.visibility = View.GONE
            // Icons are set only when there are exactly three results. For any other size the
            // background is shown, but the three icons keep whatever they last displayed.
            when (data.previouslyResult.size) {
                3 -> {
                    context?.let { context ->
                        data.previouslyResult.forEachIndexed { index, result ->
                            when (index) {
                                0 -> setResultIcon(result, binding.quizPreviouslyFirst, context)
                                1 -> setResultIcon(result, binding.quizPreviouslySecond, context)
                                2 -> setResultIcon(result, binding.quizPreviouslyThird, context)
                            }
                        }
                    }
                }
            }
        } else {
            binding.quizPreviouslyBackground.visibility = View.GONE
            binding.quizResultNew.visibility = View.VISIBLE
        }

        // Results are switched off before the new answers go in, so marks from the previous
        // question are not drawn on them.
        adapter.setShowingResults(false)
        adapter.answers = data.answers
        adapter.notifyDataSetChanged()

        // Both types use a two-column grid; a new layout manager is set on each question, and they
        // differ only in the question view and the decoration passed.
        when (data.type) {
            QuestionData.Type.IMAGE -> {
                setAnswersLayoutManager(GridLayoutManager(context, 2))
                binding.quizTextQuestion.visibility = View.GONE
                binding.quizImageQuestion.visibility = View.VISIBLE
                setAnswersDecoration(gridDecoration)

                // For IMAGE questions data.question is loaded by Picasso as an image location;
                // placeholder and error use the same drawable, and fit() waits for the view to be
                // measured before scaling with centerInside.
                Picasso.get()
                        .load(data.question)
                        .placeholder(R.drawable.animation_placeholder)
                        .error(R.drawable.animation_placeholder)
                        .centerInside()
                        .fit()
                        .into(binding.quizImageQuestion)
            }
            QuestionData.Type.TEXT -> {
                setAnswersLayoutManager(GridLayoutManager(context, 2))
                binding.quizImageQuestion.visibility = View.GONE
                binding.quizTextQuestion.visibility = View.VISIBLE
                binding.quizTextQuestion.text = data.question
                // Lets long question text scroll inside its TextView and not be cut off.
                binding.quizTextQuestion.movementMethod = ScrollingMovementMethod()
                setAnswersDecoration(verticalDecoration)
            }
        }

        binding.quizHintText.text = data.hint
        binding.quizHint.isClickable = true
        hintBlocked = false

        // Runs last, so the time matches the moment the finished question is on screen.
        questionShownAt = Date()
    }

    /**
     * Shows topic progress, the player summary and the streak from one statistics object.
     */
    private fun handleStatistics(dto: PlayerStatisticsDto) {
        with(dto.progressItem) {
            // At exactly 100 the percent text is swapped for the done icon and the filled circle,
            // and the bar is reset to 0; any other value shows the percent and the plain circle.
            if (progress == 100) {
                with(binding.quizStatisticsPercent) {
                    visibility = View.GONE
                }

                with(binding.quizStatisticsProgressIcon) {
                    visibility = View.VISIBLE
                }

                with(binding.quizStatisticsProgress) {
                    setBackgroundResource(R.drawable.circle_shape_fill)
                    // Inside this with block, progress resolves to the ProgressBar's own property,
                    // not to the progress item's value.
                    progress = 0
                }
            } else {
                with(binding.quizStatisticsPercent) {
                    visibility = View.VISIBLE
                }

                with(binding.quizStatisticsProgressIcon) {
                    visibility = View.GONE
                }

                with(binding.quizStatisticsProgress) {
                    setBackgroundResource(R.drawable.circle_shape)

                    // The animated setProgress overload exists only from API 24 (N); older devices
                    // set the value directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        setProgress(dto.progressItem.progress, true)
                    } else {
                        this.progress = dto.progressItem.progress
                    }
                }

                with(binding.quizStatisticsPercent) {
                    // Here the TextView has no progress property, so progress is the progress
                    // item's value, for example 40 filled into progress_format.
                    text = this@QuizQuestionFragment.resources.getString(R.string.progress_format, progress)
                }
            }
        }

        dto.summary.let {
            // With no summary the crown and experience icon are hidden with the counts. A later
            // non-null summary shows all four again.
            if (it == null) {
                binding.quizCrown.visibility = View.GONE
                binding.quizExperience.visibility = View.GONE
                binding.quizExperienceCount.visibility = View.GONE
                binding.quizMasteredTopicCount.visibility = View.GONE
            } else {
                binding.quizCrown.visibility = View.VISIBLE
                binding.quizExperience.visibility = View.VISIBLE
                binding.quizExperienceCount.visibility = View.VISIBLE
                binding.quizMasteredTopicCount.visibility = View.VISIBLE

                binding.quizExperienceCount.text = it.xp.toString()
                binding.quizMasteredTopicCount.text = it.masteredTopicsCount.toString()
            }
        }

        // A streak is written only when it is above 0. A null or 0 streak leaves the text from an
        // earlier update in place.
        with(dto.streaks?.last?.streakLength?.toInt()) {
            if (this != null && this > 0) {
                binding.quizStreakValue.text = toString()
            }
        }
    }

    override val fragmentId: Int
        get() = R.id.quizQuestionFragment

    override val layoutId: Int
        get() = R.layout.fragment_quiz_question

    /** The player the shared quiz model already holds, if it has loaded one. */
    override fun loadData() {
        viewModel.currentPlayer.value?.let { bindPlayer(it) }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // The sound player is rebuilt on every visibility change, so a change to the sound
        // preference takes effect. The previous instance is released first.
        setupSpeechPlayer()
    }

    private fun bindPlayer(player: Player) {
        topicName = player.formattedTopicName

        // The topic name is stored as well as shown, because handleTopicMastered later uses it as
        // the dialog subtitle.
        binding.quizTablet.text = topicName
        loadImage(player.avatar.toString(), binding.quizAvatar)
    }

    /**
     * Releases the old player first, then builds a new one only when a context exists and the
     * sound preference is on. Otherwise hints play no sound.
     */
    private fun setupSpeechPlayer() {
        val context = context
        val soundEnabled = viewModel.prefs.isSoundEnabled
        (speechPlayer as SoundFeedback?)?.release()
        speechPlayer = if (context != null && soundEnabled)
            SoundFeedback(context)
        else
            null
    }


    private fun restartQuiz() {
        resetQuiz()
    }

    /**
     * Sets up sound, both decorations, click listeners and the entry animation, then starts the
     * hint counter at 1 and logs the quiz start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSpeechPlayer()

        // Both decorations are built with identical spacing and span, so swapping them keeps the
        // look the same while still matching on reference.
        verticalDecoration = GridSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.margin_item),
                resources.getDimensionPixelSize(R.dimen.margin_item_start),
                2
        )

        gridDecoration = GridSpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.margin_item),
                resources.getDimensionPixelSize(R.dimen.margin_item_start),
                2
        )

        binding.quizAnswers.adapter = adapter
        // verticalDecoration is attached up front, so setAnswersDecoration always finds a first
        // decoration to compare.
        binding.quizAnswers.addItemDecoration(verticalDecoration)
        binding.dialogMenu.setOnClickListener { restartQuiz() }
        binding.quizHint.setOnClickListener { onHintClicked() }

        // The entry animation needs real measurements, so it waits for the first global layout.
        binding.rootConstraint.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the animation runs only once per view.
                binding.rootConstraint.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Cloning after layout captures the current constraints; only the three
                // visibilities are then changed.
                constraintSet.clone(binding.rootConstraint)

                constraintSet.setVisibility(R.id.animConstraint, View.VISIBLE)
                constraintSet.setVisibility(R.id.quizProgressCount, View.VISIBLE)
                constraintSet.setVisibility(R.id.quizProgressBar, View.VISIBLE)

                val slide = Slide()
                slide.duration = 1000
                // beginDelayedTransition must come before applyTo so that the visibility change is
                // animated as a 1000 ms slide.
                TransitionManager.beginDelayedTransition(binding.rootConstraint, slide)

                constraintSet.applyTo(binding.rootConstraint)
            }

        })

        // Shows questionProgress out of a fixed total of 3, e.g. 0 of 3 on a fresh view.
        binding.quizProgressCount.text = getString(R.string.quiz_progress_count, questionProgress, 3)

        hintLevel = 1
        updateHintIcon()

        analytics.logEvent("edlock_quiz_start")
    }

    /**
     * Levels 3, 2 and 1 get their own icons; 0 and any other value fall back to ic_hint. Nothing
     * is set while the fragment has no context.
     */
    private fun updateHintIcon() {
        context?.let {
            binding.hintIcon.setImageDrawable(
                    when (hintLevel) {
                        3 -> ContextCompat.getDrawable(it, R.drawable.ic_hint_3)
                        2 -> ContextCompat.getDrawable(it, R.drawable.ic_hint_2)
                        1 -> ContextCompat.getDrawable(it, R.drawable.ic_hint_1)
                        else -> ContextCompat.getDrawable(it, R.drawable.ic_hint)
                    }
            )
        }
    }

    /**
     * Keeps exactly one spacing decoration on the list. It adds the given one when the list has
     * none and swaps only when the first decoration differs by reference, so repeated calls with
     * the same decoration change nothing.
     */
    fun setAnswersDecoration(decoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration) {
        if (binding.quizAnswers.itemDecorationCount == 0) {
            binding.quizAnswers.addItemDecoration(decoration)
        } else if (binding.quizAnswers.getItemDecorationAt(0) != decoration) {
            // For example, if the list holds verticalDecoration and an IMAGE question passes
            // gridDecoration, the vertical one is removed and the grid one added; a later TEXT
            // question reverses this.
            if (decoration == gridDecoration) {
                binding.quizAnswers.removeItemDecoration(verticalDecoration)
                binding.quizAnswers.addItemDecoration(gridDecoration)
            } else {
                binding.quizAnswers.removeItemDecoration(gridDecoration)
                binding.quizAnswers.addItemDecoration(verticalDecoration)
            }
        }
    }

    fun setAnswersLayoutManager(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager) {
        binding.quizAnswers.layoutManager = layoutManager
    }

    override fun onPause() {
        super.onPause()
        // This clears the pending tooltip post. The dismiss posted by handleTopicMastered goes to a
        // separate Handler and is not cancelled here.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view; onVisibilityChanged and onViewCreated build a
        // fresh one through setupSpeechPlayer.
        speechPlayer?.let { (it as SoundFeedback).release() }
    }

    /**
     * Maps each of the three result values to an icon.
     */
    private fun setResultIcon(result: QuestionData.Result, view: ImageView, context: Context) {
        when (result) {
            QuestionData.Result.CORRECT -> view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check))
            QuestionData.Result.INCORRECT -> view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel))
            QuestionData.Result.NO_RESULT -> view.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty))
        }
    }

    /**
     * Builds a tooltip for the given tip type, anchored to the matching view, and stores it in the
     * tooltip field. It then posts ShowTipRunnable on the shared handler 1500 ms later.
     */
    private fun showTip(type: TipQuiz) {
        context?.let { context ->
            val widthPixels = activity?.let {
                val metrics = DisplayMetrics().apply {
                    @Suppress("DEPRECATION")
                    it.windowManager.defaultDisplay.getMetrics(this)
                }
                metrics.widthPixels
            } ?: 0

            val tooltipBuilder = Tooltip.Builder(context)
            // Tooltips may use at most half the screen width, for example 540 px on a 1080 px
            // screen.
            tooltipBuilder.maxWidth(widthPixels / 2)
            tooltipBuilder.styleId(R.style.ToolTipAltStyle)
            tooltipBuilder.arrow(true)
            tooltipBuilder.floatingAnimation(Tooltip.Animation.DEFAULT)
            val closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
            tooltipBuilder.closePolicy(closePolicy)
            tooltipBuilder.overlay(false)

            // The previous tooltip is dismissed before the field is replaced, so an old one cannot
            // stay on screen unreferenced.
            tooltip?.dismiss()

            // Every branch except NONE sets the gravity fields and anchor, then creates the
            // tooltip. STREAK is the only one placed to the right, with tooltipBottom false.
            tooltip = when (type) {
                TipQuiz.PROGRESS -> {
                    tooltipPosition = Tooltip.Gravity.BOTTOM
                    tooltipBottom = true

                    tooltipBuilder.anchor(binding.quizStatisticsPercent, 0, 0, false)
                    tooltipBuilder.text(R.string.progress_tip)
                    tooltipBuilder.create()
                }
                TipQuiz.PROGRESS_50 -> {
                    tooltipPosition = Tooltip.Gravity.BOTTOM
                    tooltipBottom = true

                    tooltipBuilder.anchor(binding.quizStatisticsPercent, 0, 0, false)
                    tooltipBuilder.text(R.string.progress_50_tip)
                    tooltipBuilder.create()
                }
                TipQuiz.MASTERY_ACHIEVED -> {
                    tooltipPosition = Tooltip.Gravity.BOTTOM
                    tooltipBottom = true

                    tooltipBuilder.anchor(binding.quizStatisticsProgressIcon, 0, 0, false)
                    tooltipBuilder.text(R.string.mastery_tip)
                    tooltipBuilder.create()
                }
                TipQuiz.STREAK -> {
                    tooltipPosition = Tooltip.Gravity.RIGHT
                    tooltipBottom = false

                    tooltipBuilder.anchor(binding.quizStreakValue, 0, 0, false)
                    tooltipBuilder.text(R.string.streaks_tip)
                    tooltipBuilder.create()
                }
                TipQuiz.PAST_RESULTS -> {
                    tooltipPosition = Tooltip.Gravity.BOTTOM
                    tooltipBottom = true

                    tooltipBuilder.anchor(binding.quizPreviouslyBackground, 0, 0, false)
                    tooltipBuilder.text(R.string.past_result_tip)
                    tooltipBuilder.create()
                }
                TipQuiz.TOPIC -> {
                    tooltipPosition = Tooltip.Gravity.BOTTOM
                    tooltipBottom = true

                    tooltipBuilder.anchor(binding.quizTablet, 0, 0, false)
                    tooltipBuilder.text(R.string.topic_tip)
                    tooltipBuilder.create()
                }
                // NONE clears the field, but the delayed post below is still scheduled; it is also
                // scheduled when the fragment has no context.
                TipQuiz.NONE -> null
            }
        }

        // show the prepared tooltip once the layout has settled
        handler.postDelayed(ShowTipRunnable(this), 1500)
    }

}
