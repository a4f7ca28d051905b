/*
 * Builds three lookup tables, for TipQuiz, QuestionData.Type and QuestionData.Result, each mapping
 * an enum ordinal to a fixed case number. They are filled once when the class is initialised. A
 * switch indexes a table with value.ordinal(), so reordering the enum constants does not change
 * the numbers.
 */
package app.quiz.switchmap;

import com.sellenia.edlock.data.model.destination.enums.TipQuiz;
import com.sellenia.edlock.data.model.destination.question.QuestionData;

/**
 * Helper class that stores SwitchMaps state for {@code switch} statements with {@code enum}
 * cases.
 */
public final class QuizSwitchMaps {
    public static final int[] tipQuizMap;
    public static final int[] questionTypeMap;
    public static final int[] questionResultMap;

    static {
        // Sized by values().length, so any TipQuiz constant not assigned below reads 0, which
        // matches none of the numbered cases.
        tipQuizMap = new int[TipQuiz.values().length];
        tipQuizMap[TipQuiz.NONE.ordinal()] = 1;
        tipQuizMap[TipQuiz.TOPIC.ordinal()] = 2;
        tipQuizMap[TipQuiz.PROGRESS.ordinal()] = 3;
        tipQuizMap[TipQuiz.PAST_RESULTS.ordinal()] = 4;
        tipQuizMap[TipQuiz.STREAK.ordinal()] = 5;
        tipQuizMap[TipQuiz.MASTERY_ACHIEVED.ordinal()] = 6;
        tipQuizMap[TipQuiz.PROGRESS_50.ordinal()] = 7;

        questionTypeMap = new int[QuestionData.Type.values().length];
        questionTypeMap[QuestionData.Type.IMAGE.ordinal()] = 1;
        questionTypeMap[QuestionData.Type.TEXT.ordinal()] = 2;

        questionResultMap = new int[QuestionData.Result.values().length];
        questionResultMap[QuestionData.Result.NO_RESULT.ordinal()] = 1;
        questionResultMap[QuestionData.Result.INCORRECT.ordinal()] = 2;
        questionResultMap[QuestionData.Result.CORRECT.ordinal()] = 3;
    }
}
