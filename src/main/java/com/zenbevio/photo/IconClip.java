/*
 * Lets the user take a photo or pick an image, then crops it to a centred square and scales it to
 * IconSize for the listener. OnBtCamera and OnBtPhoto start the outside activities. The host
 * activity must pass its results to OnActivityResult, which tells the two apart by request code.
 */
package com.zenbevio.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.calsanex.unity.LogUtil;

public class IconClip {
    public interface IOnGetBitmap {
        void OnGetBitmap(Bitmap bitmap);
    }

    public static final int IconSize = 256;
    private static final int RequestCamera = 1001, RequestPhoto = 1002;

    private Activity ctx;
    private IOnGetBitmap listener;

    public IconClip(Activity ctx, IOnGetBitmap listener) {
        this.ctx = ctx;
        this.listener = listener;
    }

    public void OnBtCamera() {
        ctx.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RequestCamera);
    }

    public void OnBtPhoto() {
        ctx.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), RequestPhoto);
    }

    // The picture taken or picked, clipped to a centred square.
    public void OnActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or an empty intent stops here, so the listener hears nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        Bitmap picture = null;
        try {
            if (requestCode == RequestCamera) {
                // Without an output file, the camera app returns only a small thumbnail under the
                // extra "data".
                picture = data.getParcelableExtra("data");
            } else if (requestCode == RequestPhoto && data.getData() != null) {
                picture = MediaStore.Images.Media.getBitmap(ctx.getContentResolver(), data.getData());
            }
        } catch (Exception e) {
            // A read failure is logged and leaves picture null, so nothing is sent; an unknown
            // request code also leaves it null.
            LogUtil.e("IconClip", "", e);
        }
        if (picture == null) return;

        int side = Math.min(picture.getWidth(), picture.getHeight());
        // For example, 300x200 gives side 200, an x offset of (300-200)/2=50 and a y offset of 0,
        // so the middle 200x200 is kept.
        picture = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
        listener.OnGetBitmap(Bitmap.createScaledBitmap(picture, IconSize, IconSize, true));
    }
}
