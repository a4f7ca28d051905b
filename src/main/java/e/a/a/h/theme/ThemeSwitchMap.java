/*
 * Gives each ColorTheme.Theme constant a switch case label through an ordinal-indexed array filled
 * once at class initialization.
 */
package e.a.a.h.theme;

import com.sellenia.edlock.data.model.destination.ColorTheme;

public final class ThemeSwitchMap {

    /**
     * Case label for each [Theme] constant, indexed by ordinal.
     */
    public static final int[] themeMap = new int[ColorTheme.Theme.values().length];

    static {
        // Label 0 is left for any constant not listed.
        themeMap[ColorTheme.Theme.GREEN.ordinal()] = 1;
        themeMap[ColorTheme.Theme.PINK.ordinal()] = 2;
        themeMap[ColorTheme.Theme.PURPLE.ordinal()] = 3;
        themeMap[ColorTheme.Theme.BLUE.ordinal()] = 4;
    }
}
