/*
 * Gives each PinSetupResult constant a case label by ordinal; these labels differ from
 * PinSetupSwitchMap, where SUCCESS reads 3, not 2.
 */
package e.a.a.switchmap;

import app.base.core.ui.pin.setup.PinSetupResult;

public final class PinSetupResultSwitchMap {

    /**
     * Case label for each [PinSetupResult] constant, indexed by ordinal.
     */
    public static final int[] pinSetupResultMap = new int[PinSetupResult.values().length];

    static {
        // ONCE has no entry here, so it keeps 0.
        pinSetupResultMap[PinSetupResult.CONTINUE.ordinal()] = 1;
        pinSetupResultMap[PinSetupResult.SUCCESS.ordinal()] = 2;
        pinSetupResultMap[PinSetupResult.ERROR.ordinal()] = 3;
    }
    
}
