/*
 * A single call that records an analytics event under a key, with JSON data.
 */
package com.calsanex.sdk_module_i;

import org.json.JSONObject;

public interface IAnaly {
    void AnalysisLog(String key, JSONObject jsonObject);
}
