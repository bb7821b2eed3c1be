/*
 * Checks by reflection that each public static int in the resource tables under app.di.component
 * equals the R field of the same name. Each pair names a table class and its nested R class.
 * Mismatches and missing names are collected rather than failing at the first, so one run reports
 * them all.
 */
package pos.mtn_pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Every screen finds its views, texts and graphs through the numeric tables in app/di/component;
 * public.xml must give R the same numbers.
 */
public class ResourceTablesTest {

    @Test
    public void tablesAndRAgree() throws Exception {
        String[][] tables = {
                {"AnimationIds", "anim"}, {"ColorResources", "color"}, {"DimenResources", "dimen"},
                {"DrawableResources", "drawable"}, {"IdResources", "id"}, {"LayoutResources", "layout"},
                {"NavigationResources", "xml"}, {"StringIds", "string"}, {"StyleIds", "style"}};
        List<String> wrong = new ArrayList<>();
        int checked = 0;
        for (String[] table : tables) {
            Class<?> r = Class.forName("pos.mtn_pos.R$" + table[1]);
            for (Field field : Class.forName("app.di.component." + table[0]).getFields()) {
                // Only static int fields count as table entries, and any other field is skipped.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) continue;
                int expected = field.getInt(null);
                int actual;
                try {
                    // A name absent from R is reported but not counted as checked.
                    actual = r.getField(field.getName()).getInt(null);
                } catch (NoSuchFieldException e) {
                    wrong.add(table[0] + "." + field.getName() + " missing in R." + table[1]);
                    continue;
                }
                if (actual != expected) wrong.add(table[0] + "." + field.getName() + " " + expected + " != R " + actual);
                checked++;
            }
        }
        // The list itself is the failure message, so every mismatch shows at once.
        assertEquals(wrong.toString(), 0, wrong.size());
        // Keeps the check from passing with nothing compared, as it would if the tables exposed no
        // public fields.
        assertTrue(checked > 500);
    }
}
