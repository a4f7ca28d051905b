/*
 * Maps ValidateField and ValidateStatus constants by ordinal to fixed case numbers, filled once in
 * the static initialiser. validateStatusMap and validateStatusAltMap are separate arrays holding
 * identical values.
 */
package app.validation.email;

import com.sellenia.edlock.data.model.destination.enums.ValidateStatus;

import app.validation.ValidateField;

/**
 * Helper class that stores SwitchMaps state for {@code switch} statements with {@code enum}
 * cases.
 */
public final class FieldValidateSwitchMaps {
    public static final int[] validateFieldMap;
    public static final int[] validateStatusMap;
    public static final int[] validateStatusAltMap;

    static {
        // Entries left unassigned stay 0.
        validateFieldMap = new int[ValidateField.values().length];
        validateFieldMap[ValidateField.EMAIL.ordinal()] = 1;
        validateFieldMap[ValidateField.PASSWORD.ordinal()] = 2;

        validateStatusMap = new int[ValidateStatus.values().length];
        // EMPTY gives 1, INCORRECT gives 2 and SUCCESS gives 3; the alternate table below repeats
        // this.
        validateStatusMap[ValidateStatus.EMPTY.ordinal()] = 1;
        validateStatusMap[ValidateStatus.INCORRECT.ordinal()] = 2;
        validateStatusMap[ValidateStatus.SUCCESS.ordinal()] = 3;

        validateStatusAltMap = new int[ValidateStatus.values().length];
        validateStatusAltMap[ValidateStatus.EMPTY.ordinal()] = 1;
        validateStatusAltMap[ValidateStatus.INCORRECT.ordinal()] = 2;
        validateStatusAltMap[ValidateStatus.SUCCESS.ordinal()] = 3;
    }
}
