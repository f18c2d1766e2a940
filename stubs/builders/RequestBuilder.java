// Stand-in for the ads SDK's ad request builder.
package builders;

import android.os.Bundle;

public final class RequestBuilder {
    public final int kind;
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Adds the network extras (for example the collapsible position) to the request. */
    public RequestBuilder putExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }
}
