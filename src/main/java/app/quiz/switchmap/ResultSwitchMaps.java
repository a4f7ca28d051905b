package app.quiz.switchmap;

import com.sellenia.edlock.data.model.destination.question.QuestionData;

/**
 * Helper class that stores SwitchMaps state for {@code switch} statements with {@code enum}
 * cases.
 */
public final class ResultSwitchMaps {
    public static final int[] questionResultMap;

    static {
        // Ordinal-indexed with labels from 1, so a Result constant not listed here keeps 0 and
        // matches no case.
        questionResultMap = new int[QuestionData.Result.values().length];
        questionResultMap[QuestionData.Result.NO_RESULT.ordinal()] = 1;
        questionResultMap[QuestionData.Result.INCORRECT.ordinal()] = 2;
        questionResultMap[QuestionData.Result.CORRECT.ordinal()] = 3;
    }
}
