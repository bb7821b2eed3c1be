/*
 * Checks MaskedInputFilter on a real TextInputEditText under Robolectric, reading the field's text
 * after keystrokes or deletions. maskedField builds a themed field, gives the filter its mask and
 * attaches it. type then feeds one character at a time at the cursor, so the filter handles each
 * key on its own, as keyboard input would reach it.
 */
package app.filter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bank-account fields of merchant registration (job 23) are masked by the bank's mask. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaskedInputFilterTest {

    private TextInputEditText maskedField(String mask) {
        // TextInputEditText reads Material attributes from its theme, so the bare application
        // context is wrapped in a Material Components theme first.
        TextInputEditText field = new TextInputEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        MaskedInputFilter filter = new MaskedInputFilter();
        filter.setMask(mask);
        filter.attach(field);
        return field;
    }

    private void type(TextInputEditText field, String keys) {
        for (char c : keys.toCharArray()) {
            // Each key goes in at the current selection end rather than at a fixed index, so it
            // lands after any hyphen the filter inserted for the previous key.
            field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
        }
    }

    @Test
    public void typedDigitsGetTheMasksHyphensAndStopAtItsEnd() {
        TextInputEditText field = maskedField("9999-9999-99");
        // With "9999-9999-99", the x adds nothing, hyphens appear after the fourth and eighth
        // digits, and everything past the mask's twelfth position is cut, leaving "1234-5678-90".
        type(field, "1234x5678-9012345");
        assertEquals("1234-5678-90", field.getText().toString());
    }

    @Test
    public void deletingBackOverAHyphenLeavesTheDigitsBefore() {
        TextInputEditText field = maskedField("9999-9999-99");
        type(field, "123456");
        assertEquals("1234-56", field.getText().toString());
        // Removing "56" first leaves "1234-" and removing the hyphen then must leave the bare
        // digits, with no hyphen put back.
        field.getText().delete(5, 7);
        field.getText().delete(4, 5);
        assertEquals("1234", field.getText().toString());
    }

    @Test
    public void letterSlotsTakeLettersAndABlankMaskGivesFreeSlots() {
        TextInputEditText lettered = maskedField("aa99");
        // Letter slots skip the digits and keep the letters' case, and digit slots skip letters,
        // so "1A2b34" fills "aa99" as "Ab34".
        type(lettered, "1A2b34");
        assertEquals("Ab34", lettered.getText().toString());
        // A single-blank mask takes letters, digits and hyphens in any order but drops "!".
        TextInputEditText free = maskedField(" ");
        type(free, "AB-12-xyz!");
        assertEquals("AB-12-xyz", free.getText().toString());
    }
}
