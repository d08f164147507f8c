/*
 * Runs the real activity through Android's pause and resume using StartTest's helpers. It reads
 * the music volume from Robolectric's shadow of the player held in mc.menu.mp. Leaving must raise
 * the pause menu during play and mute the music, and coming back must restore menu.Vol.
 */
package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Leaving the game and coming back, and the volume keys.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
	@After
	public void stop() {
		leave();
	}

	static float volume() {
		// The shadow records the left volume that was last set on the player, so 0 here means
		// muted.
		return shadowOf(mc.menu.mp.mp).getLeftVolume();
	}

	@Test
	public void leavingPlayPausesAndMutesAndComingBackResumes() {
		ModeTest.challenge();
		controller.pause();
		assertTrue(mc.boolmenu);
		assertEquals(0f, volume(), 0);
		controller.resume();
		assertFalse(mc.boolmenu);
		assertEquals(mc.menu.Vol, volume(), 0);
		// The volume keys step Vol by one and set the player to match: from 3 up to 4, then down
		// twice to 2.
		key(KeyEvent.KEYCODE_VOLUME_UP);
		assertEquals(4, mc.menu.Vol);
		assertEquals(4f, volume(), 0);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		key(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertEquals(2f, volume(), 0);
	}

	@Test
	public void leavingOnTheFirstStoryPageKeepsThePlayerThere() {
		// The first story page has no board, so coming back keeps status 13 on page 0 instead of
		// opening the pause menu.
		StoryTest.newStory();
		assertEquals(13, mc.status);
		assertNull(mc.coin);
		controller.pause();
		assertEquals(0f, volume(), 0);
		controller.resume();
		assertEquals(mc.menu.Vol, volume(), 0);
		assertEquals(13, mc.status);
		assertEquals(0, mc.storyindex);
		frame();
	}
}
