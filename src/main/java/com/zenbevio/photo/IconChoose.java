/*
 * Opens the camera or photo picker through IconClip and turns the picked image into a message for
 * the Unity side. IconClip calls back into OnGetBitmap, which encodes the bitmap as JPEG and then
 * Base64, and sends it as the "icon" field of a JSON string to the "RedEye" object's "OnGetIcon"
 * handler.
 */
package com.zenbevio.photo;

import android.graphics.Bitmap;
import android.util.Base64;

import com.calsanex.unity.app.GameApp;
import com.chess.ludo.MainActivity;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

public class IconChoose implements IconClip.IOnGetBitmap {
    private MainActivity ctx;
    private IconClip clip;

    public IconChoose(MainActivity ctx) {
        this.ctx = ctx;
        clip = new IconClip(ctx, this);
    }

    public IconClip GetClip() {
        return clip;
    }

    /**
     * The IconClip buttons are triggered inside runOnUiThread, so callers on other threads, such
     * as the Unity thread, still reach the UI thread.
     */
    public void choose(final boolean camera) {
        ctx.runOnUiThread(new Runnable() {
            public void run() {
                if (camera)
                    clip.OnBtCamera();
                else
                    clip.OnBtPhoto();
            }
        });
    }

    @Override
    public void OnGetBitmap(Bitmap bitmap) {
        JSONObject photoInfo = new JSONObject();
        try {
            //将位图转换为字节数组
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 80 of 100 trades image size against detail, which keeps the Base64 text sent
            // to Unity smaller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            byte[] data = baos.toByteArray();

            //将字节数组转换为base64编码的字符串
            String base64 = new String(Base64.encode(data, Base64.DEFAULT));

            photoInfo.put("icon", base64);

            try {
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The bitmap is recycled before sending, so it must not be used again. If compressing
            // or building the JSON throws, nothing reaches Unity and the error is only printed.
            bitmap.recycle();
            GameApp.SendMsgToUnity("RedEye", "OnGetIcon", photoInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
