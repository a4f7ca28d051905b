/*
 * Gives ValidateStatus constants switch case labels through an ordinal-indexed array filled when
 * the class initializes.
 */
package e.a.a.switchmap;

import com.sellenia.edlock.data.model.destination.enums.ValidateStatus;

public final class ValidateStatusSwitchMap {

    /**
     * Case label for each [ValidateStatus] constant, indexed by ordinal.
     */
    public static final int[] validateStatusMap = new int[ValidateStatus.values().length];

    static {
        // EMPTY gets no entry, so it keeps 0 and matches no case, unlike in
        // ValidateStatusSwitchMaps, where it reads 2.
        validateStatusMap[ValidateStatus.SUCCESS.ordinal()] = 1;
        validateStatusMap[ValidateStatus.INCORRECT.ordinal()] = 2;
        validateStatusMap[ValidateStatus.UNKNOWN.ordinal()] = 3;
    }

}
