/*
 * Builds each score-board row from a text value, a checkbox and two image buttons, and keeps row
 * state in the "detail" SharedPreferences that other screens also read. A checkbox click adds the
 * row's value to the "#"-separated "SelectedCheck" list, or removes it if it is already there.
 * getView reads that list back, so a selected row shows checked with its buttons hidden. The first
 * button opens Gallery_combo with fields parsed from the value. The second button asks for
 * confirmation, then marks the matching "Scr" slot as "Cant", deletes the file named in the value
 * and restarts Score_board.
 */
package com.jalvito.speech_score;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

/**
 * Each entry in values is compared by exact string match against the "Scr<n>" preferences, so
 * delete finds a row's slot only when the two strings are identical.
 */
public class MySimpleArrayAdapter_score_board extends ArrayAdapter<String> { // Define
	// A
	// Custom
	// ListAdapter
	// object
	// This is where we declare the Context we,d like to use
	private final Context context;
	/**
	 * Reassigned on every getView call, so after a pass these fields point at the last row built;
	 * the click listeners use the per-row local image views instead.
	 */
	CheckBox selectCheckBox;
	TextView rowTextView;
	private final String[] values;
	boolean Option=false;
	// The Constructor
	public MySimpleArrayAdapter_score_board(Context context, String[] values) {
		// Here we're creating a custom Array adapter that takes in a context and
		// array of string values
		super(context, R.layout.row_scr, values);
		this.context = context;
		this.values = values;

	}

	/**
	 * Inflates a fresh row on every call without reusing convertView, then wires three click
	 * listeners that capture this row's position and image views.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Get a Layout Inflater. This "inflates" our views the classic way.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Add new values from the inflated layout!
		View rowView = inflater.inflate(R.layout.row_scr, parent, false);
		final ImageView firstImage = (ImageView) rowView.findViewById(R.id.button1);
		final ImageView secondImage = (ImageView) rowView.findViewById(R.id.button2);
		
		
		selectCheckBox = (CheckBox) rowView.findViewById(R.id.checkBox1);
		rowTextView = (TextView) rowView.findViewById(R.id.score);
		
		
		
		 rowTextView.setText(values[position]);
		
		
		   final int itemPosition = position;
		  
		   
		   
		   
		selectCheckBox.setOnClickListener(new View.OnClickListener() {
		        
              @Override
              public void onClick(View v) {
              	
              	// count becomes 1 when the clicked value is already in the stored list, which
              	// switches the write below from append to remove.
              	int count = 0;
        		SharedPreferences prefs = context.getSharedPreferences("detail",
        				Context.MODE_PRIVATE);
        		
        		String sel= prefs.getString("SelectedCheck", "");
        		
        		SharedPreferences.Editor editor = prefs.edit();
        		String y= sel + "#" + values[itemPosition];
        		
        		String temp="";
        		String[] y1 = y.split("\\#");
        		
        		// The list is stored with a leading "#", so index 0 of the split is empty and the
        		// loop starts at 1. Example: sel "#a#b" and a click on row "b" copies "a" into
        		// temp ("#a"), matches "b" and sets count to 1, so sel becomes "#a". Every equal
        		// entry is dropped, not just the first.
        		String[] tempy1 = sel.split("\\#");
        		for(int i=1;i<tempy1.length;i++)
        		{
        			
        			if(tempy1[i].equals(y1[y1.length-1])){
        				count=1;
        				firstImage.setVisibility(View.VISIBLE);
        				secondImage.setVisibility(View.VISIBLE);
        			}
        			else temp=temp+"#"+tempy1[i];
        			
        		}
        		// Not found: append with a leading "#" to keep the format, so "#a" becomes "#a#c".
        		if(count!=1){
                    sel=sel+"#"+values[itemPosition];
            		editor.putString("SelectedCheck", sel);
            		editor.commit();}
            	// Found: store the list without this value, show the row's buttons again and clear
            	// ListSession.
            	if(count==1)
        		{
        			sel=temp;
        			editor.putString("SelectedCheck", sel);
        			editor.putBoolean("ListSession", false);
        			editor.commit();
        		}
        		
        		Log.v("Selected",sel);
        		}
          });
		
		 
		 // Restores the checked state from the stored list each time the row is built; a matching
		 // entry checks the box and hides both buttons.
		 String selected = context.getSharedPreferences("detail",Context.MODE_PRIVATE).getString("SelectedCheck", "");
		   
    		   	String[] selectedEntries = selected.split("\\#");
    		   	Log.v("Sel in Shared:", Arrays.toString(selectedEntries)+" +  "+values[itemPosition]);
    		   	
    		   	for(int i=1;i<selectedEntries.length;i++){
    		   		if(selectedEntries[i].equals(values[itemPosition])){
    		  	 		Log.v("I am in IF","yes");
    		  	 		selectCheckBox.setChecked(true);
    		  	 		firstImage.setVisibility(View.GONE);
    						secondImage.setVisibility(View.GONE);
    		  	 	}
    		  	   	  
    		   	}
		
		
		
		  firstImage.setOnClickListener(new View.OnClickListener() {
		        
			  @Override
			  public void onClick(View v) {
				// Splits the value on "@"; index 1 is passed as "record" and index 2 as "score",
				// so a value with fewer than three fields throws here.
				String[] temp = values[itemPosition].split("\\@");
				Intent intent = new Intent(context, Gallery_combo.class);
				intent.putExtra("record", temp[1]);
				intent.putExtra("score", temp[2]);
				
				SharedPreferences prefs = context.getSharedPreferences("detail",
	    				Context.MODE_PRIVATE);
	    				SharedPreferences.Editor editor = prefs.edit();
	    				// putString with null removes the key, so later reads fall back to the ""
	    				// default and the selection is cleared before leaving.
	    				editor.putString("SelectedCheck", null);
	    				editor.putBoolean("SelectAllispressed", false);
	    				Log.v("itemPosition",String.valueOf(itemPosition));
	    				editor.putInt("OnPosition",itemPosition);
	    				editor.commit();
	    					    				
				
				context.startActivity(intent);
			  }
			  
		});
		  
		  secondImage.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

	    			// Setting Dialog Title
	    			alertDialog.setTitle("Delete");

	    			// Setting Dialog Icon
	    			alertDialog.setIcon(R.drawable.i2);

	    			// Setting Dialog Message
	    			alertDialog.setMessage("Are you sure you want to Delete This Score?");

	    			// Setting Positive "Yes" Button
	    			alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    			String name1 =  values[itemPosition];
	    		   	SharedPreferences prefs = context.getSharedPreferences("detail",
	    				Context.MODE_PRIVATE);
	    		   	// Score123 is the highest slot number handed out; slots run Scr1 to ScrN,
	    		   	// deleted ones hold "Cant", and only the first exact match is marked.
	    		   	int id_score = prefs.getInt("Score123", 0);

	    		   	for(int k=1;k<=id_score;k++)
	    		   	{
	    		   		String key_rec ="Scr"+String.valueOf(k);

	    		   		String val = prefs.getString(key_rec, "");
	    		   		
	    		   		if(val.equals(name1)){
	    			  	 	SharedPreferences.Editor editor = prefs.edit();
	    			  	 	editor.putString(key_rec,"Cant");
	    			  	 	editor.commit();
	    			  	 	break;
	    		   		}
	    		   	  
	    		   	}	
	    		   						
	    			// Actual_nums is lowered by one as the count of live entries, while Score123
	    			// is written back unchanged so existing slot numbers keep their meaning.
	    			SharedPreferences.Editor editor = prefs.edit(); 
	    			int y = prefs.getInt("Actual_nums", 0);
	    			y = y-1;
	    			
	    			editor.putInt("Actual_nums", y);
	    			editor.putInt("Score123", id_score);
		    			editor.commit();	
		    		
	    			String[] temp = name1.split("\\@");	
	    			// temp[1] of the "@"-separated value is taken as a file path and that file is
	    			// removed.
	    			File file = new File(temp[1]);
                    file.delete();
	    		 
	    			
	    			
	    			// Restarting Score_board with CLEAR_TOP rebuilds the list without the deleted
	    			// row; NEW_TASK lets a non-activity context start it.
	    			Intent intent = new Intent(context, Score_board.class);
		    		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    			
		        	 Toast t = Toast.makeText(context.getApplicationContext(),"Sesssion Deleted", Toast.LENGTH_SHORT); 
		    			t.show();
		    			
		    			
	    			editor.putString("SelectedCheck", null);
	    			editor.putBoolean("SelectAllispressed", false);
	    			editor.commit();
	    			
	    			context.startActivity(intent);
	    			}

	    			});
	    			// Setting Negative "NO" Button
	    			alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    			}
	    			});
	    			// Showing Alert Message
	    			alertDialog.show();       
			  }
		  });

	      return rowView;
		

	}

}
