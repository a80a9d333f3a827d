/*
 * Plays a video from the path or URI passed in the "s13" extra. A media controller over the view
 * appears on touch, and a toast tells the user to touch for controls. The screen offers the same
 * home and close actions as the other screens.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

public class Record_zoom extends Activity {

	String s1;
	VideoView videoview;
	Uri uri;
	/**
	 * Static, so it is shared by all instances of this activity and overwritten on each create.
	 */
	private static String mFileName =null;
	MediaController mc;
	ImageView home;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_record_zoom);
		
		
		Toast t = Toast.makeText(getApplicationContext(),"Touch Screen for play controls", Toast.LENGTH_LONG); 
    	t.show();
		
    	
		 mFileName = this.getIntent().getStringExtra("s13");
		 
		 
		home = (ImageView) findViewById(R.id.home);
		videoview = (VideoView)findViewById(R.id.videoView1);
		
		
		
		
		mc = (MediaController) findViewById(R.id.mediaController1);
		// The controller is anchored to the video view and attached to it, so its playback
		// controls appear over the video.
		mc = new MediaController(this);
		mc.setAnchorView(videoview);
		videoview.setMediaController(mc);
		uri = Uri.parse(mFileName);
		
		videoview.setVideoURI(uri);
		videoview.requestFocus();
		// Playback begins as soon as the URI is set and the view has focus, without waiting for a
		// tap.
		videoview.start();
		
	}

	public void home(View v){
		Intent intent = new Intent(this,Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	finish();
    	 startActivity(intent);
	}   
	   public void home_Skipper(View v){
			Intent intent = new Intent(this,Play2.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	finish();
	    	 startActivity(intent);
		}
	 public void settings(View v){
		 finish();
	 }
	@Override
	public void onBackPressed() {
		
		// Only finishes this screen, returning to whichever screen started it.
		finish();
		
		
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.record_zoom, menu);
		return true;
	}

}
