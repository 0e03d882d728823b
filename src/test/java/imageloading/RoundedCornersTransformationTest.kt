/*
 * Checks under Robolectric that RoundedCornersTransformation with four 8f radii turns a 50×100
 * bitmap, asked for at 25×25, into a 50×50 one and keeps its radius across calls.
 */
package imageloading

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoundedCornersTransformationTest {
    // A square target from a portrait picture: its centred square; the same radii on every call
    @Test
    fun squareCropAndRadii() {
        val context = RuntimeEnvironment.getApplication()
        val corners = RoundedCornersTransformation(context, 8f, 8f, 8f, 8f)
        val picture = { BitmapResource.obtain(Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888), BitmapPoolAdapter())!! }
        val out = corners.transform(context, picture(), 25, 25).get()
        // The side is the picture's width, 50, not the requested 25, so the transformation does
        // not scale down to the target size.
        assertEquals(50 to 50, out.width to out.height)
        corners.transform(context, picture(), 25, 25)
        assertEquals(8f, corners.topLeftRadius)
    }
}
