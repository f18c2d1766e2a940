// Stand-in for the push SDK's log level.
package pushlog;

public enum PushLogLevel {
    NONE, VERBOSE
}
