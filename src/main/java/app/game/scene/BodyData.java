package app.game.scene;

/**
 * User data of a Box2D body: what it is and the entity that owns it.
 */
public class BodyData {
    public final String type;
    public final Object owner;

    public BodyData(String type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
