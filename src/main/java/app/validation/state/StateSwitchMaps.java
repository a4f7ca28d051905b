package app.validation.state;

import com.sellenia.edlock.data.model.destination.enums.ValidateStatus;

/**
 * Helper class that stores SwitchMaps state for {@code switch} statements with {@code enum}
 * cases.
 */
public final class StateSwitchMaps {
    public static final int[] validateStatusMap;

    static {
        // Ordinal-indexed with labels from 1, so a status added later keeps 0 and matches no case.
        validateStatusMap = new int[ValidateStatus.values().length];
        validateStatusMap[ValidateStatus.EMPTY.ordinal()] = 1;
        validateStatusMap[ValidateStatus.INCORRECT.ordinal()] = 2;
        validateStatusMap[ValidateStatus.SUCCESS.ordinal()] = 3;
    }
}
