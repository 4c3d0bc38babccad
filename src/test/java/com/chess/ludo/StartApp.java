package com.chess.ludo;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

// The start (README), not in the test run: the app's log through 10 s.
public class StartApp extends LudoRun {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        launch();
        idle(2000);
        sdk.AnalysisLog("LoadingOk", null);
        idle(4000);
        sdk.iAdvert.RewardShow("shop", "coin");
        idle(4000);
    }
}
