/*
 * Saves the score table and the story parts, destroys the activity, and puts the statics back to
 * the values a new process starts with. It then starts a new activity and checks that the score
 * screen and the story's workshop show the saved values. Menu.saveover stores the table and
 * Menu.saveScore stores organindex.
 */
package iec.RobotMaker.en.admob;

import static iec.RobotMaker.en.admob.StartTest.*;
import static iec.RobotMaker.en.admob.StoryTest.tapPickerRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The score table and the story parts survive a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedDataTest {
	@After
	public void stop() {
		leave();
	}

	@Test
	public void scoreTableAndStoryPartsComeBackAfterARestart() {
		start();
		MainCanvas.Scores = new int[] {900, 700, 500, 300, 100};
		MainCanvas.Names = new String[] {"ANN", "BOB", "CY", "DI", "ED"};
		Menu.saveover();
		mc.organindex = new int[] {0, 1, 0, 1, 1, 1, 1, 1, 0};
		Menu.saveScore();
		// Destroying the activity, and not only stopping it, makes the next start build a new
		// activity that has to read storage again.
		controller.pause().stop().destroy();

		// What a new process holds before it reads anything.
		MainCanvas.Scores = new int[] {20000, 18000, 16000, 0, 0};
		MainCanvas.Names = new String[] {"Eric", "Sam", "Jim", " ", " "};
		start();
		MenuTest.tapDown();
		MenuTest.tapDown();
		MenuTest.tapRow(2);
		assertEquals(3, mc.menu.status);
		assertArrayEquals(new int[] {900, 700, 500, 300, 100}, MainCanvas.Scores);
		assertArrayEquals(new String[] {"ANN", "BOB", "CY", "DI", "ED"}, MainCanvas.Names);
		softRight();

		// Returning from the score screen leaves entry 3 highlighted on row 2, so the first tap on
		// row 0 highlights entry 1 and the second opens the mode picker.
		MenuTest.tapRow(0);
		MenuTest.tapRow(0);
		assertEquals(11, mc.status);
		// Row 0 is already the selected mode and opens the story picker, where row 1 is
		// highlighted and then confirmed to continue the saved story.
		tapPickerRow(0);
		tapPickerRow(1);
		tapPickerRow(1);
		assertEquals(13, mc.status);
		softLeft();
		softLeft();
		softLeft();
		waitFor(() -> mc.status == 13 && mc.storyindex == 3);
		assertArrayEquals(new int[] {0, 1, 0, 1, 1, 1, 1, 1, 0}, mc.organindex);
	}
}
