/*
 * Hosts a two-tab screen under a "List" header drawn in a font loaded from the assets. The first
 * tab embeds Words_switch and the second Mispronounce, each as its own activity inside the
 * TabHost. Two click handlers leave the screen: home_Skipper jumps to Play2 and settings just
 * closes it.
 */
package com.jalvito.speech_score;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class Choice_Text extends TabActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choice__text);
		TextView header = (TextView) findViewById(R.id.header);
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "helvetica-neue1.ttf");
        header.setTypeface(myTypeface);
        header.setText("List");
		
		TabHost tabHost=getTabHost();

		// Tab for Home
		TabHost.TabSpec home_spec = tabHost.newTabSpec("Words");
		// setting Title and Icon for the Tab
		home_spec.setIndicator("", getResources().getDrawable(R.drawable.world_tab));
		Intent home_Intent = new Intent(this, Words_switch.class);
		home_spec.setContent(home_Intent);
		

		// Tab for mispronounced words
		TabHost.TabSpec mispronounce_spec = tabHost.newTabSpec("Mispronounce");
		mispronounce_spec.setIndicator("", getResources().getDrawable(R.drawable.challenging_words_tab));
		Intent mispronounce_Intent = new Intent(this, Mispronounce.class);
		mispronounce_spec.setContent(mispronounce_Intent);
		
	

		// Adding all TabSpec to TabHost
		tabHost.addTab(home_spec);
		// Both tabs are added before the colouring below, because getChildAt(0) and getChildAt(1)
		// only return indicators once the tabs exist.
		tabHost.addTab(mispronounce_spec);
		
		
		tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor("#7ce6f0"));
		tabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#7ce6f0"));
		
		tabHost.getTabWidget().setBackgroundColor(Color.parseColor("#4E4E9C"));
		
		
		  
	}
	public void home_Skipper(View v)
	{
		// CLEAR_TOP with NEW_TASK means that, if Play2 is already in the task, the activities
		// above it are cleared; this screen also finishes so it is not left behind.
		Intent intent = new Intent(Choice_Text.this, Play2.class);
	    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    finish();
	    startActivity(intent);
	}
	public void settings(View v)
	{
		// Finishing returns to the activity beneath this one in the back stack.
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.choice__text, menu);
		return true;
	}

}
