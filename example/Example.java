import java.lang.reflect.Field;

/**
 * Prints, for each drawable name given, the id that each of the three tables holds for it in hex.
 * Run after `mvn -B package` as: java -cp target/classes example/Example.java NAME...
 */
public class Example {
    static final Class<?>[] TABLES = {
        a.a.a.DrawableIds.class, a.d.b.DrawableIdsExtended.class, a.e.a.a.a.g.class
    };

    public static void main(String[] args) throws IllegalAccessException {
        for (String name : args) {
            boolean found = false;
            for (Class<?> table : TABLES) {
                try {
                    Field field = table.getField(name);
                    System.out.printf("%s %s: %x%n", name, table.getName(), field.getInt(null));
                    found = true;
                } catch (NoSuchFieldException e) {
                    System.out.printf("%s %s: no such name%n", name, table.getName());
                }
            }
            if (!found) {
                System.out.println(name + ": no table has this name");
            }
        }
    }
}
