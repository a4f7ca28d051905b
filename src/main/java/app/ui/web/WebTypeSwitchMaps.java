package app.ui.web;

import com.sellenia.edlock.component.web.Type;

/**
 * Helper class that stores SwitchMaps state for {@code switch} statements with {@code enum}
 * cases.
 */
public final class WebTypeSwitchMaps {
    public static final int[] webTypeMap;

    static {
        // PRIVACY, TERMS and URL map to 1, 2 and 3; any other Type keeps 0 and matches no case.
        webTypeMap = new int[Type.values().length];
        webTypeMap[Type.PRIVACY.ordinal()] = 1;
        webTypeMap[Type.TERMS.ordinal()] = 2;
        webTypeMap[Type.URL.ordinal()] = 3;
    }
}
