/*
 * Builds a two-tab screen whose first tab hosts Expandable_Word_List and whose second hosts
 * Buy_Premium_Words. Each activity is embedded by giving an intent as the tab content. The tabs
 * have icon-only indicators and fixed colours.
 */
package com.jalvito.speech_score;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.widget.TabHost;

public class Words_switch extends TabActivity {

	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_words_switch);
		
		
		
		TabHost host=getTabHost();
		
		// The tags "Original" and "Purchased" identify the tabs within the host, and the empty
		// label leaves only the drawable visible.
		TabHost.TabSpec originalSpec = host.newTabSpec("Original");
        originalSpec.setIndicator("", getResources().getDrawable(R.drawable.original));
        Intent originalIntent = new Intent(this,Expandable_Word_List.class);
        originalSpec.setContent(originalIntent);
        
        TabHost.TabSpec purchasedSpec = host.newTabSpec("Purchased");
        purchasedSpec.setIndicator("", getResources().getDrawable(R.drawable.purchased));
        Intent purchasedIntent = new Intent(this,Buy_Premium_Words.class);
        purchasedSpec.setContent(purchasedIntent);
        
        host.addTab(originalSpec);
        host.addTab(purchasedSpec);
        
        
        
    	 // getChildAt(0) and getChildAt(1) are the tab buttons in addTab order, so these lines
    	 // must follow both addTab calls; before those calls the widget has no children to colour.
    	 host. getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor("#7ce6f0"));
    		    		 host. getTabWidget().getChildAt(1).setBackgroundColor(Color.parseColor("#7ce6f0"));
    	      
    	      host.getTabWidget().setBackgroundColor(Color.parseColor("#4E4E9C"));
    	      
	}

	
	
	
	
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.words_switch, menu);
		return true;
	}

}
