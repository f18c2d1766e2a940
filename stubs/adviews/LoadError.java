// Stand-in for the ads SDK's load/show error: a code and a message.
package adviews;

public final class LoadError {
    /** The SDK's "no fill" code. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static LoadError noFill() {
        return new LoadError(NO_FILL, "No fill.");
    }

    @Override
    public String toString() {
        return "LoadError(" + code + ", " + message + ")";
    }
}
