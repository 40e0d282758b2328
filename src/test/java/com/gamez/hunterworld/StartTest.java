/*
 * A fresh Play shows the main menu after 120 frames of 16 ms, with a 1200 x 704 camera, the API
 * client connected and the menu music, taken before the frames ran, still playing; the shown
 * scene's class name is printed.
 */
package com.gamez.hunterworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.level.MainMenuScene;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheMainMenuAndRunsFrames() {
        Play play = new Play();
        f.a.a.e.a_2 music = play.game.menuMusic;
        play.frames(120);
        System.out.println("Showing: " + play.scene().getClass().getSimpleName());
        assertTrue(play.scene() instanceof MainMenuScene);
        assertEquals(1200, play.game.cameraWidth, 0);
        assertEquals(704, play.game.cameraHeight, 0);
        assertTrue(play.game.apiClient.isConnected());
        assertTrue(music.e.isPlaying());
    }
}
