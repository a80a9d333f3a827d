/*
 * Shows a three-option rating prompt. The first option opens the app's store page. The other two
 * write "OC" as 0 in the "detail" preferences. Every choice closes the screen.
 */
package com.jalvito.speech_score;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class RateUs extends Activity {
	ListView Selection;
	String[] options;
	SharedPreferences.Editor editor1;
	SharedPreferences prefs1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rate_us);
		
		Selection = (ListView)findViewById(R.id.list);
		
		// One editor is created here and reused by the click listener for each commit.
		prefs1=getSharedPreferences("detail",Context.MODE_PRIVATE);
		editor1=prefs1.edit();
		
		options = new String[3];
		options[0] = "rate 5 stars";
		options[1] = "remind me later";
		options[2] = "no thanks";
		
		
		

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.optionrate, R.id.textView1, options);
		Selection.setAdapter(adapter);
		Selection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// The position parameter is important to know this

			@Override
			public void onItemClick(AdapterView<?> parent, View view, 
					int position, long id) {
				
				// Position 0 is "rate 5 stars", so the order of the options array decides which
				// branch runs.
				if(position==0){
				Intent intent = new Intent(Intent.ACTION_VIEW);
			    // The market: scheme needs a store app; without one, the screen just closes.
			    intent.setData(Uri.parse("market://details?id=com.jalvito.speech_score"));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				finish();
				}
				else{
					
					
					// Both "remind me later" and "no thanks" take this branch and write the same
					// value, so the two cannot be told apart afterwards.
					editor1.putInt("OC", 0);
					editor1.commit();
					finish();
					
				}
				
				
				
			}
		});
		
		
		
	}

	

}
