/*
 * Gives each DividerType constant a switch case label, held in one array indexed by ordinal and
 * filled when the class initializes.
 */
package e.a.a.h.divider;

import com.sellenia.edlock.data.model.destination.menu.MenuModel;

public final class DividerTypeSwitchMap {

    /**
     * Case label for each [DividerType] constant, indexed by ordinal.
     */
    public static final int[] dividerTypeMap = new int[MenuModel.DividerType.values().length];

    static {
        // Labels follow listing order, so BOTH reads as 3 and NONE as 4.
        dividerTypeMap[MenuModel.DividerType.TOP.ordinal()] = 1;
        dividerTypeMap[MenuModel.DividerType.BOTTOM.ordinal()] = 2;
        dividerTypeMap[MenuModel.DividerType.BOTH.ordinal()] = 3;
        dividerTypeMap[MenuModel.DividerType.NONE.ordinal()] = 4;
    }
    
}
