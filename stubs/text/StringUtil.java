// Stand-in for Kotlin's StringsKt text helpers: hands on to kotlin-stdlib.
package text;

import kotlin.text.StringsKt;

public final class StringUtil {
    private StringUtil() {}

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
