/*
 * Hosts two tabs, each running its own activity: Expandable_sen under the "Original" tab and
 * Buy_premium_sent under "Purchased". Each tab shows only an icon, and the tab backgrounds and the
 * tab bar are set to fixed colors.
 */
package com.jalvito.speech_score;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TabHost;

public class Sentence_switch extends TabActivity{
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_sentence_switch);
	        
	        
	        
	        TabHost tabHost = getTabHost(); 
	        TabHost.TabSpec homespec = tabHost.newTabSpec("Original");
	        homespec.setIndicator("", getResources().getDrawable(R.drawable.original));
	        Intent homeIntent = new Intent(this, Expandable_sen.class);
	        homespec.setContent(homeIntent);
	        TabHost.TabSpec galleryspec = tabHost.newTabSpec("Purchased");
	        galleryspec.setIndicator("", getResources().getDrawable(R.drawable.purchased));
	        Intent galleryIntent = new Intent(this, Buy_premium_sent.class);
	        galleryspec.setContent(galleryIntent);
	        tabHost.addTab(homespec); // Adding original sentences tab
	        tabHost.addTab(galleryspec); // Adding purchased sentences tab
	        // getChildAt(0) and getChildAt(1) follow the addTab order above, so both tabs must be
	        // added before their backgrounds are colored.
	        tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor("#7ce6f0"));
	        
			tabHost.getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#7ce6f0"));
			tabHost.getTabWidget().setBackgroundColor(Color.parseColor("#4E4E9C")); 

	 }

	 
	 
	    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sentence_switch, menu);
		return true;
	}

}
