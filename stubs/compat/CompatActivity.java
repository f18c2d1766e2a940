// Stand-in for AndroidX's ComponentActivity: a lifecycle, and a result registry fed by onActivityResult.
package compat;

import activityresult.ResultRegistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.C_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.u_2;

import java.util.concurrent.atomic.AtomicInteger;

public class CompatActivity extends Activity {
    public final u_2 q = new u_2();
    public final AtomicInteger x = new AtomicInteger();
    public final ResultRegistry y = new ResultRegistry(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q.moveTo(n_2.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        q.moveTo(n_2.STARTED);
        C_2.y.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        q.moveTo(n_2.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        q.moveTo(n_2.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        q.moveTo(n_2.CREATED);
        C_2.y.activityStopped();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        q.moveTo(n_2.DESTROYED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        y.dispatchResult(requestCode, resultCode, data);
    }
}
