/*
 * Writes and reads records in a RecordStore on the test application. writeInt starts a record with
 * one int and addInt appends another, and readInt counts its index from 1. A second writeInt
 * replaces the whole record, so index 2 then reads -1. A missing record reads -1 as an int and an
 * empty string as a name, and isHaveRMS reports it absent.
 */
package iec.RobotMaker.en.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * RecordStore as Menu uses it for the score table and the story parts.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {
	RecordStore rms = new RecordStore(RuntimeEnvironment.getApplication());

	@Test
	public void intRecordsAndNamesReadBackAsWritten() {
		rms.writeInt("scores", 70000);
		rms.addInt("scores", 300);
		rms.addInt("scores", 0);
		assertEquals(70000, rms.readInt("scores", 1));
		assertEquals(300, rms.readInt("scores", 2));
		assertEquals(0, rms.readInt("scores", 3));
		rms.writeInt("scores", 5);
		assertEquals(5, rms.readInt("scores", 1));
		// Only the 5 written by the second writeInt remains, so the old second int is gone.
		assertEquals(-1, rms.readInt("scores", 2));
		rms.write("name", "BOB".getBytes());
		assertEquals("BOB", rms.read("name"));
	}

	@Test
	public void aMissingFileGivesMinusOneAndAnEmptyName() {
		assertEquals(-1, rms.readInt("none", 1));
		assertEquals("", rms.read("nothing"));
		assertFalse(rms.isHaveRMS("none"));
	}
}
