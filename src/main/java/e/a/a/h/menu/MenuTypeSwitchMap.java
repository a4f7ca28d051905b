/*
 * Gives each MenuType constant a switch case label through one array indexed by ordinal, filled by
 * the static block when the class initializes.
 */
package e.a.a.h.menu;

import com.sellenia.edlock.data.model.destination.menu.MenuType;

public final class MenuTypeSwitchMap {

    /**
     * Case label for each [MenuType] constant, indexed by ordinal.
     */
    public static final int[] menuTypeMap = new int[MenuType.values().length];

    static {
        // Labels are 1 to 12 in listing order, so RATE reads 10; a constant not listed here keeps
        // the default 0 and matches no case.
        menuTypeMap[MenuType.APPLICATIONS.ordinal()] = 1;
        menuTypeMap[MenuType.TOPIC.ordinal()] = 2;
        menuTypeMap[MenuType.FORGET.ordinal()] = 3;
        menuTypeMap[MenuType.TERMS.ordinal()] = 4;
        menuTypeMap[MenuType.PRIVACY.ordinal()] = 5;
        menuTypeMap[MenuType.FEEDBACK.ordinal()] = 6;
        menuTypeMap[MenuType.LINK.ordinal()] = 7;
        menuTypeMap[MenuType.LOGOUT.ordinal()] = 8;
        menuTypeMap[MenuType.SHARE.ordinal()] = 9;
        menuTypeMap[MenuType.RATE.ordinal()] = 10;
        menuTypeMap[MenuType.ACHIEVEMENTS.ordinal()] = 11;
        menuTypeMap[MenuType.CURRENT_PLAYER.ordinal()] = 12;
    }
}
