/*
 * String comparisons with optional case folding.
 */
package text;

public abstract class StringUtils {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false rather than throwing when prefix is longer than text.
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        if (first == null) {
            // Two nulls are equal; a null never equals a non-null string.
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
