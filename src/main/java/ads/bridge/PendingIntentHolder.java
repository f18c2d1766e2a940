/*
 * Keeps a request code, one pending intent and a consumed flag starting false; the timing values
 * and three other intents passed in are not stored.
 */
package ads.bridge;

import android.app.PendingIntent;

public final class PendingIntentHolder {
    public final int requestCode;
    public final PendingIntent pendingIntent;
    public boolean consumed;

    public PendingIntentHolder(int requestCode, long triggerAtMillis, long intervalMillis, PendingIntent pendingIntent, PendingIntent alarmIntent, PendingIntent inexactAlarmIntent, PendingIntent jobsIntent) {
        this.consumed = false;
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
