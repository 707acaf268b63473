/*
 * Drives AudioRecorder through Robolectric's AudioRecord shadow. The first test feeds in a
 * generated tone and expects an MP3 file and a callback with the file's path and code 0. The
 * second test records into a folder that doesn't exist and expects code 2.
 */
package com.pridanex.audio;

import static org.junit.Assert.assertEquals;

import com.pridanex.GameTest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAudioRecord;

public class AudioRecorderTest extends GameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void recordsAToneToMp3AndCallsTheGameBack() throws Exception {
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			private int sample = 0;

			@Override
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// Fills the buffer two bytes per sample, low byte first, as 16-bit little-endian
				// PCM; an odd last byte is left untouched.
				for (int i = offset; i + 1 < offset + size; i += 2) {
					// A sine of peak 8000 out of 32767 that completes one cycle every 88200 / 440
					// ≈ 200.5 generated samples; sample 0 gives 0.
					short value = (short) (8000 * Math.sin(sample++ * 2 * Math.PI * 440 / 88200));
					data[i] = (byte) value;
					data[i + 1] = (byte) (value >> 8);
				}
				// Always reports the full size as read, so the recorder never sees a read error
				// from this source.
				return size;
			}
		});
		String dir = folder.getRoot().getPath();
		File mp3 = new File(dir, "a.mp3");
		AudioRecorder.regCallback("cb");
		AudioRecorder.record(dir + "/", "a");
		// Waits until encoded bytes reach the file, so the stop below comes only after some audio
		// was encoded.
		waitFor(() -> mp3.length() > 0);
		AudioRecorder.stopRecord(true);
		// The callback script arrives only after the stop, once the recorder reports the file as
		// finished.
		waitFor(() -> !scripts().isEmpty());
		assertEquals(List.of("if(cb){cb('" + dir + "/a.mp3',0,0)}"), scripts());
		byte[] mp3Bytes = Files.readAllBytes(mp3.toPath());
		// An MP3 frame starts with 11 set sync bits: all of the first byte and the top three bits
		// of the second.
		assertEquals(0xFF, mp3Bytes[0] & 0xFF);
		assertEquals(0xE0, mp3Bytes[1] & 0xE0);
	}

	@Test
	public void missingFolderReportsError2() throws Exception {
		String dir = folder.getRoot().getPath() + "/missing/";
		AudioRecorder.regCallback("cb");
		AudioRecorder.record(dir, "a");
		waitFor(() -> !scripts().isEmpty());
		// The file can't be created in the missing folder, so the callback's last argument is 2
		// instead of 0.
		assertEquals(List.of("if(cb){cb('" + dir + "a.mp3',0,2)}"), scripts());
		AudioRecorder.stopRecord(true);
	}
}
