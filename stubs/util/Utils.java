// Stand-in for Glide's Util: the hex digits used to print digests.
package util;

public final class Utils {
    public static final char[] charTable = "0123456789abcdef".toCharArray();

    private Utils() {}
}
