/*
 * Holds two ordinal-indexed case-label arrays, one for PinSetupStep and one for PinSetupResult,
 * both filled by the one static block when the class initializes.
 */
package e.a.a.switchmap;

import app.base.core.ui.pin.setup.PinSetupResult;
import app.base.core.ui.pin.setup.PinSetupStep;

public final class PinSetupSwitchMap {

    /**
     * Case label for each [PinSetupStep] constant, indexed by ordinal.
     */
    public static final int[] pinSetupStepMap = new int[PinSetupStep.values().length];

    /**
     * Case label for each [PinSetupResult] constant, indexed by ordinal.
     */
    public static final int[] pinSetupResultMap;

    static {
        // The seven steps take labels 1 to 7 in listing order, so ConfirmWrong reads 6.
        pinSetupStepMap[PinSetupStep.Introduction.ordinal()] = 1;
        pinSetupStepMap[PinSetupStep.HelpScreen.ordinal()] = 2;
        pinSetupStepMap[PinSetupStep.ChoiceTooShort.ordinal()] = 3;
        pinSetupStepMap[PinSetupStep.FirstChoiceValid.ordinal()] = 4;
        pinSetupStepMap[PinSetupStep.NeedToConfirm.ordinal()] = 5;
        pinSetupStepMap[PinSetupStep.ConfirmWrong.ordinal()] = 6;
        pinSetupStepMap[PinSetupStep.ChoiceConfirmed.ordinal()] = 7;

        // The blank final result array must be assigned exactly once here before it is filled;
        // sizing it from values() keeps each ordinal in range.
        pinSetupResultMap = new int[PinSetupResult.values().length];
        pinSetupResultMap[PinSetupResult.CONTINUE.ordinal()] = 1;
        pinSetupResultMap[PinSetupResult.ONCE.ordinal()] = 2;
        pinSetupResultMap[PinSetupResult.SUCCESS.ordinal()] = 3;
        pinSetupResultMap[PinSetupResult.ERROR.ordinal()] = 4;

    }
    
}
