/*
 * Checks the three drawable id tables by reflection. A helper reads each table's declared fields
 * into a map sorted by name, and fails if any field is not a public static final int. One test
 * requires that every value in a table has 0x7f08 as its top 16 bits and that values strictly rise
 * in name order. The other test compares each pair of tables and requires a name found in both to
 * hold the same value.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

/** Checks the rules that the comments of the three drawable id tables state. */
public class DrawableTablesTest {
    private static final Class<?>[] TABLES = {
        a.a.a.DrawableIds.class, a.d.b.DrawableIdsExtended.class, a.e.a.a.a.g.class
    };

    /** Reads every declared field of a table, keyed and sorted by name. */
    private static Map<String, Integer> values(Class<?> table) throws IllegalAccessException {
        // TreeMap orders the names by String order, which puts uppercase before lowercase, and the
        // rising check follows that order.
        Map<String, Integer> values = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(table.getName() + "." + field.getName() + " is a public static final int",
                    Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)
                            && Modifier.isFinal(modifiers) && field.getType() == int.class);
            // A null receiver works here because the assertion above has already required the
            // field to be static.
            values.put(field.getName(), field.getInt(null));
        }
        return values;
    }

    @Test
    public void eachTableSharesUpperHalfAndRisesWithNameOrder() throws IllegalAccessException {
        for (Class<?> table : TABLES) {
            Map<String, Integer> values = values(table);
            assertTrue(table.getName() + " has fields", !values.isEmpty());
            String previous = null;
            for (Map.Entry<String, Integer> entry : values.entrySet()) {
                String where = table.getName() + "." + entry.getKey();
                // The unsigned shift keeps only the top 16 bits without sign extension, so
                // 0x7f080012 gives 0x7f08.
                assertEquals(where + " upper half", 0x7f08, entry.getValue() >>> 16);
                // Strictly rising in name order also means that no two values are alike.
                if (previous != null) {
                    // Each value is compared only with the one just before it, but chaining these
                    // checks proves that the values rise across the whole table.
                    assertTrue(where + " is above " + previous,
                            entry.getValue() > values.get(previous));
                }
                previous = entry.getKey();
            }
        }
    }

    @Test
    public void sharedNamesHaveTheSameValueInEveryTable() throws IllegalAccessException {
        for (int i = 0; i < TABLES.length; i++) {
            for (int j = i + 1; j < TABLES.length; j++) {
                // With three tables the pairs are (0,1), (0,2) and (1,2).
                Map<String, Integer> first = values(TABLES[i]);
                Map<String, Integer> second = values(TABLES[j]);
                for (Map.Entry<String, Integer> entry : first.entrySet()) {
                    // A name found in only one of the two tables is not checked.
                    if (second.containsKey(entry.getKey())) {
                        assertEquals(entry.getKey() + " in " + TABLES[i].getName() + " and "
                                + TABLES[j].getName(), entry.getValue(), second.get(entry.getKey()));
                    }
                }
            }
        }
    }
}
