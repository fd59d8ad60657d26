/*
 * Helpers for picking and preparing a photo: asking for camera and storage permissions, opening
 * the gallery picker, turning a returned URI into a file path, reading that file's EXIF rotation,
 * and rotating or shrinking a bitmap. The methods keep no state, so a caller chains them itself.
 */
package com.velnotra.common.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.IOException;

public class UploadPhotoHelper {

    private static final int MAX_IMAGE_SIZE = 1024;

    public static String getRealPathFromURI(String contentURI, Context context) {
        Uri contentUri = Uri.parse(contentURI);
        // When the resolver returns no cursor, the path part of the URI is returned as is.
        Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null)
            return contentUri.getPath();
        String path;
        try {
            cursor.moveToFirst();
            // Reads the DATA column of the first row; the finally block closes the cursor even if
            // this throws.
            path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
        } finally {
            cursor.close();
        }
        return path;
    }

    public static float getOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the three plain rotation values map to degrees; mirrored orientations, a
            // missing tag and a file that cannot be read all give 0.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap resizeImageForImageView(Bitmap bitmap, float rotate) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= MAX_IMAGE_SIZE && height <= MAX_IMAGE_SIZE)
            return bitmap;
        // The longer side becomes 1024 and the other keeps the ratio: 4000 by 3000 gives scale
        // 0.256 and 1024 by 768. Smaller images come back as the same object.
        float scale = (float) MAX_IMAGE_SIZE / Math.max(width, height);
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    public static Bitmap rotateImage(Bitmap bitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static boolean checkPermissions(Activity activity) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // On the first missing permission all three are requested together with request
                // code 2909, which the activity's permission callback receives, and false is
                // returned without waiting for the answer.
                ActivityCompat.requestPermissions(activity, permissions, 2909);
                return false;
            }
        }
        return true;
    }

    public static File createTemporaryFile(String part, String ext) throws IOException {
        File tempDir = new File(Environment.getExternalStorageDirectory(), ".temp");
        if (!tempDir.exists())
            tempDir.mkdirs();
        // createTempFile needs a prefix of at least three characters and puts a generated part
        // between prefix and suffix.
        return File.createTempFile(part, ext, tempDir);
    }

    public static void openGallery(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }
}
