// Stand-in for the ads SDK's ad request.
package adviews;

import android.os.Bundle;

import builders.RequestBuilder;

/** An ad request: the network extras given to its builder. */
public final class RequestData {
    public final Bundle extras;

    public RequestData(RequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
