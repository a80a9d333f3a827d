/*
 * Shows one session's score and recording entry points, taking both as "record" and "score" string
 * extras from the launching intent. score and rec forward those strings to zoom screens under the
 * "s13" extra, while settings and home_Skipper finish this screen and start Score_board or Play2
 * with clear-top and new-task flags.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Gallery_combo extends Activity {
	String record,score;
	ImageView firstImage,secondImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallery_combo);

		firstImage = (ImageView) findViewById(R.id.imageView1);
		secondImage = (ImageView) findViewById(R.id.imageView2);
		 TextView header=(TextView)findViewById(R.id.header);
		    // The header typeface is loaded from the helvetica-neue1.ttf asset on every onCreate.
		    Typeface myTypeface = Typeface.createFromAsset(getAssets(),"helvetica-neue1.ttf");   
	        header.setTypeface(myTypeface);
	        header.setText("Scores and Recordings");
		Intent receivedIntent = getIntent();
		record = receivedIntent.getStringExtra("record");
		score = receivedIntent.getStringExtra("score");
	}

	public void settings(View v)
	{
		Intent i = new Intent(Gallery_combo.this,Score_board.class);
		// With CLEAR_TOP, an existing Score_board in the task is brought forward and the
		// activities above it are closed.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(i);

	}


	public void home_Skipper(View v)
	{
		Intent i = new Intent(Gallery_combo.this,Play2.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		finish();
		startActivity(i);

	}


	public void score(View v)
	{
		Intent x=new Intent(Gallery_combo.this,Score_zoom.class);
		x.putExtra("s13", score);
		startActivity(x);
	}

	public void rec(View v)
	{
		// The literal "Not Available" marks a session without a recording, so a toast replaces
		// opening Record_zoom.
		if (record.equals("Not Available"))
		{
			Toast.makeText(getApplicationContext(), "No Recordings availble for this session" , Toast.LENGTH_SHORT).show();
		}
		else
		{
		Intent x=new Intent(Gallery_combo.this,Record_zoom.class);
		x.putExtra("s13", record);
		startActivity(x);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.gallery_combo, menu);
		return true;
	}
	

	@Override
	public void onBackPressed()
	{
		// Back goes to Score_board without the clear-top flags used by settings.
		Intent x = new Intent(Gallery_combo.this,Score_board.class);
		finish();
		startActivity(x);
	}

}
