// Stand-in for Play Core's InstallException: an in-app update error with its code.
package errors;

/** An update request failed; errorCode says why (-9: the store's update service is not available). */
public final class AppUpdateException extends Exception {
    public final int errorCode;

    public AppUpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
