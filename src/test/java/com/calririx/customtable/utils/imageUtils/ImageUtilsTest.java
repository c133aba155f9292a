/*
 * Checks that ImgToJPG leaves the source PNG in the cache directory when conversion fails. The
 * first case fails because a directory already holds the target name sign.jpg; the second fails
 * because the file has a PNG header and no image data.
 */
package com.calririx.customtable.utils.imageUtils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    @Test
    public void aPngThatCannotBeConvertedIsKept() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false);   // undecodable data gives null, as on a device
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File png = new File(dir, "sign.png");
        // Files.copy fails if the destination already exists.
        Files.copy(new File("stubs/backend/img/sign.png").toPath(), png.toPath());
        new File(dir, "sign.jpg").mkdir();   // the JPEG's name is taken, it cannot be written
        ImageUtils.ImgToJPG(png.getPath());
        // The only check is that the source file still exists; the method's return value is not
        // examined.
        assertTrue(png.exists());
        File broken = new File(dir, "cut.png");   // a PNG header and no picture
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 0, 0, 0, 0});
        }
        ImageUtils.ImgToJPG(broken.getPath());
        assertTrue(broken.exists());
    }
}
