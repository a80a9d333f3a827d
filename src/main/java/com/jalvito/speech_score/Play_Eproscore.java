/*
 * Shows the "Text Selection" screen with a custom header font and sends taps to other screens:
 * Play2 as home, Choice_Text for the list, and Text_to_Speech_2_Skipper for speech.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Play_Eproscore extends Activity {

	ImageView sflImage;
	ImageView ensImage,thirdImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_play__eproscore);
		
		sflImage = (ImageView) findViewById(R.id.sfl);
		ensImage = (ImageView) findViewById(R.id.ens);
		
		// Loads the font from assets on each create; the name must match an asset file or
		// createFromAsset fails.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),"helvetica-neue1.ttf");
		TextView header = (TextView) findViewById(R.id.header);
		header.setTypeface(myTypeface);
		header.setText("Text Selection");
	}

	/**
	 * Takes a View so it can serve as a layout click handler; it finishes this screen and brings
	 * Play2 to the top, clearing the activities above it. home_Skipper does the same.
	 */
	public void home(View v){
		Intent intent = new Intent(this,Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	finish();
    	 startActivity(intent);
	}
	
	public void to_list(View v)
    { 
		Intent x = new Intent(this,Choice_Text.class);
		startActivity(x);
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
	
	 /**
	  * Clears the shared "WORD" preference before opening the speech screen, so no word picked
	  * earlier from a list is left in it.
	  */
	 public void text2speech(View v)
	    { 
	    	
	    	SharedPreferences prefs = getSharedPreferences("detail", Context.MODE_PRIVATE);
	    	SharedPreferences.Editor editor = prefs.edit();
	    	editor.putString("WORD", "");
	    	editor.commit();
	    	
	    	Intent x = new Intent(this,
					Text_to_Speech_2_Skipper.class);
	    	startActivity(x);
	    }
	
	 
	 @Override
  	public void onBackPressed() {
  		finish();
 	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.play__eproscore, menu);
		return true;
	}

}
