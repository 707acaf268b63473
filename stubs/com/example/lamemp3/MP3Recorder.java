/*
 * Working replacement of the outside LAME MP3 recorder that AudioRecorder uses: it records the
 * microphone through android.media.AudioRecord on a thread of its own and encodes the PCM to MP3
 * with jump3r, a Java port of LAME. The handler gets message 2 once the file is complete and
 * closed, or one negative code when recording fails.
 */
package com.example.lamemp3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import de.sciss.jump3r.lowlevel.LameEncoder;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {
	private static final int MSG_REC_STOPPED = 2;
	/** The output file cannot be opened. */
	private static final int MSG_ERROR_CREATE_FILE = -1;
	/** AudioRecord does not initialise or does not start. */
	private static final int MSG_ERROR_REC_START = -2;
	/** AudioRecord fails while reading. */
	private static final int MSG_ERROR_AUDIO_RECORD = -3;
	/** Writing the file fails. */
	private static final int MSG_ERROR_WRITE_FILE = -4;

	private Handler handler;
	private int sampleRate = 44100;
	private int channel = 2;
	private int bitDepth = 16;
	private int quality = 50;
	private volatile boolean recording = false;

	public void setHandle(Handler handler) {
		this.handler = handler;
	}

	/** channel is 1 (mono) or 2 (stereo), bitDepth 8 or 16, quality 0 (worst) to 100 (best). */
	public void setSettings(int sampleRate, int channel, int bitDepth, int quality) {
		this.sampleRate = sampleRate;
		this.channel = channel;
		this.bitDepth = bitDepth;
		this.quality = quality;
	}

	/** Starts recording to path + filename + ".mp3", unless a recording is running. */
	public void start(final String path, final String filename) {
		if (recording)
			return;
		recording = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				send(record(path + filename + ".mp3"));
			}
		}).start();
	}

	/** Ends the recording; the handler hears when the file is done. */
	public void stop() {
		recording = false;
	}

	private int record(String outPath) {
		int channels = channel == 1 ? 1 : 2;
		int bytes = bitDepth == 8 ? 1 : 2;
		int channelConfig = channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
		int encoding = bytes == 1 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
		// LAME's quality runs from 0 (best) to 9 (worst), so 100 maps to 0 and 0 to 9.
		int lameQuality = 9 - quality * 9 / 100;
		// Android's 8-bit PCM is unsigned, its 16-bit PCM signed little-endian.
		LameEncoder encoder = new LameEncoder(
				new javax.sound.sampled.AudioFormat(sampleRate, bytes * 8, channels, bytes == 2, false),
				LameEncoder.BITRATE_AUTO,
				channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
				lameQuality, false);
		AudioRecord audioRecord = null;
		int result = MSG_REC_STOPPED;
		try (FileOutputStream out = new FileOutputStream(outPath)) {
			int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding) * 2;
			audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, encoding, bufferSize);
			if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED)
				return MSG_ERROR_REC_START;
			audioRecord.startRecording();
			byte[] pcm = new byte[encoder.getPCMBufferSize()];
			byte[] mp3 = new byte[encoder.getMP3BufferSize()];
			while (recording) {
				int read = audioRecord.read(pcm, 0, pcm.length);
				if (read < 0) {
					result = MSG_ERROR_AUDIO_RECORD;
					break;
				}
				out.write(mp3, 0, encoder.encodeBuffer(pcm, 0, read, mp3));
			}
			out.write(mp3, 0, encoder.encodeFinish(mp3));
		} catch (FileNotFoundException e) {
			result = MSG_ERROR_CREATE_FILE;
		} catch (IllegalArgumentException | IllegalStateException e) {
			result = MSG_ERROR_REC_START;
		} catch (IOException e) {
			result = MSG_ERROR_WRITE_FILE;
		} finally {
			recording = false;
			encoder.close();
			if (audioRecord != null)
				audioRecord.release();
		}
		return result;
	}

	private void send(int what) {
		if (handler != null)
			handler.sendEmptyMessage(what);
	}
}
