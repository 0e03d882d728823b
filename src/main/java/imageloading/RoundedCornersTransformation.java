/*
 * Glide bitmap transformation that cuts the centred, largest region of the source with the
 * target's aspect ratio and draws it with four separately sized rounded corners. transform picks
 * the crop size, scales the radii to bitmap pixels, takes an output bitmap from the shared pool,
 * paints the source through a shifted shader inside a rounded path, and returns the result bound
 * to that pool.
 */
package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class RoundedCornersTransformation implements Transformation<Bitmap> {
    public final BitmapPool bitmapPool;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float topLeftRadius;
    public float topRightRadius;

    public RoundedCornersTransformation(Context context, float topLeftRadius, float bottomLeftRadius, float topRightRadius, float bottomRightRadius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeftRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = (Bitmap) resource.get();
        int cropWidth;
        int cropHeight;
        // Pick the largest region of the bitmap that has the target's aspect ratio
        if (outWidth > outHeight) {
            // Wide target: keep full bitmap width and derive height, so a 1000x800 bitmap for a
            // 400x200 target gives 1000x500. If that height is too tall, it is clamped and width
            // derived instead: 600x200 gives 400x200.
            float height = (float) outHeight;
            float width = (float) outWidth;
            cropWidth = bitmap.getWidth();
            cropHeight = (int) (((float) bitmap.getWidth()) * (height / width));
            if (cropHeight > bitmap.getHeight()) {
                cropHeight = bitmap.getHeight();
                cropWidth = (int) (((float) bitmap.getHeight()) * (width / height));
            }
        } else if (outWidth < outHeight) {
            // Tall target mirrors this: full height first, width clamped if too wide.
            float width = (float) outWidth;
            float height = (float) outHeight;
            cropHeight = bitmap.getHeight();
            cropWidth = (int) (((float) bitmap.getHeight()) * (width / height));
            if (cropWidth > bitmap.getWidth()) {
                cropWidth = bitmap.getWidth();
                cropHeight = (int) (((float) bitmap.getWidth()) * (height / width));
            }
        } else {
            // Square target takes the shorter side, so 1000x800 becomes 800x800.
            cropWidth = Math.min(bitmap.getWidth(), bitmap.getHeight());
            cropHeight = cropWidth;
        }
        // Scale the radii from target size to bitmap size
        float scale = ((float) cropHeight) / ((float) outHeight);
        // For the 1000x500 crop of a 200-high target, scale is 2.5 and an 8-pixel radius becomes
        // 20.
        float topLeftRadius = this.topLeftRadius * scale;
        float bottomLeftRadius = this.bottomLeftRadius * scale;
        float topRightRadius = this.topRightRadius * scale;
        float bottomRightRadius = this.bottomRightRadius * scale;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapPool bitmapPool2 = this.bitmapPool;
        // A pooled bitmap is tried first; a new one is created only when the pool returns null.
        Bitmap roundedBitmap = bitmapPool2.get(cropWidth, cropHeight, config);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // For 1000x800 cropped to 1000x500, offsetY is 150, so the shader shifts up 150 and source
        // rows 150 to 649 fill the canvas.
        int offsetX = (bitmap.getWidth() - cropWidth) / 2;
        int offsetY = (bitmap.getHeight() - cropHeight) / 2;
        if (!(offsetX == 0 && offsetY == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-offsetX), (float) (-offsetY));
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        // Path.addRoundRect reads an x,y radius pair per corner, clockwise from top-left, so equal
        // pairs give circular corners.
        float[] radii = new float[8];
        float topLeft = topLeftRadius;
        radii[1] = topLeft;
        radii[0] = topLeft;
        float topRight = topRightRadius;
        radii[3] = topRight;
        radii[2] = topRight;
        float bottomRight = bottomRightRadius;
        radii[5] = bottomRight;
        radii[4] = bottomRight;
        float bottomLeft = bottomLeftRadius;
        radii[7] = bottomLeft;
        radii[6] = bottomLeft;
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // Binding the result to the same pool lets Glide return the bitmap there once released.
        return BitmapResource.obtain(roundedBitmap, bitmapPool2);
    }

    // Adds nothing to the cache key
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
