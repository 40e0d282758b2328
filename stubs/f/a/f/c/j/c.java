// Stand-in for the engine's tiled texture region (not the real engine): an image cut into tiles
// side by side.
package f.a.f.c.j;

public class c extends b_2 {
    public final int tiles;

    public c(float width, float height, int tiles) {
        super(width / tiles, height);
        this.tiles = tiles;
    }
}
