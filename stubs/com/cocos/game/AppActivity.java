// Stand-in for the Cocos engine's game activity. The engine is a host and is not rebuilt here:
// this plain Activity only lets the consent gate start it.
package com.cocos.game;

import android.app.Activity;

public class AppActivity extends Activity {
}
