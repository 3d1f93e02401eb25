// Stand-in for the LayaAir engine, which no registry serves: the game's JS is not part of this app.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {

    /** Logs the script where the engine would run it in the game's JS. */
    public static void RunJS(String script) {
        Log.i("ConchJNI", script);
    }
}
