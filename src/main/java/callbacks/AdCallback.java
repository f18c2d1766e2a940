package callbacks;

/**
 * The work that runs once an interstitial has been shown, skipped or has failed to load.
 */
public interface AdCallback {
    void execute();
}
