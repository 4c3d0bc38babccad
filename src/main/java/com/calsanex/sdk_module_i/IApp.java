/*
 * App lifecycle hooks: application start, activity creation, hiding the logo, and a periodic tick
 * in milliseconds.
 */
package com.calsanex.sdk_module_i;

import android.app.Activity;
import android.app.Application;

public interface IApp {
    void OnApplication(Application application);

    void OnCreate(Activity ctx);

    void OnHideLogo();

    void OnTimeSpan(int milliseconds);
}
