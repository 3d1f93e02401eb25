// Stand-in for the LayaAir engine, which no registry serves: the game's JS is not part of this app.
package layaair.game.PlatformInterface;

import android.util.Log;

public class LayaPlatformCallback {

    private static final LayaPlatformCallback INSTANCE = new LayaPlatformCallback();

    public static LayaPlatformCallback GetInstance() {
        return INSTANCE;
    }

    /** Logs the login JSON where the engine would hand it to the game. */
    public void LP_LoginCallback(String json) {
        Log.i("LayaPlatformCallback", json);
    }
}
