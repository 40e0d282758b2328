/*
 * Robolectric tests of the level's enemies and gadgets. They cover the walking BodyEnemy waking,
 * turning and ending far behind, and a stomp versus a side touch. They also cover the PulseEnemy's
 * pulse, the shooter's arrows, the bounce pad, the lifts, the cooldown and the physics box. find
 * returns the first direct child of a type, so a test that dereferences its result throws if
 * nothing of that type was spawned.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.BodyDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.game.scene.BodyData;
import app.level.ArrowBody;
import app.level.BoxBodyPhysics;
import app.level.GameScreen;
import app.level.PulseBody;
import game.enemy.BodyEnemy;
import game.enemy.PulseEnemy;
import game.level.entity.Player;

@RunWith(RobolectricTestRunner.class)
public class EnemiesTest {

    static <T> T find(f.a.c.a_2 parent, Class<T> type) {
        for (f.a.c.a_2 child : parent.children) if (type.isInstance(child)) return type.cast(child);
        return null;
    }

    @Test
    public void theWalkingEnemyWakesInRangeWalksTurnsAndSleepsFarBehind() {
        Play play = new Play().startLevel();
        BodyEnemy enemy = play.level().enemies.get(0);
        assertFalse(enemy.active);
        assertTrue(enemy.body.getUserData() instanceof BodyData);
        assertEquals("enemy", ((BodyData) enemy.body.getUserData()).type);
        play.at(3200, 0);
        assertTrue(enemy.active);
        // onWake sets speed 3 and, with b0 unset, sends the enemy left, which gives -3.
        assertEquals(-3, enemy.body.getLinearVelocity().x, 0.01f);
        // Stopped against the wall on its left, it turns round.
        play.frames(45);
        assertEquals(3, enemy.body.getLinearVelocity().x, 0.01f);
        assertTrue(enemy.b0);
        play.at(5300, 0);
        assertTrue(enemy.dead);
        assertFalse(enemy.body.isActive());
        // The enemy ends dead with an inactive body, but killCount stays 0, so dying this way does
        // not count as a kill.
        assertEquals(0, play.level().killCount);
    }

    @Test
    public void aStompKillsTheEnemyOnceForAHundredPointsAndItFades() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        BodyEnemy enemy = screen.enemies.get(0);
        play.at(3300, 0);
        // The player comes down from y 300 onto the enemy. BodyEnemy.onUpdate sees the player's
        // bottom above the enemy while falling, so it kills the enemy and bounces the player.
        play.at(enemy.n, 300).frames(40);
        assertTrue(enemy.dead);
        assertEquals(1, screen.killCount);
        assertEquals(100, screen.score);
        assertEquals(3, screen.player.lives);
        // takeDamage on an already dead enemy must not add a second kill.
        enemy.takeDamage(1);
        assertEquals(1, screen.killCount);
        play.frames(200);
        assertFalse(enemy.b);
    }

    @Test
    public void walkingIntoTheEnemyHurtsThePlayer() {
        Play play = new Play().startLevel();
        BodyEnemy enemy = play.level().enemies.get(0);
        play.at(3300, 0).at(enemy.n - 40, 0);
        // The touch is not from above, so Player.hit runs. At powerLevel 0 that calls die, so
        // lives go from 3 to 2.
        assertEquals(2, play.level().player.lives);
        assertFalse(enemy.dead);
    }

    @Test
    public void thePulseEnemySendsAPulseThatScoresOnTheEnemyItHits() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        PulseEnemy pulse = find(screen, PulseEnemy.class);
        play.at(3300, 0);
        // The walking enemy held still where the pulse passes.
        screen.enemies.get(0).body.setType(BodyDef.BodyType.StaticBody);
        screen.enemies.get(0).body.setTransform(3950 / 32f, screen.enemies.get(0).body.getPosition().y, 0);
        // A static player stays put, so PulseEnemy keeps triggered true while |player.n - n| stays
        // under activationRange.
        screen.player.body.setType(BodyDef.BodyType.StaticBody);
        play.frames(260);
        assertTrue(pulse.triggered);
        assertTrue(find(screen, PulseBody.class) != null);
        // The pulse hitting the held enemy scores at least the 100 of a kill.
        assertTrue(screen.score >= 100);
    }

    @Test
    public void theShooterSendsArrowsThatTurnOnTheEnemiesTheyHit() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        // On top of the wall, over the walking enemy's way.
        play.at(3616, 260).frames(170);
        ArrowBody arrow = find(screen, ArrowBody.class);
        assertEquals(-1, arrow.direction);
        assertTrue(arrow.body.getLinearVelocity().x < 0);
        play.frames(100);
        // After hitting the enemy the arrow reverses: bounceDirection becomes -1 and its x
        // velocity turns positive.
        assertEquals(-1, arrow.bounceDirection);
        assertTrue(arrow.body.getLinearVelocity().x > 0);
    }

    @Test
    public void theBouncePadThrowsThePlayerUpWhenLandedOnFromAbove() {
        Play play = new Play().startLevel();
        Player player = play.level().player;
        play.at(2720, 300);
        GameScreen.BouncePad pad = find(play.level(), GameScreen.BouncePad.class);
        float top = 0;
        // The highest player o_2 over 130 frames is kept, because the peak of the throw passes
        // quickly.
        for (int i = 0; i < 130; i++) top = Math.max(top, play.frames(1).level().player.o_2);
        assertTrue(top > 400);
        // Landing must have changed the pad's startY from -99.
        assertTrue(pad.startY != -99);
        assertTrue(player.o_2 > 0);
    }

    @Test
    public void eachLiftFiresOnceAndThePlayerRidesIt() {
        Play play = new Play().startLevel();
        Player player = play.level().player;
        play.at(4500, 0);
        assertTrue(player.isLaunched);
        play.frames(60);
        assertTrue(player.o_2 > 400);
        play.frames(300);
        // Player.rideLift clears isLaunched when its timer ends, which is within the 300 frames.
        assertFalse(player.isLaunched);
        play.at(4500, 0).frames(5);
        // Coming back to the first lift does not launch the player again; the lift at 5010 still
        // does.
        assertFalse(player.isLaunched);
        play.at(5010, 0);
        assertTrue(player.isLaunched);
    }

    @Test
    public void cooldownClearsAndThePlayerJumpsFromThePhysicsBox() {
        Play play = new Play().startLevel();
        GameScreen screen = play.level();
        GameScreen.Cooldown cooldown = find(screen, GameScreen.Cooldown.class);
        play.at(2528, 0);
        assertTrue(cooldown.active);
        play.at(2300, 0).frames(130);
        assertFalse(cooldown.active);
        BoxBodyPhysics box = find(screen, BoxBodyPhysics.class);
        play.at(box.n, 260).frames(30);
        // The box must end at o_2 160 within 2, and the jump from it must lift the player more
        // than 40.
        assertEquals(128 + 32, box.o_2, 2);
        float y = screen.player.o_2;
        play.jump(15);
        assertTrue(screen.player.o_2 > y + 40);
    }
}
