/*
 * Runs the shared physics and wake-up logic for enemies that move on a Box2D body. The constructor
 * has the subclass build the body through createBody, tags the body with a BodyData of "enemy",
 * and leaves it inactive. n0 then runs every update. It wakes the body once it comes into range
 * and deactivates it once it falls too far from the player. While the enemy moves, n0 also holds
 * its horizontal speed and turns it around after a stall, before handing over to the
 * updateBehavior and afterUpdate hooks. launch, kill and deactivate take an enemy out of play in
 * three different ways, and lastSpeed and previousY carry values from one n0 call to the next.
 */
package game.enemy;

import app.game.MainGame;
import app.level.GameScreen;
import app.game.scene.BodyData;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class Enemy extends f.a.c.h.a_2 {
    public Body body;
    public f.a.b.c.a_2 camera;
    public float speed;
    /**
     * Last non-zero horizontal velocity, saved near the end of n0; the stall check uses its sign
     * to choose the reverse direction.
     */
    public float lastSpeed;
    public int health;
    public boolean active;
    public boolean dead;
    public boolean paused;
    public int idleCount;
    public boolean flipped;
    public boolean chasing;
    public GameScreen gameScreen;
    public int killCount;
    /**
     * Static, so one value is shared by all enemies; every constructor writes -19 to it again.
     */
    public static float gravity;
    public BodyDef.BodyType bodyType;
    public boolean finished;
    /**
     * Set by launch so that the next n0 in the dead branch sets the body's angle to restAngle,
     * once.
     */
    public boolean needsTransformReset;
    public float restAngle;
    public boolean jumpBlocked;
    public boolean wasAirborne;
    public boolean aggressive;
    public float activationRange;
    public boolean enabled;
    public boolean canPlayIdleSound;
    /**
     * Value of o_2 at the end of the previous n0 call, or at construction, compared with the
     * current o_2 to detect a rise of more than 2.
     */
    public float previousY;
    public boolean pendingSpawn;

    public Enemy(float x, float y, f.a.f.c.j.c region, f.a.f.e.e_2 vbo, int health, f.a.d.a.a.a_2 world, BodyDef.BodyType bodyType, FixtureDef fd, f.a.b.c.a_2 camera) {
        super(x, y, region, vbo);
        this.gameScreen = MainGame.instance.gameScreen;
        this.health = health;
        this.camera = camera;
        this.bodyType = bodyType;
        active = false;
        dead = false;
        paused = false;
        idleCount = 0;
        flipped = false;
        chasing = false;
        killCount = 0;
        gravity = -19f;
        needsTransformReset = false;
        restAngle = f.a.h.h.a_2.b(180f);
        jumpBlocked = false;
        wasAirborne = false;
        aggressive = false;
        activationRange = 44f * 16f;
        enabled = true;
        canPlayIdleSound = true;
        // createBody runs inside this constructor, before any subclass field initializer or
        // constructor body, so an implementation can rely only on its arguments and on the fields
        // set above.
        createBody(world, fd);
        c_3 = true;
        if (body != null) {
            body.setUserData(new BodyData("enemy", this));
            // The body stays inactive until n0 wakes it, and n0 also switches it then to the
            // stored bodyType.
            body.setActive(false);
            body.setFixedRotation(true);
        }
        previousY = o_2;
    }

    /**
     * kill leaves dead unchanged and does not stop the body at once. When the handler given to r0
     * (built with 2f) is called, H attaches an a_2 with 1f, 1f, 0f, and that object's a callback
     * makes the body inactive and sets b false and d_5 true. That is the end state deactivate
     * reaches in one call.
     */
    public void kill() {
        body.setLinearVelocity(0, 0);
        f0 = false;
        d0 = O0() - 1;
        // The filter of fixture 0 is copied onto every fixture, so all fixtures end up with the
        // same mask and category bits.
        Filter filter = body.getFixtureList().get(0).getFilterData();
        filter.maskBits = (short) 139;
        filter.categoryBits = (short) 512;
        for(int i = 0; i < body.getFixtureList().size; i++) {
            body.getFixtureList().get(i).setFilterData(filter);
        }
        r0(new f.a.b.d.f.b_2(2f, false, new f.a.b.d.f.a_2() {
            @Override
            public void a(f.a.b.d.f.b_2 event) {
                H(new f.a.c.d.a_2(1f, 1f, 0f, new f.a.c.d.h.a_2() {
                    @Override
                    public void a(f.a.h.i.g_2 g, Object object) {
                        body.setActive(false);
                        b = false;
                        d_5 = true;
                    }

                    @Override
                    public void d(f.a.h.i.g_2 g, Object object) {

                    }
                }));
            }

        }));
    }

    public abstract void createBody(f.a.d.a.a.a_2 world, FixtureDef fd);
    public abstract void updateBehavior();
    public void afterUpdate() {}

    /** A short blink. */
    public void flash() {
        H(new f.a.c.d.a_2(0.2f, 0.3f, 1f, null));
    }

    /**
     * Once dead is set, n0 takes its dead branch, so n0 does not reach launch again for this
     * enemy. The impulse's x runs against the sign of direction, with 0 counted as negative:
     * launch(-1) from n0 pushes by (4, 10), and launch(1) pushes by (-4, 10).
     */
    public void launch(int direction) {
        if (!enabled) {
            playIdleSound();
        }
        else {
            if (!l0(camera)) {
                f.a.a.f.a_2 sound = MainGame.instance.enemyKillSound;
                if (sound != null) sound.f();
            }
            needsTransformReset = true;
            health = 0;
            dead = true;
            body.setActive(true);
            body.setType(BodyDef.BodyType.DynamicBody);
            body.setLinearVelocity(0, 0);
            f0();
            g0();
            f0 = false;
            if (flipped) d0 = O0() - 1;
            else d0 = 0;
            // In Box2D, sensors report contacts but do not collide, so the launched body falls
            // through the level.
            for (int i = 0; i < body.getFixtureList().size; i++) {
                body.getFixtureList().get(i).setSensor(true);
            }
            if (direction <= 0) body.applyLinearImpulse(new Vector2(4f,  10f), body.getWorldCenter(), true);
            else if (direction > 0) body.applyLinearImpulse(new Vector2(-4f,  10f), body.getWorldCenter(), true);
            MainGame.instance.gameScreen.addScore(100);
        }
    }

    /**
     * Plays only when idleCount is 0, canPlayIdleSound and enabled are both set, and the sound is
     * loaded.
     */
    public void playIdleSound() {
        if (idleCount == 0 && canPlayIdleSound&& enabled){
            f.a.a.f.a_2 sound = MainGame.instance.enemyBlockSound;
            if (sound != null) sound.f();
        }
    }

    /**
     * Unlike kill, this stops the enemy in the same call and sets dead, so later n0 calls on a
     * still-active enemy go straight to the dead branch.
     */
    public void deactivate() {
        dead = true;
        body.setLinearVelocity(0, 0);
        f0 = false;
        b = false;
        d_5 = true;
        body.setActive(false);
    }

    /**
     * Health drops only while it is above 0, so the screen's kill count rises once, on the hit
     * that takes it to 0 or below. For example, health 3 with damage 5 ends at -2 and counts one
     * kill, and later calls change nothing. The body is not touched.
     */
    public void takeDamage(int damage) {
        if (health > 0) {
            health -= damage;
            if (health <= 0) {
                gameScreen.killCount++;
                dead = true;
            }
        }
    }

    /**
     * Order per update: the superclass's n0, then the wake checks, then for an active enemy either
     * the dead handling or the movement steps, followed by updateBehavior. lastSpeed, afterUpdate
     * and previousY come last and run whether or not the enemy is active.
     */
    @Override
    public void n0(float delta) {
        super.n0(delta);
        // Non-aggressive enemies wake when n - camera.y() is between -600 and activationRange
        // (704). A finished enemy with pendingSpawn wakes regardless of range, and the flag is
        // cleared so this happens once.
        if ((!aggressive && !active && !finished && n - camera.y() < activationRange && n - camera.y() > -600) || (finished && pendingSpawn)) {
            if (pendingSpawn) pendingSpawn = false;
            active = true;
            body.setType(bodyType);
            body.setActive(true);
            onWake();
        }
        else if (!dead && aggressive && !finished && !active && Math.abs(n - MainGame.instance.gameScreen.player.n) < 8 * 16) {
            active = true;
            body.setType(bodyType);
            body.setActive(true);
            onWake();
        }
        else if (active) {
            if (paused || dead) {
                if (dead) {
                    if (needsTransformReset) {
                        body.setTransform(body.getPosition(), restAngle);
                        needsTransformReset = false;
                    }
                    // Falling speed grows by 10% each update on top of gravity: -5 becomes -5.5,
                    // then -6.05.
                    if (body.getLinearVelocity().y < 0f) {
                        body.setLinearVelocity(body.getLinearVelocity().x, 1.1f * body.getLinearVelocity().y);
                    }
                }
            } else {
                // Chasing enemies deactivate when more than 1300 away on either side; the others
                // only when their n is more than 1300 below the player's, so ones further ahead
                // stay active.
                if (Math.abs(n - MainGame.instance.gameScreen.player.n) > 1300 && chasing) deactivate();
                else if (!chasing && n - MainGame.instance.gameScreen.player.n < -1300) deactivate();
                else {
                    // Bounced against something: turn around
                    if (speed != 0 && body.getLinearVelocity().x == 0 && lastSpeed != 0) {
                        if (chasing) {
                            if (!l0(camera)) {
                                f.a.a.f.a_2 sound = MainGame.instance.bumpSound;
                                if (sound != null) sound.f();
                            }
                        }
                        // Gives speed with the opposite sign of lastSpeed: lastSpeed 2.5 with
                        // speed 3 gives -3. The lastSpeed != 0 test keeps this sign division from
                        // dividing by zero.
                        body.setLinearVelocity(-speed * lastSpeed / Math.abs(lastSpeed), body.getLinearVelocity().y);
                    }

                    if (body.getType() != BodyDef.BodyType.KinematicBody && body.getType() != BodyDef.BodyType.StaticBody) {
                        // Kinematic and static bodies skip this test. A dynamic body whose o_2
                        // rose more than 2 since the last update, while its y velocity is not
                        // upward, is launched with -1 unless jumpBlocked is set.
                        if (o_2 > previousY + 2 && body.getLinearVelocity().y <= 0 && !jumpBlocked) launch(-1);
                    }
                    if (body.getLinearVelocity().x > 0) N0(true);
                    else N0(false);

                    // b0 picks the direction and speed acts as a minimum, not a cap. With speed 3
                    // and b0 false, an x velocity of -1 becomes -3, while -5 is left alone.
                    if (!b0 && body.getLinearVelocity().x > -speed) body.setLinearVelocity(-speed, body.getLinearVelocity().y);
                    else if (b0 && body.getLinearVelocity().x < speed) body.setLinearVelocity(speed, body.getLinearVelocity().y);

                    if (chasing && body.getLinearVelocity().y < 0f)  body.setLinearVelocity(body.getLinearVelocity().x, 1.1f * body.getLinearVelocity().y);
                }
            }
            // Runs for every active enemy, paused and dead ones included.
            updateBehavior();
        }
        // Taken after updateBehavior, so the next stall check compares against the last non-zero x
        // velocity, including any change the subclass made.
        if (body != null && body.getLinearVelocity().x != 0) {
            lastSpeed = body.getLinearVelocity().x;
        }
        afterUpdate();
        previousY = o_2;
    }

    public abstract void onWake();
}
