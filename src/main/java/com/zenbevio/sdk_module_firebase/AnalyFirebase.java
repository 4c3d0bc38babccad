/*
 * Wraps Firebase Analytics for the game. SetActivity must run first, because it creates the
 * FirebaseAnalytics instance that every other method uses. AnalyLog picks the string or the long
 * form of logEvent. Both forms pass names through validateKey and text values through
 * cutStringIfNecessary before they reach Firebase. SetUserInfo copies a JSON object into the user
 * id and user properties.
 */
package com.zenbevio.sdk_module_firebase;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

import org.json.JSONObject;

public class AnalyFirebase {
    private Activity ctx;

    private FirebaseAnalytics mAnalytics;

    /**
     * If getInstance throws, mAnalytics stays null. AnalyLog and SetUserInfo then return without
     * doing anything.
     */
    public void SetActivity(Activity ctx){
        this.ctx = ctx;

        try
        {
            mAnalytics = FirebaseAnalytics.getInstance(ctx);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * When isInt is true, param_val is logged under param_key and json is ignored. Otherwise the
     * json text is logged as a string, and param_val is ignored.
     */
    public void AnalyLog(String json, String eventName, String param_key, long param_val, boolean isInt)
    {
        if(mAnalytics == null) return;
        if(eventName == null || eventName.isEmpty())
        {
            return;
        }
        if(isInt) logEvent(eventName, param_key, param_val);
        else logEvent(eventName, param_key, json);
    }

    public void SetUserInfo(JSONObject jsonObject)
    {
        if(mAnalytics == null) return;

        // optString gives an empty string when "uid" is missing. The loop below also stores "uid"
        // as an ordinary user property.
        mAnalytics.setUserId(jsonObject.optString("uid"));

        Iterator<String> iterator = jsonObject.keys();

        while (iterator.hasNext())
        {
            String key = iterator.next();
            // String.valueOf turns numbers, booleans and nested objects into text, because
            // Firebase user properties accept only strings.
            String val = String.valueOf(jsonObject.opt(key));

            mAnalytics.setUserProperty(key, val);
        }
    }

    public void logEvent( String event, String key, String value) {//事件主键，KEY，值
        Bundle bundle = new Bundle();
        // Only the key and event names are passed through validateKey. The value is only shortened
        // to at most 100 characters.
        bundle.putString(validateKey(key), cutStringIfNecessary(value));
        mAnalytics.logEvent(validateKey(event), bundle);
    }

    public void logEvent( String event, String key, long value) {//事件主键，KEY，值
        Bundle bundle = new Bundle();
        bundle.putLong(validateKey(key), value);
        mAnalytics.logEvent(validateKey(event), bundle);
    }


    /**
     * Null and empty values are returned unchanged. A value of 150 characters keeps its first 100.
     */
    private String cutStringIfNecessary(String paramValue) {
        if (!TextUtils.isEmpty(paramValue)) {
            if (paramValue.length() > 100) {
                return paramValue.substring(0, 100);
            }
        }
        return paramValue;
    }
    //规范事件名，KEY名：如果第一个字符不是字母，则用K开头，限制长度为40，非字母数字和_的字符替换为_
    private String validateKey(String paramName) {
        // For example, "1st-day" gets the prefix and becomes "K1st-day", and the loop then turns
        // it into "K1st_day". Prefixing happens before the cut to 40, so the prefix is kept.
        if (!TextUtils.isEmpty(paramName)) {
            if (!Character.isLetter(paramName.charAt(0))) {
                paramName = "K" + paramName;
            }
            if (paramName.length() > 40) {
                paramName = paramName.substring(0, 40);
            }
            // replace swaps every copy of the bad character at once. Later positions that held the
            // same character are already '_' when the loop reaches them.
            for (int i = 0; i < paramName.length(); i++) {
                if (!Character.isLetterOrDigit(paramName.charAt(i)) && paramName.charAt(i) != '_')
                    paramName = paramName.replace(paramName.charAt(i), '_');
            }
        }
        return paramName;
    }

    //关闭收集/打开收集
    public void setAnalyticsCollectionEnabled(boolean enabled)
    {
        mAnalytics.setAnalyticsCollectionEnabled(enabled);
    }

    //ms
    public void setSessionTimeoutDuration(long duration)//时长是毫秒
    {
        mAnalytics.setSessionTimeoutDuration(duration);
    }
    public interface getAppInstanceIdListener {
        void setAppInstanceId(String id);
    }
    /**
     * The id arrives later, through the Task completion callback, and not as a return value.
     */
    public void getAppInstanceId(final getAppInstanceIdListener appInstanceIdListener)
    {
        //listener回调获取
        mAnalytics.getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (appInstanceIdListener != null) {
                    // If reading the task result throws, for example because the task failed, the
                    // listener receives an empty string instead of an error.
                    try {
                        appInstanceIdListener.setAppInstanceId(task.getResult());
                    } catch (Exception e) {
                        appInstanceIdListener.setAppInstanceId("");
                    }
                }
            }
        });
    }
}
