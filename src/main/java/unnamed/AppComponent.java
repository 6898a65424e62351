/*
 * Exposes shared app services: preferences, core manager, context, thread pool and notifier.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    Preferences getPreferences();
    CoreManager getCoreManager();
    Context getContext();
    ThreadPool getThreadPool();
    ParentNode getNotifier();
}
