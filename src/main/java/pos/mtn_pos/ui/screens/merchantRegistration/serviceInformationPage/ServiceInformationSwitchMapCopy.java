/*
 * Another static ErrorType-to-case table, filled the same way as the others.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage;

import errors.ErrorType;

// Lookup table used when switching over B2.b_2 constants.
public abstract class ServiceInformationSwitchMapCopy {
    public static final int[] $SwitchMap$B2$b_2;

    static {
        int[] mapping = new int[ErrorType.values().length];
        try {
            ErrorType enumField = ErrorType.CONNECTION_ERROR;
            // Index 2 yields case 1 and all other positions yield 0. Callers relying on other
            // constants get only the default case.
            mapping[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$B2$b_2 = mapping;
    }
}
