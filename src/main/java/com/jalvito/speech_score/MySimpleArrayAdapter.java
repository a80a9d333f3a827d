/*
 * Backs a list of recording entries. Each entry holds at least two "\n"-separated lines, and the
 * second line is the name of a .3gp file in the external storage root. getView builds each row and
 * wires three controls: a checkbox that adds or removes the entry in the "$"-separated
 * "SelectedCheck" preference, a play button that opens Record_zoom with the file path, and a
 * delete button that, after confirmation, marks the matching "RecN" preference, decrements
 * "Record123", deletes the file and restarts Records. Play and delete both clear SelectedCheck.
 */
package com.jalvito.speech_score;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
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

public class MySimpleArrayAdapter extends ArrayAdapter<String> {
	boolean Option=false;
    /**
     * Reassigned on every getView call, so these fields hold the widgets of the most recently
     * built row; the listeners rely on their captured position instead.
     */
    CheckBox selectCheckBox;

	TextView rowTextView;
	private final Context context;
  private final String[] values;

  public MySimpleArrayAdapter(Context context, String[] values) {
    super(context, R.layout.row, values);
    this.context = context;
    this.values = values;
  }

  

  
  
  @Override
  
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater =(LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Each call inflates a fresh row from R.layout.row.
    View rowView = inflater.inflate(R.layout.row, parent, false);
    ImageView view = (ImageView) rowView.findViewById(R.id.imageView1);
    ImageView playButton=(ImageView)rowView.findViewById(R.id.button1);
    ImageView deleteButton=(ImageView)rowView.findViewById(R.id.button2);
    selectCheckBox =(CheckBox)rowView.findViewById(R.id.checkBox1);
    
    rowTextView = (TextView) rowView.findViewById(R.id.textView1);
    rowTextView.setText(values[position]);
    
    
    // Final copy so the anonymous listeners below can capture this row's position.
    final int itemPosition=position;
    
    // Toggle this item in the "$"-separated selection list
    selectCheckBox.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			int count=0;
			
				SharedPreferences prefs = context.getSharedPreferences("detail", Context.MODE_PRIVATE);
				String sel = prefs.getString("SelectedCheck", "");
				SharedPreferences.Editor editor = prefs.edit();
				String temp="";
				
				// The last element of y is this row's value. The loop rebuilds sel without any
				// copy of that value and sets count when one was found. Example: sel "$a$b",
				// tapping "a" gives temp "$b"; tapping "c" instead gives no match, and sel becomes
				// "$a$b$c".
				String added=sel+"$"+values[itemPosition];

				String [] y=added.split("\\$");
			
				String [] tempy=sel.split("\\$");
				for(int i=1;i<tempy.length;i++)
				{
					if(tempy[i].equals(y[y.length-1]))
					{
						count=1;
						
								
					}
					else
						temp=temp+"$"+tempy[i];
						
				}
				
				// The stored list is toggled: the value is appended when absent and removed when
				// present.
				if(count!=1)
				{
					sel=sel+"$"+values[itemPosition];
				
				editor.putString("SelectedCheck", sel);
				editor.commit();
				
				
				}
				
				if(count==1)
				{
					sel=temp;
					editor.putString("SelectedCheck", sel);
					editor.commit();
				}
				Log.v("Selected", sel);
		
			
		}
	});
    
   playButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			
			Toast t=Toast.makeText(context.getApplicationContext(),"Sound File: "+values[itemPosition]+".3gp",Toast.LENGTH_SHORT);
			t.show();
			
			String name1 = values[itemPosition];
			
			// The second "\n"-separated line is the file stem; the path is the external storage
			// root plus "/" plus stem plus ".3gp".
			String find_file_name[]=name1.split("\n");	
			
			Intent x=new Intent(context,Record_zoom.class);
			
			x.putExtra("s13", Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+find_file_name[1]+".3gp");
			
			SharedPreferences prefs = context.getSharedPreferences("detail", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			// The checkbox selection is cleared before leaving for playback.
			editor.putString("SelectedCheck",null);
			editor.commit();
			
			context.startActivity(x);
			
			
			
		}
	});
    
    deleteButton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

			// Setting Dialog Title
			alertDialog.setTitle("Delete");

			// Setting Dialog Icon
			alertDialog.setIcon(R.drawable.i2);

			// Setting Dialog Message
			alertDialog.setMessage("Are you sure you want to Delete This Recording?");
			// Setting Positive "Yes" Button
			alertDialog.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
			
				
				String name1 = values[itemPosition];
				
				SharedPreferences prefs = context.getSharedPreferences("detail", Context.MODE_PRIVATE);
				// Count of recordings, defaulting to 0 when the key is absent.
				int id_rec = prefs.getInt("Record123", 0);
				

				// Scans Rec1, Rec2, and so on until the first key that is missing or empty. The
				// first key equal to this entry is overwritten with "Cant" rather than removed,
				// which keeps it non-empty so later scans still reach the keys after it.
				for (int k = 1; !prefs.getString("Rec" + k, "").equals(""); k += 1) {
					String key_rec = "Rec" + String.valueOf(k);

					String val = prefs.getString(key_rec, "");

					if (val.equals(name1)) {

						SharedPreferences.Editor editor = prefs
								.edit();
						editor.putString(key_rec, "Cant");
						editor.commit();
						break;

					}
				}
				
				
				SharedPreferences.Editor editor = prefs.edit();
				// The counter drops by one on every confirmed delete.
				editor.putInt("Record123", --id_rec);
				editor.commit();

				
				
				
				Intent x=new Intent(context,Records.class);
				
				// CLEAR_TOP and NEW_TASK let Records be started from the adapter's context and
				// bring an existing Records screen to the front.
				x.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);	
				x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				String temp [] = name1.split("\n");
				Toast t=Toast.makeText(context.getApplicationContext(),"Record Deleted",Toast.LENGTH_SHORT);
				t.show();
				
				
				// Built the same way as the playback path, from the second line of the entry.
				String path=Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+temp[1]+".3gp";
				
				File file = new File(path);
				file.delete();
				
				// Reuses the editor from the counter update to clear the selection before Records
				// restarts.
				editor.putString("SelectedCheck",null);
				editor.commit();
				
				context.startActivity(x);
				
				
				
				}
			});
			// Setting Negative "NO" Button
			alertDialog.setNegativeButton("NO",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {
				}
			});

			// Showing Alert Message
			alertDialog.show();
		}
	});
     
    
    return rowView;
    
  }
}
