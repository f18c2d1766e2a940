// Stand-in for AndroidX ActivityResultRegistry: request codes per key, results delivered to the key's callback.
package activityresult;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import contracts.ResultContract;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import resultapi.LifecycleContainer;

/** One per activity; the activity hands every onActivityResult to dispatchResult. */
public final class ResultRegistry {
    public final Activity activity;
    public final LinkedHashMap<String, LifecycleContainer> keyToContainers = new LinkedHashMap<>();
    private final Map<String, Integer> keyToRequestCode = new HashMap<>();
    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    private final Map<String, ResultCallback> keyToCallback = new HashMap<>();
    private int nextRequestCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code of its own (kept if it has one). */
    public void registerKey(String key) {
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = nextRequestCode++;
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
    }

    public void register(String key, ResultCallback callback) {
        keyToCallback.put(key, callback);
    }

    /** Forgets the key: its request code, callback and lifecycle container. */
    public void unregister(String key) {
        Integer requestCode = keyToRequestCode.remove(key);
        if (requestCode != null) {
            requestCodeToKey.remove(requestCode);
        }
        keyToCallback.remove(key);
        keyToContainers.remove(key);
    }

    /** Starts the request under the key's request code; a request that cannot start ends cancelled. */
    public void launch(String key, ResultContract contract, Object input) {
        Integer requestCode = keyToRequestCode.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key);
        }
        try {
            contract.launch(activity, requestCode, input);
        } catch (IntentSender.SendIntentException e) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, Activity.RESULT_CANCELED, null));
        }
    }

    /** Delivers a result to the callback of the key owning the request code; false if none. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        ResultCallback callback = key == null ? null : keyToCallback.get(key);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
