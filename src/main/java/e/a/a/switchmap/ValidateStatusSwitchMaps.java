package e.a.a.switchmap;

import app.switchmap.model.FieldName;
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus;

/**
 * Three tables are built in one static block, so each is sized from its enum's values() when this
 * class is first loaded.
 */
public final class ValidateStatusSwitchMaps {

    /**
     * Case label for each [FieldName] constant, indexed by ordinal.
     */
    public static final int[] fieldNameMap = new int[FieldName.values().length];

    /**
     * Case label for each [ValidateStatus] constant, indexed by ordinal.
     */
    public static final int[] validateStatusMap;

    /**
     * Case label for each [ValidateStatus] constant, indexed by ordinal, for a second switch.
     */
    public static final int[] validateStatusAltMap;

    static {
        // Only EMAIL and CODE get labels; any other FieldName constant keeps 0 and matches no
        // case.
        fieldNameMap[FieldName.EMAIL.ordinal()] = 1;
        fieldNameMap[FieldName.CODE.ordinal()] = 2;

        // Unlike the other ValidateStatus table, EMPTY gets label 2 here, so INCORRECT becomes 3
        // and UNKNOWN 4.
        validateStatusMap = new int[ValidateStatus.values().length];
        validateStatusMap[ValidateStatus.SUCCESS.ordinal()] = 1;
        validateStatusMap[ValidateStatus.EMPTY.ordinal()] = 2;
        validateStatusMap[ValidateStatus.INCORRECT.ordinal()] = 3;
        validateStatusMap[ValidateStatus.UNKNOWN.ordinal()] = 4;

        // Holds the same labels as validateStatusMap but is a separate array, so each of the two
        // switches reads its own table.
        validateStatusAltMap = new int[ValidateStatus.values().length];
        validateStatusAltMap[ValidateStatus.SUCCESS.ordinal()] = 1;
        validateStatusAltMap[ValidateStatus.EMPTY.ordinal()] = 2;
        validateStatusAltMap[ValidateStatus.INCORRECT.ordinal()] = 3;
        validateStatusAltMap[ValidateStatus.UNKNOWN.ordinal()] = 4;
    }

}
