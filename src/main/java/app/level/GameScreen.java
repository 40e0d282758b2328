package app.level;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import app.entity.JumpSprite;
import app.game.Hud;
import app.game.MainGame;
import app.levelresult.LevelCompleteScene;
import app.levelresult.ParallaxBackdrop;
import game.enemy.BodyEnemy;
import game.enemy.PulseEnemy;
import game.level.entity.GameIntroCallback;
import game.level.entity.GroundPlatform;
import game.level.entity.LevelData;
import game.level.entity.PhysicsSprite;
import game.level.entity.Player;
import game.level.entity.TriggerPlatform;
import game.level.entity.TriggerSensor;
import storage.ScorePrefs;

/**
 * A running level, built from the map res/raw/level.txt: one character a 64 px cell, row 0 at the
 * top. '#' ground, 'P' player start, 'c' coin, 'b' bonus pickup (with its hint), block kinds '?'
 * coin, 'M' multi-coin, 'U' mushroom, 'S' star, 'D' diamond, 'L' balloon, 'B' brick, 'G' bumping
 * platform, 'C' crumbling block, 'J' bounce pad (top level with its cell), 'l' lift, 'k' other
 * lift, 'o' cooldown, 'g' gravity reset, 'x' physics box, 'e' walking enemy, 'p' pulse enemy,
 * 'a' arrow shooter, 'E' the level's end.
 */
public class GameScreen extends f.a.c.f.e_2 {
    // Filter categories: 1 ground, 2 player, 4 items, 8 enemies, 16 shots, 32 debris, 128 enemy obstacles.
    public static final FixtureDef GROUND_FIXTURE = d.f.a.a.a.h.a_2.p(0, 0, 0, false, (short) 1, (short) -1, (short) 0);
    public static final FixtureDef OBSTACLE_FIXTURE = d.f.a.a.a.h.a_2.p(0, 0, 0, false, (short) 128, (short) 8, (short) 0);
    public static final FixtureDef ENEMY_FIXTURE = d.f.a.a.a.h.a_2.p(1, 0, 0, false, (short) 8, (short) 129, (short) 0);
    public static final FixtureDef arrowFixture = d.f.a.a.a.h.a_2.p(0, 0, 0, true, (short) 16, (short) 0, (short) 0);
    public static final FixtureDef pulseFixture = arrowFixture;
    static final FixtureDef DEBRIS_FIXTURE = d.f.a.a.a.h.a_2.p(1, 0, 0, false, (short) 32, (short) 0, (short) 0);
    /** Block characters and the reward each names ("multi" blocks pay a coin on every hit). */
    static final String BLOCKS = "?MUSDLB";
    static final String[] REWARDS = {"coin", "coin", "mush", "star", "diamond", "baloon", null};

    public final MainGame game = MainGame.instance;
    public final int levelId;
    public Player player;
    public final f.a.b.c.a_2 camera = game.camera;
    public f.a.d.a.a.a_2 physicsWorld;
    public final f.a.f.e.e_2 vbom = game.vbom;
    public final f.a.c.a_2 itemLayer = new f.a.c.a_2(), controls = new f.a.c.a_2();
    /** Walking enemies, the ones shots can hit (BodyEnemy: the list is read for onUpdate()). */
    public final ArrayList<BodyEnemy> enemies = new ArrayList<>();
    /** [row][column], row 0 at the top of the map. */
    public PhysicsSprite[][] tiles;
    public final ArrayList<Body[]> debrisBodies = new ArrayList<>();
    public int debrisIndex;
    /** Cleared by a block hit, set again when the player lands (Player.updateGrounded). */
    public boolean canHitBlock = true;
    public int score, maxScore = 7000 + 500 * 3, coins, totalCoins, killCount, blocksDestroyed, hiddenBlocks, bullets;
    /** The player's foot contacts with ground bodies, counted each frame by Player.updateGrounded. */
    public int groundContacts;
    public boolean soundEnabled, levelCompleted, levelEnded, paused;
    public f.a.a.e.a_2 music;
    public LevelCompleteScene levelCompleteWindow;

    public GameScreen(int levelId) {
        this.levelId = levelId;
    }

    public void create() {
        physicsWorld = new f.a.d.a.a.a_2(new Vector2(0, -19), false);
        r0(physicsWorld);
        ParallaxBackdrop backdrop = new ParallaxBackdrop(camera, true, (int) camera.getWidth(), true);
        backdrop.addStrip(new ParallaxBackdrop.TileStrip(0.5f, new f.a.c.h.d_2(0, 0, game.backgroundRegion, vbom), true, 1));
        e0(backdrop);
        soundEnabled = game.engine.c().volume > 0;
        totalCoins = ScorePrefs.getInstance(game.activity).getCoins();
        levelCompleteWindow = new LevelCompleteScene(vbom);
        game.hud = new Hud(this);
        camera.h = game.hud;
        loadMap();
        e0(itemLayer);
        // Debris: 4 sets of 4 pieces, parked below the map until a brick breaks (they collide with nothing).
        for (int set = 0; set < 4; set++) {
            Body[] pieces = new Body[4];
            for (int i = 0; i < 4; i++) {
                f.a.c.h.e_2 piece = new f.a.c.h.e_2(0, -1000, game.brickRegion, vbom);
                piece.K(0.25f);
                pieces[i] = d.f.a.a.a.h.a_2.j(physicsWorld, 0, -1000, 16, 16, BodyDef.BodyType.DynamicBody, DEBRIS_FIXTURE);
                pieces[i].setUserData(piece);
                physicsWorld.connect(piece, pieces[i]);
                e0(piece);
            }
            debrisBodies.add(pieces);
        }
        game.hud.e0(controls);
        new Control(0, 100, 90, game.leftControlRegion);
        new Control(1, 260, 90, game.rightControlRegion);
        new Control(2, 1100, 90, game.jumpControlRegion);
        new Control(3, 1140, 644, game.pauseRegion);
        camera.N(player);
        camera.C(0, 0, tiles[0].length * 64, tiles.length * 64);
        music = game.levelMusic;
        game.audio.playMusic(music);
        // The intro walk: input starts when it ends (IntroMoveListener).
        player.paused = true;
        controls.b = false;
        player.H(new f.a.c.d.c(0.5f, new GameIntroCallback(player, this)));
    }

    void loadMap() {
        ArrayList<String> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(game.activity.getResources().openRawResource(com.pushmsg.sypj.R.raw.level)))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) rows.add(line);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int height = rows.size();
        tiles = new PhysicsSprite[height][rows.get(0).length()];
        // The player first: enemies are built with it.
        for (int row = 0; player == null; row++) {
            int col = rows.get(row).indexOf('P');
            if (col >= 0) player = new Player(col * 64 + 32, (height - 1 - row) * 64 + 40, game.playerRegion, vbom, physicsWorld, camera);
        }
        TriggerSet triggers = new TriggerSet(this);
        e0(triggers);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < tiles[row].length; col++) {
                float x = col * 64 + 32, y = (height - 1 - row) * 64 + 32;
                String line = rows.get(row);
                char cell = line.charAt(col);
                switch (cell) {
                    case '#' -> {
                        PhysicsSprite ground = new PhysicsSprite(x, y, game.groundRegion, vbom);
                        // One body for each run of ground in a row: nothing snags on seams between cells.
                        if (col > 0 && line.charAt(col - 1) == '#') {
                            ground.body = tiles[row][col - 1].body;
                        } else {
                            int end = col;
                            while (end < line.length() && line.charAt(end) == '#') end++;
                            ground.body = d.f.a.a.a.h.a_2.j(physicsWorld, (col + end) * 32, y, (end - col) * 64, 64, BodyDef.BodyType.StaticBody, GROUND_FIXTURE);
                            ground.body.setUserData("ground");
                        }
                        add(row, col, ground);
                    }
                    case 'C' -> add(row, col, new CrumblingBlock(this, x, y));
                    case 'G' -> add(row, col, new BumpPlatform(x, y));
                    case 'c' -> {
                        triggers.addCoin(x, y);
                        maxScore += 350;
                    }
                    case 'b' -> {
                        triggers.addBonus(x, y);
                        maxScore += 250;
                    }
                    case 'J' -> e0(new BouncePad(this, x, y + 32 - game.padRegion.getHeight() / 2));
                    case 'l' -> new LaunchHandler.LaunchListener(new LaunchHandler(this, x, floor(game.liftRegion, y)));
                    case 'k' -> new AltLaunchHandler.LaunchListener(new AltLaunchHandler(this, x, floor(game.liftRegion, y)));
                    case 'o' -> e0(new Cooldown(this, x, y));
                    case 'g' -> r0(new f.a.b.d.f.b_2(1, true, new GravityResetTrigger(this)) {
                        // It resets the chased entity, so it runs until the level's end lets the camera go.
                        @Override
                        public void X(float elapsed) {
                            if (!levelEnded) super.X(elapsed);
                        }
                    });
                    case 'x' -> e0(new BoxBodyPhysics(this, x, floor(game.brickRegion, y), game.brickRegion, vbom, physicsWorld, GROUND_FIXTURE));
                    case 'e' -> {
                        BodyEnemy enemy = new BodyEnemy(x, floor(game.enemyRegion, y), game.enemyRegion, vbom, 1, physicsWorld, BodyDef.BodyType.DynamicBody, ENEMY_FIXTURE, camera);
                        enemies.add(enemy);
                        e0(enemy);
                        maxScore += 100;
                    }
                    case 'p' -> {
                        PulseEnemy pulse = new PulseEnemy(x, floor(game.pulseEnemyRegion, y), game.pulseEnemyRegion, vbom, 1, physicsWorld, BodyDef.BodyType.KinematicBody, ENEMY_FIXTURE, camera);
                        pulse.r0(new f.a.b.d.f.b_2(2, true, new PulseTrigger(this, pulse)));
                        e0(pulse);
                        maxScore += 100;
                    }
                    // ShooterEnemy's own timer calls tryShoot once awake.
                    case 'a' -> {
                        e0(new ArrowShooter(this, x, floor(game.shooterRegion, y), game.shooterRegion, vbom, 1, physicsWorld, BodyDef.BodyType.KinematicBody, ENEMY_FIXTURE, camera, 0, player, this));
                        maxScore += 100;
                    }
                    case 'E' -> e0(new DelayedBlock(this, x, floor(game.endRegion, y), game.endRegion, vbom, 1, physicsWorld, BodyDef.BodyType.KinematicBody, ENEMY_FIXTURE, camera, 0, player, this, false, 10));
                    default -> {
                        int kind = BLOCKS.indexOf(cell);
                        if (kind >= 0) {
                            f.a.d.b.f_2 tile = new f.a.d.b.f_2();
                            tile.e.add(new f.a.d.b.g_2("kind", cell == 'M' ? "multi" : cell == 'B' ? "brick" : "bonus"));
                            if (REWARDS[kind] != null) tile.e.add(new f.a.d.b.g_2("reward", REWARDS[kind]));
                            if (kind < 2) maxScore += 50;
                            add(row, col, new BonusBlock(this, x, y, kind == 1 || kind == 6 ? game.brickRegion : game.bonusRegion, tile, row, col));
                        }
                    }
                }
            }
        }
        e0(player);
    }

    void add(int row, int col, PhysicsSprite tile) {
        tiles[row][col] = tile;
        e0(tile);
    }

    /** The centre y that puts a sprite of the region on the floor of the cell centred at y. */
    static float floor(f.a.f.c.j.b_2 region, float y) {
        return y - 32 + region.getHeight() / 2;
    }

    public void addScore(int points) {
        score += points;
        game.hud.refresh();
    }

    /** Shows the coins and keeps the wallet in the store. */
    public void updateCoinText() {
        game.hud.refresh();
        ScorePrefs.getInstance(game.activity).setCoins(totalCoins);
    }

    /**
     * Takes the entity out of the level: hidden at once, and detached now or, unless now, half a
     * second later, once its pending timers have run (a broken block's DeactivateCallback). Its
     * callers switch its bodies off themselves.
     */
    public void destroyEntity(final f.a.c.a_2 entity, boolean now) {
        entity.b = false;
        if (now) {
            entity.u();
        } else {
            entity.r0(new f.a.b.d.f.b_2(0.5f, false, timer -> entity.u()));
        }
    }

    /** Opens the pause menu over the level, which stops updating until the menu closes (Hud.C). */
    void openMenu() {
        paused = true;
        LevelMenu menu = new LevelMenu(camera, game, vbom, null, levelId, true, (levelId - 1) / 20, this, false);
        menu.scene = this;
        // The menu is laid out in screen coordinates: placed at the view, whose camera is still now.
        menu.m(camera.y() - camera.getWidth() / 2, camera.B() - camera.getHeight() / 2);
        M0(menu, false, false, true);
    }

    public enum Trigger {ENTER, STAY, EXIT, NONE}

    /**
     * ENTER when the player touches the entity (or, inView, the entity is in view) and it was not
     * triggered, STAY while that lasts, EXIT when it ends, NONE otherwise.
     */
    public static Trigger resolveTrigger(GameScreen screen, LevelData player, f.a.c.a_2 entity, boolean triggered, boolean inView) {
        boolean now = inView ? !entity.l0(screen.camera) : player.h0(entity);
        if (now) return triggered ? Trigger.STAY : Trigger.ENTER;
        return triggered ? Trigger.EXIT : Trigger.NONE;
    }

    public static Player getPlayer(GameScreen screen) {
        return screen.player;
    }

    public static f.a.b.c.a_2 getCamera(GameScreen screen) {
        return screen.camera;
    }

    public static MainGame getAssets(GameScreen screen) {
        return screen.game;
    }

    public static void addBonusScore(GameScreen screen, int points) {
        screen.addScore(points);
    }

    /** An on-screen control in the HUD: 0 left, 1 right, 2 jump, 3 pause. Touches pass through while paused or finished. */
    class Control extends f.a.c.h.c {
        final int kind;

        Control(int kind, float x, float y, f.a.f.c.j.c region) {
            super(x, y, region, vbom);
            this.kind = kind;
            controls.e0(this);
            game.hud.b0.add(this);
        }

        @Override
        public boolean h(f.a.e.a.a_2 event, float x, float y) {
            if (paused || player.levelFinished) return false;
            if (kind == 0) player.movingLeft = !event.c();
            else if (kind == 1) player.movingRight = !event.c();
            else if (kind == 2 && event.a()) player.jump();
            else if (kind == 3 && event.c()) openMenu();
            return true;
        }
    }

    /** A platform that rises when the player bumps it from below. */
    class BumpPlatform extends GroundPlatform {
        BumpPlatform(float x, float y) {
            super(x, y, game.platformRegion, vbom, physicsWorld, GROUND_FIXTURE);
        }

        @Override
        public void updateLogic() {
            // rightGround is active only while it is raising.
            if (player.o_2 < o_2 && player.h0(this) && player.body.getLinearVelocity().y > 0 && !rightGround.isActive()) raiseGround();
        }
    }

    /** A bonus block or brick; tile property 0 is its kind, property 1 (if any) its reward. */
    public static class BonusBlock extends TriggerPlatform {
        public final GameScreen stage;
        public boolean used, multiCoin, coinGiven;
        public float restY;
        public final f.a.d.b.f_2 tile;
        public final int row, column;

        public BonusBlock(GameScreen stage, float x, float y, f.a.f.c.j.c region, f.a.d.b.f_2 tile, int row, int column) {
            super(x, y, region, stage.vbom, stage.physicsWorld, GROUND_FIXTURE);
            this.stage = stage;
            this.tile = tile;
            this.row = row;
            this.column = column;
            restY = y;
            multiCoin = tile.e.get(0).b.equals("multi");
        }
    }

    /** Breaks after the player has stood on it three times (LandingCallback). */
    public static class CrumblingBlock extends TriggerSensor {
        public final GameScreen stage;

        public CrumblingBlock(GameScreen stage, float x, float y) {
            super(x, y, stage.game.crumbleRegion, stage.vbom, stage.physicsWorld, GROUND_FIXTURE);
            this.stage = stage;
        }
    }

    /** A pad the player stands on; a repeating check (BounceContactListener) throws the player up. */
    public static class BouncePad extends JumpSprite {
        public final GameScreen scene;
        public final Body body;
        public float startY = -99;
        public boolean bouncing;

        public BouncePad(GameScreen scene, float x, float y) {
            super(x, y, scene.game.padRegion, scene.vbom);
            this.scene = scene;
            body = d.f.a.a.a.h.a_2.k(scene.physicsWorld, this, BodyDef.BodyType.KinematicBody, GROUND_FIXTURE);
            body.setUserData("ground");
            scene.physicsWorld.connect(this, body);
            r0(new f.a.b.d.f.b_2(0.3f, true, new BounceContactListener(this, this)));
        }
    }

    /** A zone that turns active while the player touches it, and off two seconds later. */
    public static class Cooldown extends f.a.c.a_2 {
        public final GameScreen scene;
        public boolean active;

        public Cooldown(GameScreen scene, float x, float y) {
            super(x, y, 64, 64);
            this.scene = scene;
        }

        @Override
        public void n0(float dt) {
            super.n0(dt);
            if (!active && scene.player.h0(this)) {
                active = true;
                r0(new f.a.b.d.f.b_2(2, false, new FlagClearListener(this)));
            }
        }
    }

    /** A lift on the ground: the player who walks onto it rides it up (LaunchTrigger). */
    public static class LaunchHandler {
        public final GameScreen scene;
        public final f.a.c.h.e_2 lift;

        public LaunchHandler(GameScreen scene, float x, float y) {
            this.scene = scene;
            lift = new f.a.c.h.e_2(x, y, scene.game.liftRegion, scene.vbom);
            scene.e0(lift);
        }

        /** Watches its lift from the level's start. */
        public static class LaunchListener {
            public final f.a.c.a_2 target;
            public final LaunchHandler owner;

            public LaunchListener(LaunchHandler owner) {
                this.owner = owner;
                target = owner.lift;
                owner.scene.r0(new LaunchTrigger(this));
            }
        }
    }

    /** The other lift, watched by LaunchTriggerAlt. */
    public static class AltLaunchHandler extends LaunchHandler {
        public AltLaunchHandler(GameScreen scene, float x, float y) {
            super(scene, x, y);
        }

        public static class LaunchListener {
            public final f.a.c.a_2 target;
            public final AltLaunchHandler owner;

            public LaunchListener(AltLaunchHandler owner) {
                this.owner = owner;
                target = owner.lift;
                owner.scene.r0(new LaunchTriggerAlt(this));
            }
        }
    }
}
