/*
 * Lists saved speech sessions from the "detail" preferences, newest first, and lets the user
 * select all of them, clear the selection, or delete the selected ones. Sessions live under keys
 * Scr1, Scr2, ... and a deleted slot is overwritten with "Cant". Actual_nums counts live entries,
 * and Score123 bounds the slot search in del. Each action writes its state back to preferences and
 * then either restarts this activity with CLEAR_TOP and NEW_TASK, so that onCreate rebuilds the
 * list and the icon visibility from the stored values, or leaves after resetting the selection
 * keys and OnPosition to their idle values.
 */
package com.jalvito.speech_score;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;

public class Score_board extends ListActivity {
	ImageView b1, sel, desel;
	ListView lv;
	/**
	 * Displayed entries in display order, newest first; sel() appends each one to SelectedCheck,
	 * and it is set only when onCreate built a list.
	 */
	String[] selcted;
	boolean pres_sel;
	int pos;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_score_board);
		b1 = (ImageView) findViewById(R.id.button1);
		sel = (ImageView) findViewById(R.id.selectall);
		desel = (ImageView) findViewById(R.id.deselectall);
		lv = (ListView) findViewById(android.R.id.list);
		TextView header = (TextView) findViewById(R.id.header);
		Typeface myTypeface = Typeface.createFromAsset(this.getAssets(),
				"helvetica-neue1.ttf");
		header.setTypeface(myTypeface);
		header.setText("Sessions");
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		String name = prefs.getString("Result_phoneme", "");
		 pos = prefs.getInt("OnPosition", 0);
		Log.v("pos", String.valueOf(pos));
		 // Only one of the select-all and deselect-all icons stays visible: SelectAllispressed is
		 // set by sel() and cleared by every exit path, and while it is set the select-all icon is
		 // hidden.
		 pres_sel=prefs.getBoolean("SelectAllispressed", false);
	         if(pres_sel==true)
	         {
	         	sel.setVisibility(View.GONE);
	         	
	         }
	         else
	         {
	         	desel.setVisibility(View.GONE);
	         }

		String[] names_actual = name.split("-");
		int id_score = prefs.getInt("Score123", 0);
		int y1 = prefs.getInt("Actual_nums", 0);
		// String.split drops trailing empty strings, but an empty Result_phoneme still yields one
		// element, [""], so an empty or dash-free value counts as no session, as does a zero
		// Score123 or Actual_nums.
		if (names_actual.length == 0 || names_actual.length == 1
				|| id_score == 0 || y1 == 0) {
			AlertDialog AD1 = new AlertDialog.Builder(this).create();
			AD1.setTitle("Sessions");
			AD1.setIcon(R.drawable.i2);
			AD1.setMessage("No Session Found");
			AD1.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

				}
			});
			AD1.show();

		}
		
		else {
			int y = prefs.getInt("Actual_nums", 0);
			String values[] = new String[y];
			Log.v("Y", String.valueOf(y));
			int i1 = 1;
			int j = 0;
			// Walks the slots Scr1, Scr2, ... and skips those overwritten with "Cant" until
			// Actual_nums live values are collected; e.g. Actual_nums 2 with Scr1="a",
			// Scr2="Cant", Scr3="b" gives values ["a","b"]. The loop relies on at least
			// Actual_nums slots holding other values.
			while (j < y)
			{
				String key_rec = "Scr" + String.valueOf(i1);
				Log.v("Key", key_rec);
				String val = prefs.getString(key_rec, "");
				Log.v("Val", val);
				if (val.equals("Cant")) {
					;
				}

				else {

					values[j] = val;
					j++;
				}
				i1++;
			}
			Log.v("values", Arrays.toString(values));
			String nam1[] = new String[values.length];
			int p1 = 0;
			// Reverses into nam1 so the newest slot is shown first: ["a","b"] becomes ["b","a"].
			for (int p = (values.length) - 1; p > -1; p--) {
				nam1[p1] = values[p];
				p1++;
			}
			Log.v("values", Arrays.toString(values));
			Log.v("inverted", Arrays.toString(nam1));

			selcted = nam1;
			lv.setFastScrollEnabled(true);// fast scrolling enabled for the list
			MySimpleArrayAdapter_score_board adapter = new MySimpleArrayAdapter_score_board(
					this, nam1);
			setListAdapter(adapter);

			
			// Scrolls back to the stored OnPosition; every exit path here, and sel(), store 0.
			lv.setSelection(pos);
			

		}
	}

	/**
	 * Deletes each entry listed in SelectedCheck: the first slot whose value equals it becomes
	 * "Cant", Actual_nums drops by one, and the recording file named in its second '@' field is
	 * removed unless that field is "Not Available". Afterwards the selection keys are reset and
	 * the activity restarts to show the shorter list; with an empty selection it only shows a
	 * toast.
	 */
	public void del(View v) {


		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		String temp1 = prefs.getString("SelectedCheck", "");
		// putString with null, used by every reset here, removes the key, so a cleared selection
		// reads back as the "" default.
		if(!temp1.equals(""))
		{
		String[] temp = temp1.split("\\#");// string array to find
																// selected
																// items and
																// remove them
																// by renaming
																// them to cant
		Log.v("Selected main", temp1);
		// sel() builds SelectedCheck as "#a#b", so split gives a leading empty element and the
		// real entries start at index 1.
		for (int i = 1; i < temp.length; i++) {

			String name1 = temp[i];

			int id_score = prefs.getInt("Score123", 0);

			for (int k = 1; k <= id_score; k++)// run loop to search for the key string
									// value pair match
			{
				String key_rec = "Scr" + String.valueOf(k);
				String val = prefs.getString(key_rec, "");
				// The break means only the first slot matching a selected entry is overwritten,
				// even when several slots hold equal values.
				if (val.equals(name1)) {
					SharedPreferences.Editor editor1 = prefs.edit();
					editor1.putString(key_rec, "Cant");
					editor1.commit();
					break;
				}
			}

			Editor editor1 = prefs.edit();
			int y = prefs.getInt("Actual_nums", 0);
			editor1.putInt("Score123", id_score);

			// Actual_nums drops once per selected entry; onCreate uses it as the number of
			// non-"Cant" slots to collect.
			y = y - 1;
			editor1.putInt("Actual_nums", y);
			editor1.commit();

			// Entries have the form text@path, and temparray[1] is read unguarded, so each entry
			// needs a '@' followed by text.
			String[] temparray = name1.split("\\@");
			if (temparray[1].equals("Not Available")) {
				;
			} else {
				File file = new File(temparray[1]); // delete the recording file
				file.delete();

			}

		}
		SharedPreferences.Editor editor_main = prefs.edit();
		editor_main.putString("SelectedCheck", null);
		editor_main.putBoolean("selctAll", false);
		editor_main.putBoolean("SelectAllispressed", false);
		editor_main.putBoolean("ListSession", true);
		editor_main.putInt("OnPosition", 0);
		editor_main.commit();
		Intent intent = new Intent(this, Score_board.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();
		}
		else
		{
			Toast t = Toast.makeText(getApplicationContext(), "No item selected", Toast.LENGTH_SHORT);
			t.show();
			
		}
	}

	 @Override
	   public void onBackPressed() {
	      
		 SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
	        Editor editor = prefs.edit();
	        editor.putString("SelectedCheck", null);
			editor.putBoolean("selctAll", false);
			editor.putBoolean("SelectAllispressed", false);
			editor.putBoolean("ListSession", true);
			editor.putInt("OnPosition", 0);
			editor.commit();
		  finish();
	   }

	
	  
	/**
	 * Any pause, including one caused by starting another activity, ends this screen, so coming
	 * back always runs a new onCreate that reloads from preferences.
	 */
	@Override
	public void onPause() {
		super.onPause();
		finish();
		

	}

	/**
	 * Resets the selection keys like the other exits, then opens Play2 with CLEAR_TOP and
	 * NEW_TASK.
	 */
	public void home(View v) {
		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.putBoolean("selctAll", false);
		editor.putBoolean("SelectAllispressed", false);
		editor.putBoolean("ListSession", true);
		editor.putInt("OnPosition", 0);
		editor.commit();
		finish();
		startActivity(intent);
	}

	public void home_Skipper(View v) {
		
		Intent intent = new Intent(this, Play2.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.putBoolean("selctAll", false);
		editor.putBoolean("ListSession", true);
		editor.putBoolean("SelectAllispressed", false);
		editor.putInt("OnPosition", 0);
		editor.commit();
		finish();
		startActivity(intent);
		
		
	}
	

	/**
	 * Resets the selection state like the other exits and only closes this screen.
	 */
	public void settings(View v) {
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.putBoolean("selctAll", false);
		editor.putBoolean("SelectAllispressed", false);
		editor.putBoolean("ListSession", true);
		editor.putInt("OnPosition", 0);
		editor.commit();

		
		finish();
	}

	/**
	 * Uses the same no-session test as onCreate. Otherwise it appends '#' plus each displayed
	 * entry to whatever SelectedCheck already holds, so an empty selection becomes e.g. "#b#a",
	 * and it sets both select-all flags so that the restarted screen shows the deselect icon. It
	 * relies on selcted, which onCreate sets only when sessions exist.
	 */
	public void sel(View v) {

		SharedPreferences prefs = getSharedPreferences("detail",MODE_PRIVATE);// to find if no sessions are present

		String name = prefs.getString("Result_phoneme", "");
		String[] names_actual = name.split("-");
		int id_score = prefs.getInt("Score123", 0);
		int y1 = prefs.getInt("Actual_nums", 0);
		if (names_actual.length == 0 || names_actual.length == 1
				|| id_score == 0 || y1 == 0) {
			Toast t = Toast.makeText(getApplicationContext(), "No Session Available", Toast.LENGTH_SHORT);
			t.show();
		}
		else
		{
			
      Editor editor=prefs.edit();
      editor.putBoolean("selctAll",true);
      editor.putBoolean("SelectAllispressed", true);
		editor.putInt("OnPosition", 0);
      String sel=prefs.getString("SelectedCheck", "");
		for (int j = 0; j < selcted.length; j++)
		{
		
		sel=sel+"#"+selcted[j];
		
		editor.putString("SelectedCheck", sel);
		
		editor.commit();
		
	}
		
		
		editor.commit();
			Intent intent = new Intent(this, Score_board.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			finish();
			
		}
	}

	/**
	 * Clears SelectedCheck and both select-all flags, then restarts the screen so the select-all
	 * icon shows again.
	 */
	public void desel(View v) {
		SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
		Editor editor = prefs.edit();
		editor.putString("SelectedCheck", null);
		editor.putBoolean("selctAll", false);
		editor.putBoolean("SelectAllispressed", false);
		editor.putBoolean("ListSession", true);
		editor.putInt("OnPosition", 0);
		editor.commit();
		
		Intent intent = new Intent(this, Score_board.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.score_board, menu);
		return true;
	}
}
