// Stand-in for the engine's texture region (not the real engine): the size of an image.
package f.a.f.c.j;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class b_2 {
    public final float width, height;

    public b_2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /** Width and height read from a PNG file's header. */
    public static int[] size(InputStream png) throws IOException {
        try (DataInputStream in = new DataInputStream(png)) {
            in.skipBytes(16);
            return new int[]{in.readInt(), in.readInt()};
        }
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
