// Stand-in for the log-forwarding helper that the app's IDE adds to its debug builds; no registry
// serves it. It forwards nothing.
package unnamed;

import android.content.Context;

public class LogCatBroadcaster {
	public static void start(Context context) {
	}
}
