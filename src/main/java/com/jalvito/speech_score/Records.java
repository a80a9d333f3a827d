/*
 * Lists saved recordings from the "detail" preferences and deletes selected ones. Recordings live
 * in slots Rec1, Rec2 and so on; a deleted slot holds "Cant", and Record123 counts live entries.
 * onCreate skips these "Cant" markers to fill an array of that size for MySimpleArrayAdapter. del
 * marks each "$"-separated selected name as "Cant", lowers the count and restarts the screen. Back
 * and pause both clear SelectedCheck, and pause also finishes the activity, so the list is rebuilt
 * each time it opens.
 */
package com.jalvito.speech_score;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class Records extends ListActivity {

	  ListView lv;
	  ImageView firstImage;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_records);
		
		
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),"helvetica-neue1.ttf");

		TextView header = (TextView) findViewById(R.id.header);
		header.setTypeface(myTypeface);
		header.setText("Recordings");
		
		firstImage = (ImageView) findViewById(R.id.button1);
		
		
		SharedPreferences prefs = getSharedPreferences("detail",
				Context.MODE_PRIVATE);
		
		 String temp1 = prefs.getString("Key1", "");
		 
		 String[] names_actual = temp1.split("-");
		 
		 int id_rec = prefs.getInt("Record123", 0);
		 // An unset Key1 reads as "" and splits to one element, so it leads to the "No Recordings
		 // Found" dialog, as does a zero count; OK only dismisses it.
		 if(names_actual.length==0||names_actual.length==1||id_rec==0){
			 
      AlertDialog AD1 = new AlertDialog.Builder(Records.this)
   	.create();
   AD1.setTitle("Recordings");
   AD1.setIcon(R.drawable.i2);
   AD1.setMessage("No Recordings Found");
   AD1.setButton("OK", new DialogInterface.OnClickListener() {
	@Override
	public void onClick(DialogInterface dialog, int id) {

	}
});
   AD1.show();

 
   
   }
		 
   else
   {
		 
		 // Example: Record123 2 with Rec1 "a", Rec2 "Cant" and Rec3 "b" gives values ["a","b"] and
		 // stops after Rec3. A missing key reads as "", which is not "Cant", so it is taken as an
		 // entry.
		 String[] values = new String[id_rec];
		 int j=0;
		 int i=1;
		 
		 // collect the saved recordings, skipping deleted ("Cant") entries
		 while(j<values.length){
			    	 
			    	 
			  	   	 String key_rec ="Rec"+String.valueOf(i);
			  	   	Log.v("Key",key_rec);
			  	   	 String val = prefs.getString(key_rec, "");
			  	   	 Log.v("Val",val);
			  	   	 if(!val.equals("Cant")){
			  	   	 values[j] = val;
			  	   	 j++;
			  	   	 }
			  	   	i++;
		 		}
		
		 
		 MySimpleArrayAdapter adapter = new MySimpleArrayAdapter(this, values);
	        setListAdapter(adapter);
   
   }
   
	}
	
	
	public void del(View v){
		
		
		SharedPreferences prefs = getSharedPreferences("detail", Context.MODE_PRIVATE);
		
		String temp1 = prefs.getString("SelectedCheck", "");
		
		
		
		
		if(temp1.equals("")==false)
		{
		// Selections are split on "$" and index 0 is skipped, so the stored string is expected to
		// begin with the separator.
		String[] temp = temp1.split("\\$");
		
		Log.v("Selected main", temp1);
		
		
		
		
		for(int i=1;i<temp.length;i++)
		{
			
		String name1 = temp[i];
			    	 
			    	 
		   	// Read again on each pass because the previous pass already committed its decrement,
		   	// so the decrements add up across selected names.
		   	int id_rec = prefs.getInt("Record123", 0);

		   	// The scan stops at the first key that is missing or empty; "Cant" entries are
		   	// non-empty, so they do not end it.
		   	for(int k=1;!prefs.getString("Rec"+k, "").equals("");k++)
		   	{
		   		String key_rec ="Rec"+String.valueOf(k);

		   		String val = prefs.getString(key_rec, "");
		   		
		   		if(val.equals(name1)){
			  	 	SharedPreferences.Editor editor = prefs.edit();
			  	 	editor.putString(key_rec,"Cant");
			  	 	editor.commit();
			  	 	break;
		   		}
		   	  
		   	}	
		   						
			SharedPreferences.Editor editor = prefs.edit(); 
			// The count drops once for each selected name.
			id_rec = id_rec-1;
			editor.putInt("Record123", id_rec);
			
			editor.commit();		
		}
		
		
		SharedPreferences.Editor editor = prefs.edit();
		
		
		
		editor.putString("SelectedCheck", null);
		editor.commit();
		
		// Restarting this activity runs onCreate again, so the list is rebuilt from the updated
		// slots.
		Intent intent = new Intent(Records.this,Records.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	 startActivity(intent);
    	 finish();
		
		
	
		}
		else
		{
			Toast t = Toast.makeText(getApplicationContext(),"No item selected", Toast.LENGTH_SHORT); 
    		t.show();
			
		}
	}
	@Override
	public void onBackPressed()
	{
		SharedPreferences prefs = getSharedPreferences("detail", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.commit();
		
		finish();
		
	}
	
	@Override
    public void onPause() {
		SharedPreferences prefs = getSharedPreferences("detail", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.commit();
		super.onPause();
		// Finishing on pause means this screen is not resumed; coming back to it starts a fresh
		// instance that rereads the preferences.
		finish();
 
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
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.records, menu);
		return true;
	}

}
