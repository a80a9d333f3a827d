/*
 * Reads a "$"-separated word list from the "MispronouncedText" preference, counts how often each
 * word occurs and lists the words most frequent first as "(count)word". The data passes through
 * three forms: the raw "$" list, a "#word$count" string, and an array sorted by count. Tapping a
 * row saves its word under "WORD" and opens a recording screen chosen by language;
 * delete_mispronounced clears the stored list after confirmation.
 */
package com.jalvito.speech_score;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class Mispronounce extends ListActivity {

	ListView listView ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mispronounce);

		ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();

		SharedPreferences prefs_1 = getSharedPreferences("detail", MODE_PRIVATE);
		String text = prefs_1.getString("MispronouncedText", "");

		// Element 0 is the text before the first "$", so both loops start at 1. Example:
		// "$cat$dog$cat" splits to ["", "cat", "dog", "cat"].
		String [] temp1=text.split("\\$");

		Log.v("From shared mispron", Arrays.toString(temp1));
		String word="";
		String New_list_actual="";

		// Count occurrences of each word, marking repeats as "done"
		int no=0;
		// For each entry not yet marked, the inner loop counts every equal entry, itself included,
		// and marks the other copies "done". Example: i=1 "cat" gives freq 2 and turns temp1[3]
		// into "done"; i=2 "dog" gives freq 1; no ends at 2 and the result is "#cat$2#dog$1".
		for (int i=1;i<temp1.length;i++)
		{
			if(!temp1[i].equals("done"))
			{
				no=no+1;
			
				int freq=0;
				word=temp1[i];


				for(int j=1;j<temp1.length;j++)
				{
					if(temp1[i].equals(temp1[j]))
					{
						if(i!=j)
						temp1[j]="done";
						freq++;

					}



				}
				
				New_list_actual=New_list_actual+"#"+word+"$"+freq;
			}
			



		}
		// "#cat$2#dog$1" splits to ["", "cat$2", "dog$1"]; index 0 is the empty text before the
		// first "#".
		String [] Mispronounced_list=New_list_actual.split("\\#");
		temp1=Mispronounced_list;
		
		Log.v("", Arrays.toString(Mispronounced_list));
		
		Log.v("", Arrays.toString(temp1));
		// Sized to the distinct-word count, which matches the number of "word$count" entries after
		// index 0.
		String []temptext=new String [no];
		
		
		int u=0;

		for (int k=1;k<temp1.length;k++)
		{
			if(!temp1[k].equals("done"))
			{
				
				temptext[u]=temp1[k];
				u++;



			}



		}
		
		// Sort entries by frequency, ascending
		for (int x=0;x<no;x++)
		{
			// Bubble sort: in each of the no passes, adjacent entries are swapped when the left
			// count is larger, which leaves counts ascending; equal counts keep their order.
			for (int y=0;y<no-1;y++)
			{
				String temp;
				 String [] tempo1=temptext[y].split("\\$");
				 String [] tempo2=temptext[y+1].split("\\$");
				 
				 Log.v("tempo1", tempo1[1]);
				 Log.v("tempo2", tempo2[1]);
				 
				  // The count is the text after "$", so "cat$2" yields 2.
				  int count1=Integer.parseInt(tempo1[1]);
				  int count2=Integer.parseInt(tempo2[1]);
				  
				  
				
				 
				 
				 Log.v("tempo1",String.valueOf(count1 ));
				 Log.v("tempo2",String.valueOf(count2 ));
				 
				 
				 if(count1>count2)
				 {
					 temp=temptext[y+1];
					 temptext[y+1]=temptext[y];
					 temptext[y]=temp;
				 }
				
				
				
			}
			
			
			
		}
		
		
		
		
		
		Log.v("", Arrays.toString(temptext));
		
		// Walking the ascending array from the end puts the highest count first; "cat$2" becomes
		// the row text "(2)cat".
		for(int i=temptext.length-1;i>-1;i--)
		{
			String h[] = temptext[i].split("\\$");	
			
			rows.add(createRow("text", "("+h[1] +")"+ h[0]));
		}
		

		ListAdapter adapter = new SimpleAdapter(this, rows,
				R.layout.list_item,
				new String[] { "text" }, new int[] { R.id.lblListItem });
		setListAdapter(adapter);

		listView = getListView();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
		
		 TextView tv = (TextView) view.findViewById(R.id.lblListItem);
		 
		
		 // "(2)cat" splits on ")" to ["(2", "cat"], so index 1 is the word without its count.
		 String []tempagain = tv.getText().toString().split("\\)");
		 Log.v("splited", Arrays.toString(tempagain));
		 String tappedWord=tempagain[1];
				
				SharedPreferences prefs = getSharedPreferences("detail",
						MODE_PRIVATE);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString("WORD",tappedWord);
				editor.commit();
				String lang = prefs.getString("Language", "");

				// Same language routing as the word list: only "ENGLISH UK" opens
				// Record_my_voice_2.
				if (lang.equals("ENGLISH US")) {
					Intent x = new Intent(Mispronounce.this,
							Record_my_voice.class);
					startActivity(x);
				} else if (lang.equals("ENGLISH UK")) {
					Intent x = new Intent(Mispronounce.this,
							Record_my_voice_2.class);
					startActivity(x);
				} else {
					Intent x = new Intent(Mispronounce.this,
							Record_my_voice.class);
					startActivity(x);
				}
			}
		});

	}
	
	public class word_freq
	{
		String text;
		int freq;
		}

	/**
	 * Builds a one-entry map whose key matches the "text" from-key given to SimpleAdapter, binding
	 * the value to lblListItem.
	 */
	private HashMap<String, String> createRow(String key, String name) {
		HashMap<String, String> row = new HashMap<String, String>();
		row.put(key, name);

		return row;
	}

	
	public void delete_mispronounced(View v)
	{
		// An empty list shows a toast instead of the confirmation dialog.
		if(listView.getCount()==0)
		{
			Toast t=Toast.makeText(getApplicationContext(),"No Item Available",Toast.LENGTH_SHORT);
			t.show();
			
			
		}
		
		else
		{
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(Mispronounce.this);

			// Setting Dialog Title
			alertDialog.setTitle("Delete");

			// Setting Dialog Icon
			alertDialog.setIcon(R.drawable.i2);

			// Setting Dialog Message
			alertDialog.setMessage("Are you sure you want to Delete all Challenging Text?");

			// Setting Positive "Yes" Button
			alertDialog.setPositiveButton("YES",
					new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,
						int which) {

					SharedPreferences prefs = getSharedPreferences("detail", MODE_PRIVATE);
					

					SharedPreferences.Editor editor = prefs.edit();
					// A null value removes the key, so later reads return the "" default; the rows
					// already on screen stay until the list is opened again, hence the toast.
					editor.putString("MispronouncedText",null);
					editor.commit();
					Toast t=Toast.makeText(getApplicationContext(),"Please Open List again to refresh",Toast.LENGTH_LONG);
					t.show();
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
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mispronounce, menu);
		return true;
	}

}
