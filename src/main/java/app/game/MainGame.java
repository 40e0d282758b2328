/*
 * Builds the one shared game object that scenes reach through the static instance field. The
 * constructor registers itself first, sizes every plain and tiled region from its raw drawable,
 * creates the sound objects on engine.c() and two music objects on engine.b(), then applies the
 * saved levels from the "settings" preferences. Scenes read its regions and sounds, and read and
 * write its public flags and counters to hand state to each other. The inner Audio class holds one
 * current music object at a time and stops both it and menuMusic before another starts.
 */
package app.game;

import com.gamez.hunterworld.GameActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.pushmsg.sypj.R;

import java.io.IOException;

import app.base.BaseScene;
import app.level.GameScreen;

/**
 * The game: its engine, camera, regions, sounds, music and fonts, Play Games client, audio and the
 * state that scenes hand to each other.
 */
public class MainGame {

    /**
     * Scenes copy fields from this in their field initialisers, so a MainGame must be constructed
     * before any BaseScene or GameScreen is created.
     */
    public static MainGame instance;
    /**
     * Points at the same Audio object as the audio field, so code without a MainGame reference can
     * still reach it.
     */
    public static Audio sharedAudio;

    public final GameActivity activity;
    public final f.a.b.a_2 engine;
    public final f.a.b.c.a_2 camera;
    public final f.a.f.e.e_2 vbom = new f.a.f.e.e_2();
    public final float cameraWidth, cameraHeight;
    public final GoogleApiClient apiClient;
    public final Audio audio;

    public boolean restrictedMode, rateDialogDisabled, levelCompleted, resultShown, levelSelectOpened;
    /**
     * BaseScene copies currentLevel into its levelId when it is built, so changing currentLevel
     * later does not change a scene that already exists.
     */
    public int pendingWorld = -1, currentLevel = 1;
    public GameActivity.RewardListener rewardListener;
    public Hud hud;
    public GameScreen gameScreen;
    public BaseScene currentScene;

    public final f.a.f.a.a_2 font = new f.a.f.a.a_2(48), loadingFont = new f.a.f.a.a_2(64), rewardFont = new f.a.f.a.a_2(32);

    public final f.a.f.c.j.b_2 backgroundRegion, titleRegion, specialLevelRegion, panelRegion, mushroomRegion, balloonRegion;
    public final f.a.f.c.j.c playRegion, optionsRegion, bottomLeftButtonRegion, bottomRightButtonRegion, worldArrowRegion,
            levelButtonRegion, starsRegion, sliderRegion, closeRegion, retryRegion, buyRegion, pauseRegion,
            starRegion, bronzeBadgeRegion, silverBadgeRegion, goldBadgeRegion, replayRegion, menuRegion, continueRegion,
            playerRegion, groundRegion, brickRegion, bonusRegion, crumbleRegion, platformRegion, coinRegion,
            bonusPickupRegion, diamondRegion, powerUpRegion, enemyRegion, pulseEnemyRegion, pulseRegion, shooterRegion,
            arrowRegion, padRegion, liftRegion, endRegion, leftControlRegion, rightControlRegion, jumpControlRegion;

    public final f.a.a.f.a_2 clickSound, menuSound, coinSound, hintSound, arrowSound, pulseSound, crumbleSound,
            levelCompleteSound, introSound, enemyKillSound, enemyBlockSound, bumpSound, itemSound, breakSound,
            mushroomSound, balloonSound, jumpSound, dieSound;
    public final f.a.a.e.a_2 menuMusic, levelMusic;

    public MainGame(GameActivity activity, f.a.b.a_2 engine, f.a.b.c.a_2 camera) {
        // Assigned before any other work, so code reached later in this constructor can already
        // find the game through instance.
        instance = this;
        this.activity = activity;
        this.engine = engine;
        this.camera = camera;
        // Read once: a later change to the camera's size is not reflected in these two fields.
        cameraWidth = camera.getWidth();
        cameraHeight = camera.getHeight();
        apiClient = new GoogleApiClient();
        // One Audio object is stored in both the field and the static, so state such as the held
        // music is shared between the two.
        audio = sharedAudio = new Audio();

        backgroundRegion = region(R.drawable.background);
        titleRegion = region(R.drawable.title);
        specialLevelRegion = region(R.drawable.special_level);
        panelRegion = region(R.drawable.panel);
        mushroomRegion = region(R.drawable.mushroom);
        balloonRegion = region(R.drawable.balloon);
        // The second argument is the tile count passed to the region; for example
        // levelButtonRegion gets 3 tiles, playerRegion 4 and pulseEnemyRegion 8.
        playRegion = tiled(R.drawable.play, 1);
        optionsRegion = tiled(R.drawable.options, 1);
        bottomLeftButtonRegion = tiled(R.drawable.back, 1);
        bottomRightButtonRegion = tiled(R.drawable.store, 1);
        worldArrowRegion = tiled(R.drawable.world_arrow, 1);
        levelButtonRegion = tiled(R.drawable.level_button, 3);
        starsRegion = tiled(R.drawable.stars, 3);
        sliderRegion = tiled(R.drawable.slider, 1);
        closeRegion = tiled(R.drawable.close, 1);
        retryRegion = tiled(R.drawable.retry, 1);
        buyRegion = tiled(R.drawable.buy, 1);
        pauseRegion = tiled(R.drawable.pause, 1);
        starRegion = tiled(R.drawable.star, 2);
        bronzeBadgeRegion = tiled(R.drawable.bronze_badge, 1);
        silverBadgeRegion = tiled(R.drawable.silver_badge, 1);
        goldBadgeRegion = tiled(R.drawable.gold_badge, 1);
        replayRegion = tiled(R.drawable.replay, 1);
        menuRegion = tiled(R.drawable.menu, 1);
        continueRegion = tiled(R.drawable.continue_button, 1);
        playerRegion = tiled(R.drawable.player, 4);
        groundRegion = tiled(R.drawable.ground, 1);
        brickRegion = tiled(R.drawable.brick, 3);
        bonusRegion = tiled(R.drawable.bonus, 3);
        crumbleRegion = tiled(R.drawable.crumble, 3);
        platformRegion = tiled(R.drawable.platform, 6);
        coinRegion = tiled(R.drawable.coin, 1);
        bonusPickupRegion = tiled(R.drawable.bonus_pickup, 1);
        diamondRegion = tiled(R.drawable.diamond, 1);
        powerUpRegion = tiled(R.drawable.power_up, 1);
        enemyRegion = tiled(R.drawable.enemy, 3);
        pulseEnemyRegion = tiled(R.drawable.pulse_enemy, 8);
        pulseRegion = tiled(R.drawable.pulse, 1);
        shooterRegion = tiled(R.drawable.shooter, 5);
        arrowRegion = tiled(R.drawable.arrow, 1);
        padRegion = tiled(R.drawable.pad, 3);
        liftRegion = tiled(R.drawable.lift, 1);
        endRegion = tiled(R.drawable.end, 4);
        leftControlRegion = tiled(R.drawable.left_control, 1);
        rightControlRegion = tiled(R.drawable.right_control, 1);
        jumpControlRegion = tiled(R.drawable.jump_control, 1);

        // Every effect object is built on this same engine.c() object, whose saved level is
        // applied at the end of the constructor; the two music objects use engine.b() instead.
        f.a.a.a_2 sounds = engine.c();
        clickSound = new f.a.a.f.a_2(sounds);
        menuSound = new f.a.a.f.a_2(sounds);
        coinSound = new f.a.a.f.a_2(sounds);
        hintSound = new f.a.a.f.a_2(sounds);
        arrowSound = new f.a.a.f.a_2(sounds);
        pulseSound = new f.a.a.f.a_2(sounds);
        crumbleSound = new f.a.a.f.a_2(sounds);
        levelCompleteSound = new f.a.a.f.a_2(sounds);
        introSound = new f.a.a.f.a_2(sounds);
        enemyKillSound = new f.a.a.f.a_2(sounds);
        enemyBlockSound = new f.a.a.f.a_2(sounds);
        bumpSound = new f.a.a.f.a_2(sounds);
        itemSound = new f.a.a.f.a_2(sounds);
        breakSound = new f.a.a.f.a_2(sounds);
        mushroomSound = new f.a.a.f.a_2(sounds);
        balloonSound = new f.a.a.f.a_2(sounds);
        jumpSound = new f.a.a.f.a_2(sounds);
        dieSound = new f.a.a.f.a_2(sounds);
        menuMusic = new f.a.a.e.a_2(engine.b());
        levelMusic = new f.a.a.e.a_2(engine.b());

        // The volumes the options scene saved.
        android.content.SharedPreferences settings = activity.getSharedPreferences("settings", android.content.Context.MODE_PRIVATE);
        // A missing key falls back to 1, so a first run uses the default of 1 for both.
        engine.b().b(settings.getFloat("sound_music", 1));
        engine.c().b(settings.getFloat("sound_effects", 1));
    }

    /**
     * The single region takes its two size values straight from size(), so it matches the drawable
     * it is named after.
     */
    f.a.f.c.j.b_2 region(int drawable) {
        int[] size = size(drawable);
        return new f.a.f.c.j.b_2(size[0], size[1]);
    }

    f.a.f.c.j.c tiled(int drawable, int tiles) {
        int[] size = size(drawable);
        return new f.a.f.c.j.c(size[0], size[1], tiles);
    }

    /**
     * Reads the two size values from the raw drawable stream. region and tiled pass them on in
     * that order. An IOException is rethrown as an unchecked IllegalStateException, which makes
     * the constructor fail instead of leaving a final region unset.
     */
    int[] size(int drawable) {
        try {
            return f.a.f.c.j.b_2.size(activity.getResources().openRawResource(drawable));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the given scene through its onExit, unless it is the current scene. */
    public void leaveScene(BaseScene scene) {
        // Compares by reference: passing the current scene does nothing, so its onExit is not run
        // from here.
        if (currentScene != scene) {
            scene.onExit();
        }
    }

    /** The level select is no longer open; its regions stay loaded for the next visit. */
    public void unloadLevelSelectResources() {
        // Only clears the flag; no region is released.
        levelSelectOpened = false;
    }

    /** The music playing (the menus start theirs themselves), and the events logged for the activity. */
    public class Audio {
        public f.a.a.e.a_2 music;

        /** Stops the music it holds and the menus' music. */
        public void stopAll() {
            // Null until playMusic first receives a non-null value, and again after release, so
            // the check keeps stopAll from failing.
            if (music != null) {
                music.d();
            }
            // Stopped whether or not it is the held music; when music is menuMusic, d() runs on it
            // twice.
            menuMusic.d();
        }

        /** Plays the music in place of all that plays; null only lets the held music go. */
        public void playMusic(f.a.a.e.a_2 next) {
            // A null argument stops nothing: whatever is playing keeps playing while the held
            // reference is cleared.
            if (next != null) {
                stopAll();
                // stopAll runs first, so the held music and menuMusic stop before next starts.
                // Passing the already held music stops it and then starts it again.
                next.b();
                next.e();
            }
            music = next;
        }

        public void logEvent(String name, String value) {
            // Passes the name and value through to the activity unchanged.
            activity.logEvent(name, value);
        }

        /** Stops the music and lets it go. */
        public void release() {
            // Stops first, then drops the reference, so a later stopAll only reaches menuMusic.
            stopAll();
            music = null;
        }
    }
}
