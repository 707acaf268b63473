/*
 * Records audio to an MP3 file through a single shared instance and reports the finished file to
 * script code. The static entry points forward to that instance: settings and the callback name
 * are stored straight away, while record and stopRecord are posted to the UI thread of the
 * Cocos2dx activity. _record builds the output path, creates the MP3Recorder and its Handler on
 * first use, applies the stored settings and starts it. The handler maps the recorder's messages
 * to onRecordEnd, which calls the registered script function. Settings and callback must be set
 * before record, because they are read only when a recording starts.
 */
package com.pridanex.audio;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.pridanex.AppHelper;
import com.example.lamemp3.MP3Recorder;

import java.io.File;

import org.cocos2dx.lib.Cocos2dxHelper;

public class AudioRecorder {
	public static AudioRecorder _instance;
	private int _quality = 50;
	private int _sampleRate = 44100;
	private int _channel = 2;
	private int _bitDepth = 16;
	private String _sourcePath = "";
	private String _outPath = "";
	private String _recordedFile = "";
	private String _filename = "";
	private String _callbackName;
	private boolean _recording = false;
	private MP3Recorder _recorder;
	private File recAudioFile;  
	private File recAudioFileDir;  
	private String tempFilePrefix = "tempaudio_";
	
	// 单例模式
	public static AudioRecorder getInstance() {
		// Created on the first call; every later call returns the same object.
		if (_instance == null)
			_instance = new AudioRecorder();
		return _instance;
	}
	
	public static void setSettings(final int sampleRate, final int channel, final int bitDepth, final int quality) {
		AudioRecorder.getInstance()._setSettings(sampleRate,channel,bitDepth,quality);
	}
	
	public static void record(final String path, final String filename) {
		// Because _record runs on the UI thread, the Handler it creates there is bound to the main
		// looper.
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AudioRecorder.getInstance()._record(path, filename);
			}
		});
	}
	
	public static void stopRecord(final boolean destroy) {
		Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AudioRecorder.getInstance()._stopRecord(destroy);
			}
		});
	}
	
	public static void regCallback(final String callbackName) {
		AudioRecorder.getInstance()._regCallback(callbackName);
	}
	
	public void _regCallback(final String callbackName) {
		
		this._callbackName = callbackName;
	}
	
	public void _setSettings(final int sampleRate, final int channel, final int bitDepth, final int quality) {
		
		this._sampleRate = sampleRate;
		this._channel = channel;
		this._bitDepth = bitDepth;
		this._quality = quality;
	}
	
	@SuppressLint("HandlerLeak")
	public void _record(final String path, final String filename) {
		
		// A second record call during a recording is ignored; the flag is cleared by onRecordEnd
		// or _stopRecord.
		if(this._recording)
			return;
		this._recordedFile = path;
		this._filename = filename;
		// The parts are joined directly, so path needs its trailing separator: "/sdcard/rec/" and
		// "a" give "/sdcard/rec/a.mp3".
		this._outPath = path + filename + ".mp3";


		this._recording = true;
		if(this._recorder == null)
		{
			this._recorder = new MP3Recorder();
			
			this._recorder.setHandle(new Handler(){
				@Override
				public void handleMessage(Message msg)
				{
					switch(msg.what)
					{
					case 2://录音结束
						onRecordEnd(0, 0);
						break;
					// 录音器报告的各类错误
					case -1:
					case -2:
					case -3:
					case -4:
					case -5:
					case -6:
					case -7:
						// All seven error codes become error 2 with a duration of 0.
						onRecordEnd(2, 0);
						break;
					}
				}
			});
		}
		// Applied on every start, so a _setSettings call takes effect from the next recording.
		this._recorder.setSettings(this._sampleRate,this._channel,this._bitDepth,this._quality);
		this._recorder.start(path,filename);
	}
	
	public void onRecordEnd(int error, int msec)
	{
		this._recording = false;
		// With callback "onRec" this gives "if(onRec){onRec('/sdcard/rec/a.mp3',0,0)}"; if no
		// callback was registered, the name concatenates as "null" and the guard is false.
		String code = "if(" + this._callbackName + "){" + this._callbackName + "('" + this._outPath + "'," + msec + "," + error + ")}";
		AppHelper.callJsFun(code);
	}
	
	public void _stopRecord(final boolean destroy) {
		
		if(this._recorder != null)
		{
			this._recording = false;
			this._recorder.stop();
			// Dropping the recorder makes the next _record build a new one with a fresh handler.
			this._recorder = null;
		}
	}
}
